/*
 * Exercises both screens' Kawa procedures through the ModuleMethod objects that each form exposes
 * as public fields, and checks what reaches the form. Each test calls forms() to build fresh High
 * and Director screens. method() and field() then reach their members by reflection, so a renamed
 * or non-public field fails at run time with NoSuchFieldException. The tests cover environment
 * lookups, the creation queues, event and error dispatch, and the argument checks each procedure
 * makes before the form's code runs.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.Arrays;
import java.util.Collections;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 5: each form's procedures answer Kawa calls through its frame, match first.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    /**
     * Field names such as add$Mnto$Mnform$Mnenvironment are Kawa's mangled forms of the hyphenated
     * names that the WrongType messages quote; Label99 is expected to be unbound in every new
     * form.
     */
    private static final Symbol LABEL2 = misc.string$To$Symbol("Label2");
    private static final Symbol UNBOUND = misc.string$To$Symbol("Label99");

    @Test
    public void environmentProceduresAnswerThroughTheFrame() throws Throwable {
        for (Form form : forms()) {
            Label label = (Label) field(form, "Label2");
            // With one argument, lookup returns the bound component itself; a second argument is
            // returned for an unbound name, and without one an unbound name gives Boolean.FALSE
            // rather than null or an exception.
            assertSame(label, method(form, "lookup$Mnin$Mnform$Mnenvironment").apply1(LABEL2));
            assertEquals("default", method(form, "lookup$Mnin$Mnform$Mnenvironment").apply2(UNBOUND, "default"));
            assertSame(Boolean.FALSE, method(form, "lookup$Mnin$Mnform$Mnenvironment").apply1(UNBOUND));
            assertSame(Boolean.FALSE, method(form, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(UNBOUND));
            // Each pass first expects is-bound to be false, so binding Label99 in High must leave
            // Director's environment untouched.
            method(form, "add$Mnto$Mnform$Mnenvironment").apply2(UNBOUND, label);
            assertSame(Boolean.TRUE, method(form, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(UNBOUND));
            method(form, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(UNBOUND, "global");
            assertEquals("global", ((Environment) field(form, "global$Mnvar$Mnenvironment")).get(UNBOUND));
            assertEquals("Label", method(form, "get$Mnsimple$Mnname").apply1(label));
            String name = form.getClass().getSimpleName();
            // The handler is the form's field named by joining component and event with "$", here
            // High$BackPressed or Director$BackPressed, the same join
            // EventDispatcher.makeFullEventName makes.
            assertSame(field(form, name + "$BackPressed"), method(form, "lookup$Mnhandler").apply2(name, "BackPressed"));
            method(form, "send$Mnerror").apply1("lost the companion");
            // Each pass expects exactly one message, so this relies on fetch returning only what
            // was sent since the previous fetch.
            assertEquals(Collections.singletonList("lost the companion"), RetValManager.fetch());
        }
    }

    /**
     * Every add-to procedure puts its entry at the head of its queue field, so first() sees the
     * entry just added; the event entry is a dotted pair of symbol and event name, while the
     * component and global-variable entries are proper lists.
     */
    @Test
    public void queueingProceduresPutTheNewestEntryFirst() throws Throwable {
        for (Form form : forms()) {
            method(form, "add$Mnto$Mnevents").apply2(LABEL2, "Click");
            method(form, "add$Mnto$Mncomponents").applyN(new Object[] {"container", "type", LABEL2, "thunk"});
            method(form, "add$Mnto$Mnglobal$Mnvars").apply2(UNBOUND, "value");
            method(form, "add$Mnto$Mnform$Mndo$Mnafter$Mncreation").apply1("after");
            Pair event = (Pair) first(form, "events$Mnto$Mnregister");
            assertEquals(Arrays.asList(LABEL2, "Click"), Arrays.asList(event.getCar(), event.getCdr()));
            assertEquals(Arrays.asList("container", "type", LABEL2, "thunk"), Arrays.asList(((LList) first(form, "components$Mnto$Mncreate")).toArray()));
            assertEquals(Arrays.asList(UNBOUND, "value"), Arrays.asList(((LList) first(form, "global$Mnvars$Mnto$Mncreate")).toArray()));
            assertEquals("after", first(form, "form$Mndo$Mnafter$Mncreation"));
        }
    }

    @Test
    public void eventAndErrorProceduresReachTheForm() throws Throwable {
        for (Form form : forms()) {
            String name = form.getClass().getSimpleName();
            // The arguments are the component, its name as a string, the event name and an
            // Object[] of event arguments; both screens' BackPressed handlers answer TRUE and open
            // Screen2.
            assertSame(Boolean.TRUE, method(form, "dispatchEvent").applyN(new Object[] {form, name, "BackPressed", new Object[0]}));
            assertEquals(form.getPackageName() + ".Screen2", shadowOf(form).getNextStartedActivity().getComponent().getClassName());

            // The generic handler is bound under any$Label$Click to match Label8's class, and it
            // receives the component, the notAlreadyHandled flag and then each event argument:
            // (Label8, FALSE, "x").
            EventsTest.Handler generic = new EventsTest.Handler(null);
            form.addToFormEnvironment(misc.string$To$Symbol("any$Label$Click"), generic);
            Object label = field(form, "Label8");
            method(form, "dispatchGenericEvent").applyN(new Object[] {label, "Click", Boolean.FALSE, new Object[] {"x"}});
            assertEquals(Collections.singletonList(Arrays.asList(label, Boolean.FALSE, "x")), generic.calls);

            // The error's second argument becomes the alert's title and its first argument the
            // message.
            method(form, "process$Mnexception").apply1(new YailRuntimeError("broken", "Test Error"));
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Test Error", shadowOf(alert).getTitle().toString());
            assertEquals("broken", shadowOf(alert).getMessage().toString());
        }
    }

    /**
     * Each case names the procedure and the 1-based argument position that WrongType reports; the
     * isBound check shows the rejected call bound nothing, and the final fetch shows no rejected
     * call queued a message.
     */
    @Test
    public void wrongArgumentsAreRejectedBeforeTheFormRuns() throws Throwable {
        for (Form form : forms()) {
            assertWrongType("add-to-form-environment", 1, () -> method(form, "add$Mnto$Mnform$Mnenvironment").apply2("Label99", "value"));
            assertFalse(((Environment) field(form, "form$Mnenvironment")).isBound(UNBOUND));
            assertWrongType("lookup-in-form-environment", 1, () -> method(form, "lookup$Mnin$Mnform$Mnenvironment").apply1("Label2"));
            assertWrongType("lookup-in-form-environment", 1, () -> method(form, "lookup$Mnin$Mnform$Mnenvironment").apply2("Label2", "default"));
            assertWrongType("is-bound-in-form-environment", 1, () -> method(form, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1("Label2"));
            assertWrongType("add-to-global-var-environment", 1, () -> method(form, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2("x", "value"));
            assertWrongType("dispatchEvent", 2, () -> method(form, "dispatchEvent").applyN(new Object[] {form, LABEL2, "Click", new Object[0]}));
            assertWrongType("dispatchEvent", 4, () -> method(form, "dispatchEvent").applyN(new Object[] {form, "Label2", "Click", "x"}));
            assertWrongType("dispatchGenericEvent", 1, () -> method(form, "dispatchGenericEvent").applyN(new Object[] {"Label2", "Click", Boolean.TRUE, new Object[0]}));
            // dispatchGenericEvent's match leaves the fourth argument to the cast in apply.
            assertWrongType("dispatchGenericEvent", 4, () -> method(form, "dispatchGenericEvent").applyN(new Object[] {form, "Click", Boolean.TRUE, "x"}));
            // A wrong argument count fails with IllegalArgumentException, not WrongType.
            assertThrows(IllegalArgumentException.class, () -> method(form, "lookup$Mnin$Mnform$Mnenvironment").applyN(new Object[] {LABEL2, 1, 2}));
            assertThrows(IllegalArgumentException.class, () -> method(form, "get$Mnsimple$Mnname").apply0());
        }
        assertTrue(RetValManager.fetch().isEmpty());
    }

    /**
     * The space after the position keeps #1 from matching #10, and the quotes keep a name from
     * matching a longer one.
     */
    private static void assertWrongType(String procedure, int position, org.junit.function.ThrowingRunnable call) {
        String message = assertThrows(WrongType.class, call).getMessage();
        assertTrue(message, message.contains("'" + procedure + "'") && message.contains("#" + position + " "));
    }

    /**
     * setup() runs onCreate, so $define has built each screen before any test touches it.
     */
    static Form[] forms() {
        return new Form[] {Robolectric.buildActivity(High.class).setup().get(), Robolectric.buildActivity(Director.class).setup().get()};
    }

    static ModuleMethod method(Form form, String name) throws Exception {
        return (ModuleMethod) field(form, name);
    }

    /**
     * getField sees only public fields of the form's runtime class, including inherited ones.
     */
    static Object field(Form form, String name) throws Exception {
        return form.getClass().getField(name).get(form);
    }

    /**
     * A queue that is still the empty list is not a Pair, so the cast fails.
     */
    private static Object first(Form form, String queue) throws Exception {
        return ((Pair) field(form, queue)).getCar();
    }
}
