/*
 * Builds the Director activity under Robolectric and checks its layout, its texts and what Back
 * does, using the children, texts and pressBack helpers from HighTest. Each test builds a fresh
 * activity, so no state carries from one test to the other.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import static io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.HighTest.children;
import static io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.HighTest.pressBack;
import static io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.HighTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 3 and 4: Director opens with its 14 components, and Back opens Screen2.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectorTest {
    @Test
    public void opensWithItsComponentsInTheirContainers() {
        // setup() takes the activity through create, start and resume, so every component exists
        // before the assertions read it.
        Director director = Robolectric.buildActivity(Director.class).setup().get();

        assertEquals("Acme Homes", director.getTitle().toString());
        assertFalse(director.getActionBar().isShowing());
        // The labels sit in a view group whose own parent is a ScrollView, so the whole screen
        // scrolls.
        ViewGroup screen = (ViewGroup) director.Label1.getParent();
        assertTrue(screen.getParent() instanceof ScrollView);
        // Only the screen's direct children, in order; the labels inside Vertical_Arrangement1 are
        // checked on their own below.
        assertEquals(Arrays.asList(director.Label1, director.Label2, director.Label2_copy, director.Image1,
                director.Vertical_Arrangement1, director.Label2_copy1_copy1, director.Label8), children(screen));
        // Seven children give five strings, so Image1 and Vertical_Arrangement1 add no text, and
        // Label1's text is empty.
        assertEquals(Arrays.asList("", "ACME HOLDINGS", "A Happy Life Entails Tranquillity of Mind...", "Mr.Sample",
                "Call Us: +910000000001 / +910000000002"), texts(screen));
        assertEquals(Arrays.asList(director.Label2_copy1, director.Label7, director.Label7_copy, director.Label7_copy1,
                director.Label7_copy2, director.Label7_copy3, director.Label7_copy4), children(director.Vertical_Arrangement1));
        assertEquals(Arrays.asList("Director's Message", "Welcome to Acme Homes Ltd.",
                "We build homes that give every family peace of mind.",
                "Each project is planned with care for quality and for the environment.",
                "We hand over on time, with clear and fair dealings.", "Thank you for the trust you place in us.",
                "Mr.Sample, Managing Director"), texts(director.Vertical_Arrangement1));
        assertEquals("east_facing.jpeg", director.Image1.Picture());
        // As an Android ARGB int, -1 is 0xFFFFFFFF, opaque white.
        assertEquals(-1, director.Label7_copy4.getCurrentTextColor());
        // MATCH_PARENT makes this label as wide as its container.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, director.Label7_copy4.getLayoutParams().width);
    }

    @Test
    public void backOpensScreen2AndDirectorStays() {
        Director director = Robolectric.buildActivity(Director.class).setup().get();

        pressBack(director);

        // The next started activity is the intent that Back fired, compared by its full class
        // name.
        assertEquals("io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.Screen2",
                shadowOf(director).getNextStartedActivity().getComponent().getClassName());
        // Director stays open, so Back starts Screen2 on top of it rather than closing it.
        assertFalse(director.isFinishing());
    }
}
