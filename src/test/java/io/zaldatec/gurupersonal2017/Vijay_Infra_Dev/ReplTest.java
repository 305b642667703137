/*
 * Builds both screens normally, then again with the Kawa runtime's live-mode flag set, and checks
 * that the live screens create their components at once. Their creation queues stay empty, yet
 * they show the same view tree, title and hidden title bar as the normal screens. Components are
 * still bound in the form environment, and Back still opens Screen2.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import static io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.HighTest.pressBack;
import static io.zaldatec.gurupersonal2017.Vijay_Infra_Dev.HighTest.children;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: with the companion's live-mode flag on, run() creates each component at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
    @After
    public void leaveLiveMode() {
        // The flag is a static field of the Kawa runtime, so it is cleared after each test to keep
        // later tests out of live mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    @Test
    public void liveModeShowsTheSameScreensAndBackStillOpensScreen2() throws Exception {
        // These forms are built before the flag is set and serve as the normal-mode screens to
        // compare against.
        Form[] app = FrameTest.forms();
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        Form[] live = FrameTest.forms();
        for (int i = 0; i < live.length; i++) {
            Form form = live[i];
            for (String queue : new String[] {"events$Mnto$Mnregister", "components$Mnto$Mncreate", "form$Mndo$Mnafter$Mncreation"}) {
                // Nothing is queued in live mode, so each queue field must still be LList.Empty
                // itself.
                assertSame(queue, LList.Empty, FrameTest.field(form, queue));
            }
            assertEquals(shown(app[i].findViewById(android.R.id.content)), shown(form.findViewById(android.R.id.content)));
            assertEquals("Acme Homes", form.getTitle().toString());
            assertFalse(form.getActionBar().isShowing());
            assertSame(FrameTest.field(form, "Label8"), form.lookupInFormEnvironment(misc.string$To$Symbol("Label8")));

            pressBack(form);
            assertEquals(form.getPackageName() + ".Screen2", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            assertFalse(form.isFinishing());
        }
    }

    /**
     * What the screen shows: each component's text or picture, an arrangement's as a list.
     */
    private static Object shown(View view) {
        // Any view that is neither an Image nor a TextView is cast to ViewGroup, and its children
        // become a nested list, so arrangements are compared by structure as well as by content.
        if (view instanceof Image) {
            return ((Image) view).Picture();
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<Object> shown = new ArrayList<>();
        for (View child : children((ViewGroup) view)) {
            shown.add(shown(child));
        }
        return shown;
    }
}
