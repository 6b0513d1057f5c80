/*
 * The lesson menu's buttons: 0 back, 1 share, 2 our apps, 3 rate.
 */
package unnamed;

import android.view.View;

import com.tordazo.OrigamiBoats.MenuAppActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MenuAppActivity activity;
    public final byte actionType;

    public MenuClickListener(MenuAppActivity activity, byte actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        // Code 3 and any unlisted code fall to the default, so they all rate the app.
        switch (actionType) {
            case 0:
                // Calls the activity's own onBackPressed, so the button takes the same path as the
                // system back key.
                activity.onBackPressed();
                break;
            case 1:
                // The shared helpers show the toast when nothing can handle the intent.
                MainClickListener.share(activity);
                break;
            case 2:
                MainClickListener.ourApps(activity);
                break;
            default:
                MainClickListener.rate(activity);
                break;
        }
    }
}
