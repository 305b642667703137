/*
 * Starts High under Robolectric as an app launch would and checks its title, its hidden title bar,
 * its component tree inside a scroll view, and the texts, sizes, colours and picture the
 * components were given. A second test checks that Back opens Screen2 while High stays open. The
 * helpers pressBack, children and texts are reused by ReplTest.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 1 and 2: High opens as the launcher starts it, and Back opens Screen2.
 */
@RunWith(RobolectricTestRunner.class)
public class HighTest {
    @Test
    public void opensWithItsComponentsInTheirContainersAndTheirProperties() {
        High high = Robolectric.buildActivity(High.class).setup().get();

        assertEquals("Acme Homes", high.getTitle().toString());
        assertFalse(high.getActionBar().isShowing());
        // Label1's parent is the form's own vertical layout; that layout having a ScrollView as
        // its parent shows that Scrollable(true) wrapped it.
        LinearLayout screen = (LinearLayout) high.Label1.getParent();
        assertTrue(screen.getParent() instanceof ScrollView);
        assertEquals(-15259598, ((ColorDrawable) screen.getBackground()).getColor());
        // The mask drops any vertical gravity bits, so only the horizontal alignment is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, screen.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The form's direct children appear in the order the components were created in it.
        assertEquals(Arrays.asList(high.Label1, high.Label2, high.Label2_copy, high.Image1, high.Vertical_Arrangement1,
                high.Vertical_Arrangement2, high.Label2_copy1_copy1, high.Label8), children(screen));
        assertEquals(Arrays.asList("Project Highlights", "Boom Gate Control", "Active Outdoor Lifestyle",
                "Solar Powered Street Lighting", "24 Hours CCTV Surveillance Security", "Garbage Collection Point",
                "Healthy Environment", "Home Safety - Intercom / Video Calling", "Entrance Arch with Security Cabin",
                "Underground Water Supply & Electricity", "Underground Communication Cabling"),
                texts(high.Vertical_Arrangement1));
        assertEquals(Arrays.asList("Clubhouse Amenities",
                "Restaurant I SPA | Gym | Banquet Hall | Beauty Parlor\nSwimming Pool | Bar | Cafeteria | Indoor Stadium",
                "Project Specifications",
                "Serenity | Tranquility | Leisure Spaces\nNatural Trails & Greens | Fitness / Social Gardens"),
                texts(high.Vertical_Arrangement2));
        // texts() keeps only direct TextView children and skips Image1 and both arrangements, so
        // positions 0 to 2 are Label1 (empty), Label2 and Label2_copy, and positions 3 and 4 are
        // Label2_copy1_copy1 and Label8.
        assertEquals(Arrays.asList("", "ACME HOLDINGS", "A Happy Life Entails Tranquillity of Mind..."),
                texts(screen).subList(0, 3));
        assertEquals(Arrays.asList("Mr.Sample", "Call Us: +910000000001 / +910000000002"), texts(screen).subList(3, 5));

        int screenWidth = high.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = high.getResources().getDisplayMetrics().heightPixels;
        // Form.resize turns -1000 - p into p percent of the screen height with integer division,
        // so 1 percent is screenHeight / 100 and Image1's 35 percent is screenHeight * 35 / 100.
        assertEquals(screenHeight / 100, high.Label1.getLayoutParams().height);
        assertEquals(Typeface.BOLD, high.Label2.getTypeface().getStyle());
        assertEquals(22f, high.Label2.getTextSize(), 0f);
        assertEquals(Gravity.CENTER_HORIZONTAL, high.Label2.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(-81913, high.Label2.getCurrentTextColor());
        assertEquals(-769226, high.Label2_copy.getCurrentTextColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, high.Label2_copy.getLayoutParams().width);
        assertEquals("east_facing.jpeg", high.Image1.Picture());
        // Picture() only returns the stored path; a non-null drawable shows that the asset was
        // actually read, because an unreadable file leaves the image empty.
        assertNotNull(high.Image1.getDrawable());
        assertEquals(ImageView.ScaleType.FIT_XY, high.Image1.getScaleType());
        assertEquals(screenHeight * 35 / 100, high.Image1.getLayoutParams().height);
        assertEquals(screenWidth * 90 / 100, high.Vertical_Arrangement1.getLayoutParams().width);
        assertEquals(16777215, ((ColorDrawable) high.Vertical_Arrangement2.getBackground()).getColor());
        assertEquals(-301924095, ((ColorDrawable) high.Label2_copy1_copy.getBackground()).getColor());
        assertEquals(18f, high.Label2_copy1_copy.getTextSize(), 0f);
        assertEquals(-11751600, high.Label2_copy1_copy_copy.getCurrentTextColor());
        assertEquals(-1, high.Label7_copy_copy_copy_copy.getCurrentTextColor());
        assertEquals(Typeface.NORMAL, high.Label8.getTypeface().getStyle());
    }

    @Test
    public void backOpensScreen2AndHighStays() {
        High high = Robolectric.buildActivity(High.class).setup().get();

        pressBack(high);

        assertEquals("io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.Screen2",
                shadowOf(high).getNextStartedActivity().getComponent().getClassName());
        // The BackPressed handler takes the event, so Form.onBackPressed skips Android's own Back
        // and the activity is not finishing.
        assertFalse(high.isFinishing());
    }

    /**
     * Both key halves are sent because Activity runs onBackPressed when the tracked Back key is
     * released, not when it is pressed.
     */
    static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static List<View> children(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    /**
     * Only direct children are read, not the contents of nested arrangements, and views that are
     * not TextViews, such as images, add no entry.
     */
    static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (View child : children(group)) {
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }
}
