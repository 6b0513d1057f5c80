/*
 * The preview screen's buttons: 0 start (the steps of this lesson), 1 back, 2 our apps, 3 rate,
 * 4 share.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tordazo.OrigamiBoats.PreviewActivity;
import com.tordazo.OrigamiBoats.StepsTutorialsActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final byte actionType;

    public PreviewClickListener(PreviewActivity activity, byte actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        // Code 4 and any other code not listed fall to the default and share.
        switch (actionType) {
            case 0:
                // StepsTutorialsActivity reads this extra with getIntArrayExtra and shows entry 0
                // at once, so currentImages must hold a non-empty int array when start is tapped.
                Intent intent = new Intent(activity, StepsTutorialsActivity.class);
                intent.putExtra(StepsTutorialsActivity.EXTRA_IMAGES, activity.currentImages);
                // A launch that fails shows the toast and leaves this preview open.
                MainClickListener.open(activity, intent);
                break;
            case 1:
                // Calls the activity's own onBackPressed, so the button behaves like the system
                // back key, including whatever PreviewActivity does there.
                activity.onBackPressed();
                break;
            case 2:
                MainClickListener.ourApps(activity);
                break;
            case 3:
                MainClickListener.rate(activity);
                break;
            default:
                MainClickListener.share(activity);
                break;
        }
    }
}
