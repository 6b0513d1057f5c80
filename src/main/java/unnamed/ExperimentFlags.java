/*
 * Reads whether ads are shown from the setting R.bool.ads_enabled that ships with the app.
 */
package unnamed;

import android.content.Context;

import com.tordazo.origamiboats.R;

public final class ExperimentFlags {
    public static boolean adsEnabled;
    public static boolean enabled;
    public final Context context;

    public ExperimentFlags(Context context) {
        this.context = context;
    }

    public void init() {
        adsEnabled = context.getResources().getBoolean(R.bool.ads_enabled);
        enabled = adsEnabled;
    }
}
