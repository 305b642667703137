package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Stand-in for App Inventor's YAIL runtime, written from how the screens call it: the current
 * form, the live (REPL) flag, and the primitives that the screens' blocks compile to.
 */
public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();

    /**
     * FALSE in the app. Only the companion (or a test acting as one) sets it, for live mode.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    public static Object $Stthis$Mnform$St;

    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).switchForm(args[0].toString());
            return Values.empty;
        }
    };

    /**
     * Running the runtime's body readies it for the form that is starting.
     */
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /**
     * Coerces the value to the type, then calls the component's setter of that property. The
     * component may be given as its symbol in the current form.
     */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        try {
            Object target = component instanceof Symbol ? lookupInCurrentForm((Symbol) component) : component;
            return ((Procedure) GetNamedPart.getNamedPart.apply2(target, property)).apply1(coerce(value, type));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Coerces each argument to its type, then applies the procedure to them.
     */
    public static Object callYailPrimitive(Object procedure, Object arguments, Object types, Object name) throws Throwable {
        Object[] values = ((LList) arguments).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return ((Procedure) procedure).applyN(values);
    }

    /**
     * Live mode: creates the component at once in its container, stores it in the form's field
     * of its name, binds it in the form's environment, then runs its property thunk.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object thunk) {
        try {
            Form form = (Form) $Stthis$Mnform$St;
            Object component = Invoke.make.apply2(type, lookupInCurrentForm((Symbol) containerName));
            SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
            form.addToFormEnvironment((Symbol) componentName, component);
            ((Procedure) thunk).apply0();
            return component;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /**
     * The form's own name stands for the form, which in live mode run() has not bound yet.
     */
    private static Object lookupInCurrentForm(Symbol name) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        return name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol") ? form : form.lookupInFormEnvironment(name);
    }

    private static Object coerce(Object value, Object type) {
        String typeName = type.toString();
        if (typeName.equals("number") && value instanceof Number || typeName.equals("boolean") && value instanceof Boolean) {
            return value;
        }
        if (typeName.equals("text") && (value instanceof CharSequence || value instanceof Number)) {
            return value.toString();
        }
        throw new YailRuntimeError("The value " + value + " is not a " + typeName, "Bad Value");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
