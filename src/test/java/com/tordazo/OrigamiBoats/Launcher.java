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

/** The README's start command: starts MainActivity, prints each screen, taps -Dtaps=id,id,... */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity);
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isEmpty()) continue;
            System.out.println("tap " + id);
            activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("sent " + next);
            } else if (next != null) {
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            }
            print(activity);
        }
    }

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
        if (view.getVisibility() != View.VISIBLE) return;
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String image = view instanceof android.widget.ImageView ? " image " + view.getResources().getResourceEntryName(shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!name.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + name + text + image);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
