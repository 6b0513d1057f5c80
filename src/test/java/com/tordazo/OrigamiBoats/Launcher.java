/*
 * Drives the app from the command line. It starts MainActivity and prints its visible view tree,
 * then takes each entry of the taps system property in turn. A tap clicks a view, clicks an item
 * of a list or grid, or presses back. After each tap it follows any activity that was started,
 * prints any toast, and prints the tree again. A stack of earlier activities lets it return to the
 * caller when the current screen finishes.
 */
package com.tordazo.OrigamiBoats;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts MainActivity, prints each screen, then takes -Dtaps=a,b,...
 * in turn: a view id is clicked, "id:n" clicks item n of that list or grid, "back" presses back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        // Activities that started the current one, with the most recent on top; one is popped when
        // the current activity finishes.
        java.util.ArrayDeque<Activity> back = new java.util.ArrayDeque<>();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity);
        // An unset property splits into one empty entry, which is skipped, so no taps run.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            System.out.println("tap " + tap);
            String[] part = tap.split(":");
            // The part before any colon is resolved as an id name in the app's package; a "back"
            // tap is handled on its own below.
            View view = activity.findViewById(activity.getResources().getIdentifier(part[0], "id", activity.getPackageName()));
            if ("back".equals(tap)) {
                activity.onBackPressed();
            } else if (part.length > 1) {
                // For "gridView:2" the item at position 2 is clicked, with a null item view and
                // the position also passed as its id.
                int position = Integer.parseInt(part[1]);
                ((android.widget.AdapterView<?>) view).performItemClick(null, position, position);
            } else {
                view.performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as a market link, is only printed. An intent that
            // names a component is built as the next activity and gets the same intent.
            if (next != null && next.getComponent() == null) {
                System.out.println("sent " + next);
            } else if (next != null) {
                back.push(activity);
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            } else if (activity.isFinishing() && !back.isEmpty()) {
                System.out.println("left " + activity.getClass().getSimpleName());
                activity = back.pop();
            }
            if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
                System.out.println("toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
                // Clearing the toast means the same toast is not printed again after a later tap.
                org.robolectric.shadows.ShadowToast.reset();
            }
            print(activity);
        }
    }

    /**
     * Loads the activity class that the intent's component names; a class that cannot be found
     * aborts the run with IllegalStateException.
     */
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without a positive id print no resource name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // For an ImageView, prints the name of the drawable resource it was created from, such as
        // les3_min.
        String image = view instanceof android.widget.ImageView ? " image " + view.getResources().getResourceEntryName(shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Only views that have a name, text or image print a line, but every child is still
        // visited one indent level deeper.
        if (!name.isEmpty() || !text.isEmpty() || !image.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + name + text + image);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
