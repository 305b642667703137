/*
 * Starts one screen with a launcher intent under Robolectric and prints its title, whether the
 * title bar shows, and its view tree: pictures by path, texts in quotes, and each arrangement's
 * contents indented beneath a heading.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.VerticalArrangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the screen named by -Dscreen (High by default) the way
 * Android's launcher starts it, under Robolectric, and prints what it shows. It asserts nothing and
 * is left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
    @Test
    public void launch() throws Exception {
        // -Dscreen names a class in this package, so -Dscreen=Screen2 starts Screen2; a name with
        // no such class fails in Class.forName.
        String screenClass = getClass().getPackage().getName() + "." + System.getProperty("screen", "High");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(getClass().getPackage().getName(), screenClass);
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(screenClass).asSubclass(Activity.class), intent).setup().get();
        ActionBar titleBar = screen.getActionBar();
        // A missing title bar is reported as hidden.
        System.out.println("Title: " + screen.getTitle() + " (title bar " + (titleBar != null && titleBar.isShowing() ? "shown" : "hidden") + ")");
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        if (view instanceof Image) {
            System.out.println(indent + "picture " + ((Image) view).Picture());
        } else if (view instanceof TextView) {
            // Each line break is followed by the indent and one space, so continued lines line up
            // after the opening quote.
            System.out.println(indent + "\"" + ((TextView) view).getText().toString().replace("\n", "\n" + indent + " ") + "\"");
        } else if (view instanceof ViewGroup) {
            // Only a VerticalArrangement gets a heading and four more spaces for its children;
            // other groups such as the scroll view and the form's layout pass their children
            // through at the same indent, and any other view prints nothing.
            boolean arrangement = view instanceof VerticalArrangement;
            if (arrangement) {
                System.out.println(indent + "arrangement:");
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), arrangement ? indent + "    " : indent);
            }
        }
    }
}
