/*
 * Dispatches events through EventDispatcher to handlers bound in each form's environment, then
 * checks which handlers ran, with what arguments, and which alert dialogs appeared. bind registers
 * a component's event for delegation and binds the full event name to a Handler, which records
 * every call and may throw. label2 fetches the Label2 component from the same environment, so the
 * events come from a real component. Most tests loop over FrameTest.forms(), so every form must
 * give the same results.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 6: events and errors reach the user as the forms say.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * An event handler as the blocks bind it: it records its arguments, then throws, if given
     * something to throw.
     */
    static class Handler extends Procedure {
        /**
         * One list of arguments per call, in call order, so a single assertEquals can compare the
         * whole history.
         */
        final List<List<Object>> calls = new ArrayList<>();
        private final Throwable thrown;

        Handler(Throwable thrown) {
            this.thrown = thrown;
        }

        @Override
        public Object applyN(Object[] args) throws Throwable {
            // The call is recorded before any throw, so a handler that fails still shows that it
            // ran.
            calls.add(Arrays.asList(args));
            // With nothing to throw, the handler returns Values.empty as a procedure with no
            // result.
            if (thrown != null) {
                throw thrown;
            }
            return Values.empty;
        }
    }

    @Test
    public void aHandlerThatThrowsShowsTheRuntimeErrorAlertWhoseButtonEndsTheScreen() {
        for (Form form : FrameTest.forms()) {
            bind(form, "Label2", "Click", new Handler(new YailRuntimeError("Bad value", "Custom Error")));
            // The handler threw, so dispatch returns false and the error appears as an alert
            // instead of reaching the caller.
            assertFalse(EventDispatcher.dispatchEvent(label2(form), "Click"));
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            // YailRuntimeError's second argument becomes the title and its first the message.
            assertEquals("Custom Error", shadowOf(alert).getTitle().toString());
            assertEquals("Bad value", shadowOf(alert).getMessage().toString());
            assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            assertFalse(form.isFinishing());
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the tasks pending on the main looper, so the click's effect is applied before
            // isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(form.isFinishing());
        }
    }

    @Test
    public void otherErrorsAndMissingHandlersAreTitledRuntimeError() {
        Form form = FrameTest.forms()[0];
        bind(form, "Label2", "Click", new Handler(new IllegalStateException("oops")));
        EventDispatcher.dispatchEvent(label2(form), "Click");
        // An exception other than YailRuntimeError gets the generic "Runtime Error" title, with
        // the exception's own message.
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("oops", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Registered and bound, but with no handler: applying the missing handler fails.
        EventDispatcher.registerEventForDelegation(form, "Label2", "LongClick");
        // LongClick is registered, but no handler symbol is bound for it, so the dispatch fails
        // and shows the same alert.
        assertFalse(EventDispatcher.dispatchEvent(label2(form), "LongClick"));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void anEventFromAnUnboundNameIsDroppedFromDelegation() {
        for (Form form : FrameTest.forms()) {
            Handler handler = bind(form, "Ghost", "Click", new Handler(null));
            // Label2's Click is dispatched, but the only registered name is Ghost, which is bound
            // to no component.
            assertFalse(EventDispatcher.dispatchEvent(label2(form), "Click"));
            // Bound now, but this form no longer receives Ghost's Click.
            form.addToFormEnvironment(misc.string$To$Symbol("Ghost"), label2(form));
            assertFalse(EventDispatcher.dispatchEvent(label2(form), "Click"));
            assertTrue(handler.calls.isEmpty());
        }
    }

    @Test
    public void anEventFromAnotherObjectThanTheBoundComponentIsIgnored() {
        for (Form form : FrameTest.forms()) {
            Handler handler = bind(form, "Label2", "Click", new Handler(null));
            // The form is given as the source while Label2 is named, so the bound Label2 component
            // does not match and nothing runs.
            assertFalse(form.dispatchEvent(form, "Label2", "Click", new Object[] {"x"}));
            assertTrue(handler.calls.isEmpty());
            // Handled returns true, and the handler receives only the event's arguments, not the
            // component.
            assertTrue(form.dispatchEvent(label2(form), "Label2", "Click", new Object[] {"x"}));
            assertEquals(Collections.singletonList(Collections.singletonList("x")), handler.calls);
        }
    }

    @Test
    public void aGenericHandlerGetsTheComponentTheNotHandledFlagAndTheArguments() {
        for (Form form : FrameTest.forms()) {
            Handler generic = new Handler(null);
            // The generic handler is bound by the component type Label and the event, not by a
            // component name.
            form.addToFormEnvironment(misc.string$To$Symbol("any$Label$Click"), generic);
            // With no handler of Label2's own, only the generic one runs, its flag is TRUE, and
            // dispatch still returns false.
            assertFalse(EventDispatcher.dispatchEvent(label2(form), "Click", "a", 2));
            bind(form, "Label2", "Click", new Handler(null));
            // Now Label2's own handler handles the event, so dispatch returns true and the generic
            // handler gets FALSE.
            assertTrue(EventDispatcher.dispatchEvent(label2(form), "Click", "b"));
            assertEquals(Arrays.asList(Arrays.asList(label2(form), Boolean.TRUE, "a", 2), Arrays.asList(label2(form), Boolean.FALSE, "b")), generic.calls);
        }
    }

    @Test
    public void aPermissionExceptionRaisesPermissionDeniedExceptOnTheFormsPermissionNeeded() {
        for (Form form : FrameTest.forms()) {
            String name = form.getClass().getSimpleName();
            // PermissionDenied is bound under the form's own class name, as the form's own event.
            Handler denied = bind(form, name, "PermissionDenied", new Handler(null));
            bind(form, "Label2", "Click", new Handler(new PermissionException("CAMERA")));
            // The generic LongClick handler throws too, to show that generic handlers are routed
            // the same way.
            form.addToFormEnvironment(misc.string$To$Symbol("any$Label$LongClick"), new Handler(new PermissionException("RECORD_AUDIO")));
            EventDispatcher.dispatchEvent(label2(form), "Click");
            EventDispatcher.dispatchEvent(label2(form), "LongClick");
            // Each PermissionDenied call gets the source component, the event name and the
            // permission name.
            assertEquals(Arrays.asList(Arrays.asList(label2(form), "Click", "CAMERA"), Arrays.asList(label2(form), "LongClick", "RECORD_AUDIO")), denied.calls);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            bind(form, name, "PermissionNeeded", new Handler(new PermissionException("CAMERA")));
            // A throw from the form's own PermissionNeeded handler does not raise PermissionDenied
            // again: the count stays at 2 and an alert appears instead.
            EventDispatcher.dispatchEvent(form, "PermissionNeeded");
            assertEquals(2, denied.calls.size());
            assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            // Clears the recorded dialogs, so the next form's assertNull sees none from this one.
            ShadowAlertDialog.reset();
        }
    }

    private static Handler bind(Form form, String componentName, String eventName, Handler handler) {
        EventDispatcher.registerEventForDelegation(form, componentName, eventName);
        // The handler is found under the symbol made by makeFullEventName, so it must be bound
        // under exactly that name.
        form.addToFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName)), handler);
        return handler;
    }

    private static com.google.appinventor.components.runtime.Label label2(Form form) {
        return (com.google.appinventor.components.runtime.Label) form.lookupInFormEnvironment(misc.string$To$Symbol("Label2"));
    }
}
