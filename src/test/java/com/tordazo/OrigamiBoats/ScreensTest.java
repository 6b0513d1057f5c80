/*
 * Exercises the app's screens: the start screen's buttons and alert web view, the menu grid
 * opening a lesson preview, the preview's ads with the ads setting on and off, and the
 * step-by-step tutorial's controls. Navigation is checked by reading the next intent each activity
 * started. Where a test needs the target screen, it builds that activity itself from the intent.
 */
package com.tordazo.OrigamiBoats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;

import com.tordazo.origamiboats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Each call takes the next started intent off the shadow's queue, so two calls in a row report
     * two different starts.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Returns the resource name the view's drawable was created from, such as les3_min; the view
     * must be an ImageView.
     */
    private static String image(View view) {
        int id = shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
        return view.getResources().getResourceEntryName(id);
    }

    /**
     * Builds the preview for a zero-based lesson index passed in extra "i", so preview(9) shows
     * the tenth lesson.
     */
    private static PreviewActivity preview(int lesson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("i", lesson);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void startScreenButtonsOpenTheirScreensAndAnErrorTitleHidesTheAlert() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.imageButtonStart);
        assertEquals(MenuAppActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.imageButtonApps);
        assertEquals(OurAppActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.imageButtonRate);
        // The rate button opens a market link for the app's own package rather than an activity of
        // the app.
        assertEquals("market://details?id=com.tordazo.origamiboats", started(main).getDataString());

        main.webViewAlert.loadUrl("Unknown Host");
        // The alert's client hides the view when the finished page is "Unknown Host"; finishing
        // the next page, "Boats", shows it again.
        shadowOf(main.webViewAlert).getWebViewClient().onPageFinished(main.webViewAlert, "Unknown Host");
        assertEquals(View.GONE, main.webViewAlert.getVisibility());
        main.webViewAlert.loadUrl("Boats");
        shadowOf(main.webViewAlert).getWebViewClient().onPageFinished(main.webViewAlert, "Boats");
        assertEquals(View.VISIBLE, main.webViewAlert.getVisibility());

        click(main, R.id.imageButtonExit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anIntentNothingHandlesShowsTheToast() {
        // With checkActivities on, an intent that no activity resolves throws, so the share button
        // falls into its error path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MenuAppActivity menu = Robolectric.buildActivity(MenuAppActivity.class).setup().get();
        click(menu, R.id.imageButtonShare);
        assertEquals(menu.getString(R.string.toast_exeption), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuGridOpensTheLessonPreviewWithItsCoverAndStepCount() {
        MenuAppActivity menu = Robolectric.buildActivity(MenuAppActivity.class).setup().get();
        GridView grid = menu.findViewById(R.id.gridView);
        // The third cell shows lesson 3's thumbnail, and the banner frame holds exactly one ad
        // view.
        assertEquals("les3_min", image(grid.getChildAt(2)));
        assertEquals(1, ((android.view.ViewGroup) menu.findViewById(R.id.frameLayoutBaner)).getChildCount());
        // Position 2 is the third lesson, and the preview receives the index unchanged in extra
        // "i".
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent intent = started(menu);
        assertEquals(2, intent.getIntExtra("i", -1));

        PreviewActivity third = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals("les3_0", image(third.imageViewPreview));
        // The count text has a leading space: lesson 3 has 8 steps, and lesson 10 (index 9) has
        // 12.
        assertEquals(" 8", third.textViewStepsCount.getText().toString());
        assertEquals(" 12", preview(9).textViewStepsCount.getText().toString());

        click(third, R.id.imageButtonStart);
        // Start passes the lesson's own image array to the steps screen under EXTRA_IMAGES.
        assertArrayEquals(third.level3Images, started(third).getIntArrayExtra(StepsTutorialsActivity.EXTRA_IMAGES));
    }

    @Test
    public void previewWithAdsLoadsBannerInterstitialAndReviewFlowAndBackLeaves() {
        PreviewActivity preview = preview(0);
        assertEquals(1, preview.bannerFrame.getChildCount());
        // With ads on, a single preview build yields a banner view, a loaded interstitial and
        // review info.
        assertTrue(preview.interstitialAd.loaded);
        assertNotNull(preview.reviewInfo);
        for (int i = 0; i < 20; i++) preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }

    /** The preview screen as built with the shipped setting ads_enabled switched off. */
    public static class AdsOffPreview extends PreviewActivity {
        @Override
        public Resources getResources() {
            Resources shipped = super.getResources();
            // Wraps the shipped resources so that ads_enabled reads false, while every other
            // boolean keeps its shipped value.
            return new Resources(shipped.getAssets(), shipped.getDisplayMetrics(), shipped.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    return id != R.bool.ads_enabled && super.getBoolean(id);
                }
            };
        }
    }

    @Test
    public void previewWithAdsOffCreatesNoAds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdsOffPreview.class).putExtra("i", 0);
        PreviewActivity preview = Robolectric.buildActivity(AdsOffPreview.class, intent).setup().get();
        // With ads off, the interstitial is never created and the banner frame stays empty.
        assertNull(preview.interstitialAd);
        assertEquals(0, preview.bannerFrame.getChildCount());
    }

    @Test
    public void stepsWalkThroughLessonFive() {
        PreviewActivity five = preview(4);
        // Lesson five is index 4; its image array feeds the steps screen just as the preview's
        // start button would.
        Intent intent = new Intent(five, StepsTutorialsActivity.class).putExtra(StepsTutorialsActivity.EXTRA_IMAGES, five.level5Images);
        StepsTutorialsActivity steps = Robolectric.buildActivity(StepsTutorialsActivity.class, intent).setup().get();
        assertEquals("1", steps.stepNumberText.getText().toString());
        // On step 1 both the previous and restart buttons are hidden.
        assertEquals(View.GONE, steps.previousButton.getVisibility());
        assertEquals(View.GONE, steps.restartButton.getVisibility());
        // Five clicks go from step 1 to step 6. That is the last step, so next hides and restart
        // shows.
        for (int i = 0; i < 5; i++) click(steps, R.id.imageButtonNext);
        assertEquals("6", steps.stepNumberText.getText().toString());
        assertEquals("les5_6", image(steps.stepImage));
        assertEquals(View.VISIBLE, steps.restartButton.getVisibility());
        assertEquals(View.GONE, steps.nextButton.getVisibility());
        click(steps, R.id.imageButtonPrevious);
        assertEquals("5", steps.stepNumberText.getText().toString());
        // Restart jumps back to step 1 and shows the home button.
        click(steps, R.id.imageButtonRestart);
        assertEquals("1", steps.stepNumberText.getText().toString());
        assertEquals(View.VISIBLE, steps.homeButton.getVisibility());
        // Previous on step 1 stays on step 1.
        click(steps, R.id.imageButtonPrevious);
        assertEquals("1", steps.stepNumberText.getText().toString());

        // The options button toggles the panel open and shut. Our-apps starts OurAppActivity from
        // the steps screen, and home finishes it.
        click(steps, R.id.imageButtonOptions);
        assertTrue(steps.optionsPanel.isOpened());
        click(steps, R.id.imageButtonOurApps);
        assertEquals(OurAppActivity.class.getName(), started(steps).getComponent().getClassName());
        click(steps, R.id.imageButtonOptions);
        assertTrue(!steps.optionsPanel.isOpened());
        click(steps, R.id.imageButtonHome);
        assertTrue(steps.isFinishing());
    }
}
