/*
 * The our-apps screen's buttons: 0 back, 1 rate, 2 share.
 */
package unnamed;

import android.view.View;

import com.tordazo.OrigamiBoats.OurAppActivity;

public final class OurAppClickListener implements View.OnClickListener {
    public final OurAppActivity activity;
    public final byte actionType;

    public OurAppClickListener(OurAppActivity activity, byte actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        // Code 2 and any other code not listed fall to the default and share.
        switch (actionType) {
            case 0:
                // Goes through the activity's onBackPressed, the same path as the system back key.
                activity.onBackPressed();
                break;
            case 1:
                // Opens this app's store page through the shared helper, which shows a toast if no
                // app can open it.
                MainClickListener.rate(activity);
                break;
            default:
                MainClickListener.share(activity);
                break;
        }
    }
}
