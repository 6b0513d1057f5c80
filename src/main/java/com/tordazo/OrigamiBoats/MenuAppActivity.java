/*
 * Builds the lesson menu: wires navigation buttons, a banner frame and a web view, then fills a
 * GridView with ten lesson thumbnails. The grid's column count and height depend on screen width.
 * A GridItemClickListener handles taps on the grid. The other buttons share MenuClickListener with
 * byte codes, and the large and small apps and rate buttons reuse the same code.
 */
package com.tordazo.OrigamiBoats;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;

import com.tordazo.origamiboats.R;

import unnamed.ActivityCallback;
import unnamed.AdWebViewHolder;
import unnamed.BannerLoader;
import unnamed.EdgeDisplay;
import unnamed.ExperimentFlags;
import unnamed.GridItemClickListener;
import unnamed.HostContext;
import unnamed.ImageAdapter;
import unnamed.InsetsHelper;
import unnamed.MenuClickListener;
import unnamed.SharedListener;

public class MenuAppActivity extends HostContext {
    public static final int defaultValue = 0;

    public final ActivityCallback backHandler = new ActivityCallback(MenuAppActivity.this, (byte) 3);

    public ImageButton buttonApps;
    public ImageButton buttonBack;
    public ImageButton buttonBigApps;
    public ImageButton buttonBigRate;
    public ImageButton buttonRate;
    public ImageButton buttonShare;
    public FrameLayout bannerFrame;
    public GridView gridView;
    public WebView webViewApp;
    /**
     * Ten thumbnails in lesson order; the array is handed to the adapter as is, so this order is
     * the grid order.
     */
    public final int[] images = {
            R.drawable.les1_min,
            R.drawable.les2_min,
            R.drawable.les3_min,
            R.drawable.les4_min,
            R.drawable.les5_min,
            R.drawable.les6_min,
            R.drawable.les7_min,
            R.drawable.les8_min,
            R.drawable.les9_min,
            R.drawable.les10_min
    };
    public int currentPage = 0;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);
        setContentView(R.layout.activity_menu_app);
        InsetsHelper.setInsetsListener(findViewById(R.id.mainMenuApp), new SharedListener((byte) 14));
        // ///////////////////////////////////////
        // инициализация кнопок
        // ///////////////////////////////////////
        buttonBack = findViewById(R.id.imageButtonBack);
        buttonRate = findViewById(R.id.imageButtonRate);
        buttonApps = findViewById(R.id.imageButtonApps);
        buttonShare = findViewById(R.id.imageButtonShare);
        buttonBigApps = findViewById(R.id.imageButtonBigApps);
        buttonBigRate = findViewById(R.id.imageButtonBigRate);
        bannerFrame = findViewById(R.id.frameLayoutBaner);
        webViewApp = findViewById(R.id.webViewApp);

        new ExperimentFlags(this).init();
        // The banner is loaded into bannerFrame without checking ExperimentFlags.adsEnabled,
        // unlike the preview screen, which checks it.
        new BannerLoader(MenuAppActivity.this, getString(R.string.baner_yandex_add_ID), bannerFrame).load();
        AdWebViewHolder adWebViewHolder = new AdWebViewHolder(MenuAppActivity.this, webViewApp, getString(R.string.url_new_app_webview), Boolean.FALSE);
        adWebViewHolder.load();

        buttonBack.setOnClickListener(new MenuClickListener(MenuAppActivity.this, (byte) 0));
        buttonApps.setOnClickListener(new MenuClickListener(MenuAppActivity.this, (byte) 2));
        // The big and small variants share codes 2 and 3, so both buttons of each pair get the
        // same listener behaviour.
        buttonBigApps.setOnClickListener(new MenuClickListener(MenuAppActivity.this, (byte) 2));
        buttonRate.setOnClickListener(new MenuClickListener(MenuAppActivity.this, (byte) 3));
        buttonBigRate.setOnClickListener(new MenuClickListener(MenuAppActivity.this, (byte) 3));
        buttonShare.setOnClickListener(new MenuClickListener(MenuAppActivity.this, (byte) 1));
        // ///////////////////////////////////////
        // подгрузка изображений
        // ///////////////////////////////////////
        gridView = findViewById(R.id.gridView);

        //Создаем адаптер с картинками
        ImageAdapter adapter = new ImageAdapter();
        // Both fields are assigned directly and must be set before setAdapter below, so the grid
        // reads a filled adapter.
        adapter.context = this;
        adapter.images = images;


        // Установка размеров gridView в зависимости от разрешения устройства
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Dividing by scaledDensity gives density-independent units that also shrink as the user's
        // font scale grows; for example, 1080 px at 2.625 gives about 411, which falls to two
        // columns.
        float widthInDp = displayMetrics.widthPixels / displayMetrics.scaledDensity;

        // For 2048 px at scale 2.0 the width is 1024, giving four columns and a height of 530 × 2
        // = 1060 px.
        if (widthInDp > 780) {                          //Если ширина больше 780dp
            gridView.setNumColumns(4);      //Устанавливаем 4 колонки
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            // Multiplying the dp height by scaledDensity converts it back to pixels, and the cast
            // drops any fraction.
            params.height = (int) (530 * displayMetrics.scaledDensity); // Конвертация dp в пиксели
            gridView.setLayoutParams(params);
        } else if (widthInDp > 580) {                   //Если ширина больше 580dp
            gridView.setNumColumns(3);      //Устанавливаем 3 колоки
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            params.height = (int) (710 * displayMetrics.scaledDensity); // Конвертация dp в пиксели
            gridView.setLayoutParams(params);
        } else {
            // The two-column case keeps the height from the layout file.
            gridView.setNumColumns(2);      //Иначе устанавливаем 2
        }

        gridView.setAdapter(adapter);

        // ///////////////////////////////////////
        // действия с клавишами
        // ///////////////////////////////////////

        gridView.setOnItemClickListener(new GridItemClickListener(MenuAppActivity.this, (byte) 2));
    }
}
