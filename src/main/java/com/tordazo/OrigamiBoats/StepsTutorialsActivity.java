/*
 * Shows one lesson's steps one at a time. The preview screen hands over the lesson's step images
 * as the EXTRA_IMAGES extra; StepButtonListener moves between them and shows or hides the
 * navigation views, starting at step 1 with home and next shown.
 */
package com.tordazo.OrigamiBoats;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.tordazo.origamiboats.R;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import unnamed.ActivityCallback;
import unnamed.EdgeDisplay;
import unnamed.ExperimentFlags;
import unnamed.HostContext;
import unnamed.InsetsHelper;
import unnamed.InterstitialLoadListener;
import unnamed.OverlayController;
import unnamed.SharedListener;
import unnamed.StepButtonListener;

/**
 * Screen state lives in the public fields below, which StepButtonListener reads and changes;
 * onCreate fills them all before any listener can fire.
 */
public class StepsTutorialsActivity extends HostContext {
    public static final String EXTRA_IMAGES = "images";
    /**
     * Holds only this screen and code 3; nothing in this class reads it again.
     */
    public final ActivityCallback backHandler = new ActivityCallback(this, (byte) 3);

    /**
     * Zero-based index into stepImages; the number shown is one higher, so index 0 shows "1".
     */
    public int currentStep = 0;
    /**
     * Filled from the EXTRA_IMAGES extra, so the screen must be started with a non-empty int array
     * there, since onCreate shows entry 0 at once.
     */
    public int[] stepImages;
    public ImageView stepImage;
    public TextView stepNumberText;
    public ImageButton nextButton;
    public ImageButton previousButton;
    public ImageButton restartButton;
    public ImageButton homeButton;
    public TextView homeLabel;
    public TextView previousLabel;
    public SlidingDrawer optionsPanel;
    /**
     * Stays null when ads are disabled, because it is only created inside the adsEnabled branch.
     */
    public OverlayController interstitialAd;

    @Override
    public final void onBackPressed() {
        // The press first goes through ComponentActivity's dispatcher; finish() then closes this
        // screen whatever the dispatcher did.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ComponentActivity's onCreate must run first: it moves the lifecycle to CREATED and, from
        // API 33, connects the back dispatcher to the window.
        super.onCreate(savedInstanceState);
        // Must come before the content is set; from API 30 the window stops fitting the system
        // bars, so the insets listener set below has to pad the root instead.
        EdgeDisplay.enable(this);
        setContentView(R.layout.activity_steps_tutorials);
        InsetsHelper.setInsetsListener(findViewById(R.id.stepsTutorials), new SharedListener((byte) 13));
        stepImages = getIntent().getIntArrayExtra(EXTRA_IMAGES);
        stepImage = findViewById(R.id.imageViewStep);
        stepNumberText = findViewById(R.id.textViewStepNumber);
        nextButton = findViewById(R.id.imageButtonNext);
        previousButton = findViewById(R.id.imageButtonPrevious);
        restartButton = findViewById(R.id.imageButtonRestart);
        homeButton = findViewById(R.id.imageButtonHome);
        homeLabel = findViewById(R.id.textViewHome);
        previousLabel = findViewById(R.id.textViewPrevious);
        optionsPanel = findViewById(R.id.slidingDrawerOptions);

        // Step 1 is shown from entry 0; previous, its label and restart start hidden, while home
        // and next keep their layout visibility.
        stepImage.setImageResource(stepImages[currentStep]);
        stepNumberText.setText("" + (currentStep + 1));
        previousButton.setVisibility(View.GONE);
        previousLabel.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);

        // One listener class serves all six buttons, and the byte picks the action: 0 restart, 1
        // previous, 2 next, 3 home, 4 options, 5 our apps.
        restartButton.setOnClickListener(new StepButtonListener(this, (byte) 0));
        previousButton.setOnClickListener(new StepButtonListener(this, (byte) 1));
        nextButton.setOnClickListener(new StepButtonListener(this, (byte) 2));
        homeButton.setOnClickListener(new StepButtonListener(this, (byte) 3));
        findViewById(R.id.imageButtonOptions).setOnClickListener(new StepButtonListener(this, (byte) 4));
        findViewById(R.id.imageButtonOurApps).setOnClickListener(new StepButtonListener(this, (byte) 5));

        // init reads R.bool.ads_enabled into the static flag, so it has to run before the check
        // below.
        new ExperimentFlags(this).init();
        if (ExperimentFlags.adsEnabled) {
            // The same ad unit string from resources is used for the controller and the ad
            // request, and the load listener is given the controller.
            interstitialAd = new OverlayController(this, getString(R.string.intent_yandex_add_ID));
            InterstitialAdLoader loader = new InterstitialAdLoader(this);
            loader.loadAd(new AdRequest.Builder(getString(R.string.intent_yandex_add_ID)).build(), new InterstitialLoadListener(interstitialAd, (byte) 13));
        }
    }
}
