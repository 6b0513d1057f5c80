/*
 * The start screen's buttons: 0 rate (this app's store page), 1 exit, 2 our apps, 3 lesson menu.
 * The static helpers serve the other screens' listeners too; an intent nothing can open shows
 * the toast_exeption toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tordazo.OrigamiBoats.MainActivity;
import com.tordazo.OrigamiBoats.MenuAppActivity;
import com.tordazo.OrigamiBoats.OurAppActivity;
import com.tordazo.origamiboats.R;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final byte actionType;

    public MainClickListener(MainActivity activity, byte actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        // Any code other than 0, 1 and 2, not only 3, opens the lesson menu.
        switch (actionType) {
            case 0:
                rate(activity);
                break;
            case 1:
                // Closes only the start screen itself.
                activity.finish();
                break;
            case 2:
                open(activity, new Intent(activity, OurAppActivity.class));
                break;
            default:
                open(activity, new Intent(activity, MenuAppActivity.class));
                break;
        }
    }

    /**
     * Every screen's navigation goes through here, and startActivity failing for any reason, such
     * as no app handling the intent, shows a short toast instead of crashing.
     */
    public static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.toast_exeption, Toast.LENGTH_SHORT).show();
        }
    }

    public static void rate(Activity activity) {
        open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void share(Activity activity) {
        // A plain-text send lets the system offer any app that accepts text; the message comes
        // from R.string.share_text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        open(activity, intent);
    }

    /**
     * Does the same as code 2 of onClick, for the screens whose listeners hold other activity
     * types.
     */
    public static void ourApps(Activity activity) {
        open(activity, new Intent(activity, OurAppActivity.class));
    }
}
