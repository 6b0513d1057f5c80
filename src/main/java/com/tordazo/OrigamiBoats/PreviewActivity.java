/*
 * Shows one lesson before it starts. The lesson index arrives as the "i" extra and selects both a
 * cover image and the matching array of step images, whose length is shown as the step count. The
 * screen wires five PreviewClickListener buttons and requests a flow from FlowManager. When
 * ExperimentFlags.adsEnabled is true after init, it also loads a banner and an interstitial.
 * onBackPressed may, at random, show that interstitial or launch the flow before finishing.
 */
package com.tordazo.OrigamiBoats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordazo.origamiboats.R;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import unnamed.ActivityCallback;
import unnamed.BannerLoader;
import unnamed.EdgeDisplay;
import unnamed.ExperimentFlags;
import unnamed.FlowInfo;
import unnamed.FlowInfoCallback;
import unnamed.FlowManager;
import unnamed.FlowService;
import unnamed.HostContext;
import unnamed.InsetsHelper;
import unnamed.InterstitialLoadListener;
import unnamed.OverlayController;
import unnamed.PreviewClickListener;
import unnamed.SharedListener;

public class PreviewActivity extends HostContext {
    public static final int defaultValue = 0;
    public final ActivityCallback backHandler = new ActivityCallback(this, (byte) 3);
    /**
     * Created only in onCreate when ads are enabled, so otherwise it stays null, which
     * onBackPressed checks for.
     */
    public OverlayController interstitialAd;
    public FrameLayout bannerFrame;
    /**
     * Stays null if constructing FlowService or FlowManager throws in onCreate, since that
     * exception is swallowed.
     */
    public FlowManager reviewManager;
    /**
     * Never assigned in this class's own code; while it is null, onBackPressed skips the flow
     * launch.
     */
    public FlowInfo reviewInfo;
    public ImageButton buttonBack;
    public ImageButton buttonRate;
    public ImageButton buttonApps;
    public ImageButton buttonShare;
    public ImageButton buttonStart;
    public ImageView imageViewPreview;
    public TextView textViewStepsCount;
    /**
     * Points at one of the levelNImages arrays chosen by pageIndex; its length is the step count
     * shown on screen.
     */
    public int[] currentImages;
    /**
     * Ten covers indexed by pageIndex, so pageIndex must be 0 to 9.
     */
    public final int[] coverImages = {
            R.drawable.les1_0,
            R.drawable.les2_0,
            R.drawable.les3_0,
            R.drawable.les4_0,
            R.drawable.les5_0,
            R.drawable.les6_0,
            R.drawable.les7_0,
            R.drawable.les8_0,
            R.drawable.les9_0,
            R.drawable.les10_0
    };
    /**
     * Each levelN array lists that lesson's step images in order; the lengths differ, from 6 in
     * level5 to 12 in level10.
     */
    public final int[] level1Images = {
            R.drawable.les1_1,
            R.drawable.les1_2,
            R.drawable.les1_3,
            R.drawable.les1_4,
            R.drawable.les1_5,
            R.drawable.les1_6,
            R.drawable.les1_7,
            R.drawable.les1_8,
            R.drawable.les1_9,
            R.drawable.les1_10
    };
    public final int[] level2Images = {
            R.drawable.les2_1,
            R.drawable.les2_2,
            R.drawable.les2_3,
            R.drawable.les2_4,
            R.drawable.les2_5,
            R.drawable.les2_6,
            R.drawable.les2_7,
            R.drawable.les2_8,
            R.drawable.les2_9,
            R.drawable.les2_10
    };
    public final int[] level3Images = {
            R.drawable.les3_1,
            R.drawable.les3_2,
            R.drawable.les3_3,
            R.drawable.les3_4,
            R.drawable.les3_5,
            R.drawable.les3_6,
            R.drawable.les3_7,
            R.drawable.les3_8
    };
    public final int[] level4Images = {
            R.drawable.les4_1,
            R.drawable.les4_2,
            R.drawable.les4_3,
            R.drawable.les4_4,
            R.drawable.les4_5,
            R.drawable.les4_6,
            R.drawable.les4_7,
            R.drawable.les4_8,
            R.drawable.les4_9,
            R.drawable.les4_10,
            R.drawable.les4_11
    };
    public final int[] level5Images = {
            R.drawable.les5_1,
            R.drawable.les5_2,
            R.drawable.les5_3,
            R.drawable.les5_4,
            R.drawable.les5_5,
            R.drawable.les5_6
    };
    public final int[] level6Images = {
            R.drawable.les6_1,
            R.drawable.les6_2,
            R.drawable.les6_3,
            R.drawable.les6_4,
            R.drawable.les6_5,
            R.drawable.les6_6,
            R.drawable.les6_7,
            R.drawable.les6_8,
            R.drawable.les6_9,
            R.drawable.les6_10,
            R.drawable.les6_11
    };
    public final int[] level7Images = {
            R.drawable.les7_1,
            R.drawable.les7_2,
            R.drawable.les7_3,
            R.drawable.les7_4,
            R.drawable.les7_5,
            R.drawable.les7_6,
            R.drawable.les7_7,
            R.drawable.les7_8,
            R.drawable.les7_9,
    };
    public final int[] level8Images = {
            R.drawable.les8_1,
            R.drawable.les8_2,
            R.drawable.les8_3,
            R.drawable.les8_4,
            R.drawable.les8_5,
            R.drawable.les8_6,
            R.drawable.les8_7,
            R.drawable.les8_8,
            R.drawable.les8_9,
            R.drawable.les8_10
    };
    public final int[] level9Images = {
            R.drawable.les9_1,
            R.drawable.les9_2,
            R.drawable.les9_3,
            R.drawable.les9_4,
            R.drawable.les9_5,
            R.drawable.les9_6,
            R.drawable.les9_7
    };
    public final int[] level10Images = {
            R.drawable.les10_1,
            R.drawable.les10_2,
            R.drawable.les10_3,
            R.drawable.les10_4,
            R.drawable.les10_5,
            R.drawable.les10_6,
            R.drawable.les10_7,
            R.drawable.les10_8,
            R.drawable.les10_9,
            R.drawable.les10_10,
            R.drawable.les10_11,
            R.drawable.les10_12
    };
    /**
     * Zero-based lesson index, 0 to 9.
     */
    public int pageIndex;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // (int)(Math.random()*9+1) is uniform over 1 to 9, so the interstitial shows with a 1 in 9
        // chance, and only when ads are enabled and it was created.
        if (ExperimentFlags.adsEnabled && (int) (Math.random() * 9.0 + 1.0) == 7 && interstitialAd != null) interstitialAd.show();
        // The second draw runs only when the first misses 3, and it then needs 5, so the chance is
        // 1/9 + 8/9 × 1/9 = 17/81, about 21%.
        if ((int) (Math.random() * 9.0 + 1.0) == 3 || (int) (Math.random() * 9.0 + 1.0) == 5) {
            if (reviewInfo != null) {
                try {
                    // Any exception from launching, including one from a null reviewManager, is
                    // swallowed so finish below still runs.
                    reviewManager.launchFlow(this, reviewInfo).addListener(new SharedListener((byte) 20));
                } catch (Exception ignore) {
                }
            }
        }
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);
        setContentView(R.layout.activity_preview);
        InsetsHelper.setInsetsListener(findViewById(R.id.previewApp), new SharedListener((byte) 21));
        Intent intent = getIntent();
        // A missing "i" extra yields defaultValue 0, the first lesson.
        pageIndex = intent.getIntExtra("i", defaultValue);
        // ///////////////////////////////////////
        // подгрузка кнопок
        // ///////////////////////////////////////
        buttonBack = findViewById(R.id.imageButtonBack);
        buttonRate = findViewById(R.id.imageButtonRate);
        buttonApps = findViewById(R.id.imageButtonApps);
        buttonShare = findViewById(R.id.imageButtonShare);
        buttonStart = findViewById(R.id.imageButtonStart);
        imageViewPreview = findViewById(R.id.imageViewPreview);
        textViewStepsCount = findViewById(R.id.textViewStepsCount);
        bannerFrame = findViewById(R.id.frameLayoutBaner);
        // Failures during flow setup are swallowed so the rest of the screen still builds;
        // reviewManager then stays null.
        try {
            Context context = getApplicationContext();
            if (context == null) context = this;
            FlowService reviewService = new FlowService(context);
            reviewManager = new FlowManager(reviewService);
            reviewManager.requestFlow().addListener(new FlowInfoCallback(this, (byte) 3));
        } catch (Exception ignore) {
        }
        // ///////////////////////////////////////
        // подгрузка изображений
        // ///////////////////////////////////////

        imageViewPreview.setImageResource(coverImages[pageIndex]);

        // Indexing coverImages just above already throws for values outside 0 to 9, so every value
        // reaching this switch matches a case; for example, pageIndex 2 gives case 3, which
        // selects level3Images with eight steps.
        switch (pageIndex + 1) {
            case 1:
                currentImages = level1Images;
                break;

            case 2:
                currentImages = level2Images;
                break;

            case 3:
                currentImages = level3Images;
                break;

            case 4:
                currentImages = level4Images;
                break;

            case 5:
                currentImages = level5Images;
                break;

            case 6:
                currentImages = level6Images;
                break;

            case 7:
                currentImages = level7Images;
                break;

            case 8:
                currentImages = level8Images;
                break;
            case 9:
                currentImages = level9Images;
                break;
            case 10:
                currentImages = level10Images;
                break;
        }

        // The count comes from the array length, so level3Images with 8 entries makes the text "
        // 8", including its leading space.
        textViewStepsCount.setText(" " + currentImages.length);
        // ///////////////////////////////////////
        // действия с клавишами
        // ///////////////////////////////////////
        buttonStart.setOnClickListener(new PreviewClickListener(PreviewActivity.this,(byte) 0));
        //возвращение в меню
        buttonBack.setOnClickListener(new PreviewClickListener(PreviewActivity.this,(byte) 1));
        //переход в ваше приложение
        buttonApps.setOnClickListener(new PreviewClickListener(PreviewActivity.this,(byte) 2));
        //предложение оценить
        buttonRate.setOnClickListener(new PreviewClickListener(PreviewActivity.this,(byte) 3));
        //Предложить поделиться
        buttonShare.setOnClickListener(new PreviewClickListener(PreviewActivity.this,(byte) 4));

        // Called before ExperimentFlags.adsEnabled is read below.
        new ExperimentFlags(this).init();

        // ///////////////////////////////////////
        // Прогружаем рекламу
        // ///////////////////////////////////////

        // снизу баннер
        if (ExperimentFlags.adsEnabled) {
            // The banner uses the same ID string as the menu screen's banner.
            String blocId = getString(R.string.baner_yandex_add_ID);
            new BannerLoader(PreviewActivity.this, blocId, bannerFrame).load();
            // по кнопке назад - полноэкранная
            interstitialAd = new OverlayController(PreviewActivity.this, getString(R.string.intent_yandex_add_ID));
            InterstitialAdLoader loader = new InterstitialAdLoader(this);
            // The ad request is built with the same intent ID string that was passed to
            // OverlayController.
            loader.loadAd(new AdRequest.Builder(getString(R.string.intent_yandex_add_ID)).build(), new InterstitialLoadListener(interstitialAd, (byte) 13));
        }
    }
}
