/*
 * Sets up the start screen: enables edge-to-edge display, finds four buttons and two titles, loads
 * a web view with the start-alert URL, and gives each button a MainClickListener chosen by a byte
 * code.
 */
package com.tordazo.OrigamiBoats;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tordazo.origamiboats.R;

import unnamed.ActivityCallback;
import unnamed.AdWebViewHolder;
import unnamed.EdgeDisplay;
import unnamed.ExperimentFlags;
import unnamed.HostContext;
import unnamed.InsetsHelper;
import unnamed.MainClickListener;
import unnamed.SharedListener;

public class MainActivity extends HostContext {
    public static final int defaultValue = 0;

    /**
     * Constructed with this activity and code 3, the same arguments each screen here uses for its
     * backHandler.
     */
    public final ActivityCallback backHandler = new ActivityCallback(MainActivity.this, (byte) 3);

    public ImageButton buttonApps;
    public ImageButton buttonExit;
    public ImageButton buttonRate;
    public ImageButton buttonStart;
    public WebView webViewAlert;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_main);
        InsetsHelper.setInsetsListener(findViewById(R.id.main), new SharedListener((byte) 13));
        /////////////////////////////////////////////
        // initialaisation
        /////////////////////////////////////////////

        buttonStart = findViewById(R.id.imageButtonStart);
        buttonApps = findViewById(R.id.imageButtonApps);
        buttonRate = findViewById(R.id.imageButtonRate);
        buttonExit = findViewById(R.id.imageButtonExit);
        TextView textViewTitle = findViewById(R.id.textViewTitle);
        // bringToFront moves each title above its siblings in drawing order, so overlapping views
        // do not hide it.
        textViewTitle.bringToFront();
        TextView textViewSubTitle = findViewById(R.id.textViewSubTitle);
        textViewSubTitle.bringToFront();
        webViewAlert = findViewById(R.id.webViewAlert);

        new ExperimentFlags(this).init();
        // This screen passes TRUE as the last argument, where the menu and app-list screens pass
        // FALSE.
        AdWebViewHolder adWebViewHolder = new AdWebViewHolder(MainActivity.this, webViewAlert, getString(R.string.url_start_alert_webview), Boolean.TRUE);
        adWebViewHolder.load();

        /////////////////////////////////////////////
        // действия с включёнными кнопками
        /////////////////////////////////////////////

        buttonRate.setOnClickListener(new MainClickListener(MainActivity.this, (byte) 0));
        // The byte selects which MainClickListener behaviour a button gets; codes 0 to 3 are
        // attached to rate, exit, apps and start, in that order.
        buttonExit.setOnClickListener(new MainClickListener(MainActivity.this, (byte) 1));
        buttonApps.setOnClickListener(new MainClickListener(MainActivity.this, (byte) 2));
        buttonStart.setOnClickListener(new MainClickListener(MainActivity.this, (byte) 3));
    }
}
