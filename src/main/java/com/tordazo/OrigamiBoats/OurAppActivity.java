/*
 * Shows a web view loaded with the all-apps URL, plus back, rate and share buttons, each given an
 * OurAppClickListener with its own byte code. Unlike the other screens, it neither calls
 * ExperimentFlags.init nor loads a banner.
 */
package com.tordazo.OrigamiBoats;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.tordazo.origamiboats.R;

import unnamed.ActivityCallback;
import unnamed.AdWebViewHolder;
import unnamed.EdgeDisplay;
import unnamed.HostContext;
import unnamed.InsetsHelper;
import unnamed.OurAppClickListener;
import unnamed.SharedListener;

public class OurAppActivity extends HostContext {
    public static final int defaultValue = 0;
    public final ActivityCallback backHandler = new ActivityCallback(OurAppActivity.this, (byte) 3);

    public ImageButton buttonBack;
    public ImageButton buttonRate;
    public ImageButton buttonShare;
    public WebView webViewAllApps;
    @Override
    public final void onBackPressed() {
        // The superclass handles the back press first, then finish closes this screen explicitly.
        super.onBackPressed();
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);
        setContentView(R.layout.activity_our_app);
        // The layout is set before the findViewById calls below, which depend on it.
        InsetsHelper.setInsetsListener(findViewById(R.id.ourAppActivity), new SharedListener((byte) 18));
        // ///////////////////////////////////////
        // инициализация кнопок
        // ///////////////////////////////////////
        buttonBack = findViewById(R.id.imageButtonBack);
        buttonRate = findViewById(R.id.imageButtonRate);
        buttonShare = findViewById(R.id.imageButtonShare);
        webViewAllApps = findViewById(R.id.webViewAllApps);

        // The last argument is FALSE, as on the menu screen.
        AdWebViewHolder adWebViewHolder = new AdWebViewHolder(OurAppActivity.this, webViewAllApps, getString(R.string.url_all_app_webview), Boolean.FALSE);
        adWebViewHolder.load();

        // ///////////////////////////////////////
        // действия с клавишами
        // ///////////////////////////////////////
        buttonBack.setOnClickListener(new OurAppClickListener(OurAppActivity.this, (byte) 0));
        // Codes 0, 1 and 2 are attached to back, rate and share, in that order.
        buttonRate.setOnClickListener(new OurAppClickListener(OurAppActivity.this, (byte) 1));
        buttonShare.setOnClickListener(new OurAppClickListener(OurAppActivity.this, (byte) 2));
    }
}
