/*
 * A tap on the lesson menu's grid opens the preview of that lesson, extra "i" being its position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tordazo.OrigamiBoats.MenuAppActivity;
import com.tordazo.OrigamiBoats.PreviewActivity;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final MenuAppActivity activity;
    public final byte code;

    public GridItemClickListener(MenuAppActivity activity, byte code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("i", position);
        MainClickListener.open(activity, intent);
    }
}
