/*
 * Handles clicks on a step-by-step tutorial screen, with actionType choosing the behavior: restart
 * at the first step, step back, step forward, go back, toggle the options panel, or open another
 * activity for any other value. The step actions read and write the activity's currentStep, swap
 * the step image and number, and then show or hide the navigation views. The first step shows home
 * and next, later steps show previous, and the last step shows restart instead of next.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tordazo.OrigamiBoats.OurAppActivity;
import com.tordazo.OrigamiBoats.StepsTutorialsActivity;
import com.tordazo.origamiboats.R;

public final class StepButtonListener implements View.OnClickListener {
    public final StepsTutorialsActivity activity;
    /**
     * Set once per listener; values 0 to 4 pick a specific action and every other value falls to
     * the default branch.
     */
    public final byte actionType;

    public StepButtonListener(StepsTutorialsActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                // Any exception in this branch is caught and ignored, leaving the views as far as
                // they were updated.
                try {
                    activity.currentStep = 0;
                    activity.stepImage.setImageResource(activity.stepImages[activity.currentStep]);
                    // The step number shown is one-based: currentStep 0 shows 1.
                    activity.stepNumberText.setText("" + (activity.currentStep + 1));
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.homeButton.setVisibility(View.VISIBLE);
                    activity.homeLabel.setVisibility(View.VISIBLE);
                    activity.previousButton.setVisibility(View.GONE);
                    activity.restartButton.setVisibility(View.GONE);
                    activity.previousLabel.setVisibility(View.GONE);
                    // Two independent draws from 1 to 6. With the flag off, only the second draw
                    // is made and the ad shows on a 3, one time in six. With the flag on, a 6 on
                    // the first draw also counts, giving 11 in 36.
                    if ((ExperimentFlags.enabled && (int) (Math.random() * 6 + 1) == 6) || (int) (Math.random() * 6 + 1) == 3) {
                        if (activity.interstitialAd != null) activity.interstitialAd.show();
                    }
                } catch (Exception e) {
                }

                break;
            case 1:
                try {
                    // The guard keeps currentStep from dropping below 0; at step 0 a tap only
                    // reapplies the first-step layout.
                    if (activity.currentStep > 0) {
                        activity.currentStep--;
                        activity.stepImage.setImageResource(activity.stepImages[activity.currentStep]);
                        activity.nextButton.setVisibility(View.VISIBLE);
                        activity.restartButton.setVisibility(View.GONE);
                        activity.stepNumberText.setText("" + (activity.currentStep + 1));
                    }
                    if (activity.currentStep == 0) {
                        activity.nextButton.setVisibility(View.VISIBLE);
                        activity.homeButton.setVisibility(View.VISIBLE);
                        activity.homeLabel.setVisibility(View.VISIBLE);
                        activity.previousButton.setVisibility(View.GONE);
                        activity.previousLabel.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                break;
            case 2:
                try {
                    // Stops at the last image index; with 8 images currentStep ends at 7, which
                    // shows 8.
                    if (activity.currentStep < activity.stepImages.length - 1) {
                        activity.currentStep++;
                        activity.stepImage.setImageResource(activity.stepImages[activity.currentStep]);
                        activity.stepNumberText.setText("" + (activity.currentStep + 1));
                        activity.previousButton.setVisibility(View.VISIBLE);
                        activity.previousLabel.setVisibility(View.VISIBLE);
                        activity.homeButton.setVisibility(View.GONE);
                        activity.homeLabel.setVisibility(View.GONE);

                    }
                    // Checked after the increment, so reaching the last step hides next and shows
                    // restart in the same tap.
                    if (activity.currentStep == activity.stepImages.length - 1) {
                        activity.nextButton.setVisibility(View.GONE);
                        activity.restartButton.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
                break;
            case 3:
                activity.onBackPressed();
                break;
            case 4:
                activity.optionsPanel.toggle();
                break;
            default:
                try {
                    // If starting the activity fails, the user sees a short toast and nothing is
                    // thrown.
                    Intent intent = new Intent(activity.getApplicationContext(),
                            OurAppActivity.class);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast toastMsg = Toast.makeText(activity,
                            R.string.toast_exeption, Toast.LENGTH_SHORT);
                    toastMsg.show();
                }
                break;
        }
    }
}
