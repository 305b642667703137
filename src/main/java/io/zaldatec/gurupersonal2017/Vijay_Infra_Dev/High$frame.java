/*
 * Routes calls from Kawa procedure objects to the screen class High. For each call the runtime
 * first uses a matchN method, which checks the argument types for the selector, stores the
 * arguments in the CallContext and returns 0. The matching applyN then casts the arguments again
 * and invokes the High member. The number of arguments picks the method pair: one- and
 * two-argument procedures cover the form and global environments, events and the error and log
 * helpers, four-argument ones cover event dispatch and components, and no-argument ones run form
 * setup, the Back handler and per-component init thunks. Selectors absent from a switch go to
 * ModuleBody's own method, and every instance call goes through the shared $main field.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Exposes High's procedures to the Kawa runtime. Each ModuleMethod carries a selector number that
 * picks the High member to run. applyN serves procedures called with N arguments, and matchN must
 * accept exactly the selectors its applyN handles.
 */
public class High$frame extends ModuleBody {
    /**
     * The High instance that receives every non-static call. It must be set before any apply runs.
     */
    High $main;

    /**
     * Each case casts the argument to the type its High method takes and calls it on $main, so a
     * void High method answers Values.empty rather than null.
     */
    public Object apply1(ModuleMethod method, Object arg) {
        try {
            switch (method.selector) {
                default:
                    // Any selector without a one-argument case here goes to ModuleBody's apply1
                    // unchanged.
                    return super.apply1(method, arg);

                // Selectors 11, 12, 2 and 13 hand the argument to High uncast and answer
                // Values.empty, so any bad value is caught inside High and not as a WrongType.
                case 11:
                    $main.addToFormDoAfterCreation(arg);
                    return Values.empty;

                case 12:
                    $main.sendError(arg);
                    return Values.empty;

                case 2:
                    $main.androidLogForm(arg);
                    return Values.empty;

                case 1:
                    // Like case 4 below, this returns High's result as it is, and the argument
                    // reaches getSimpleName uncast.
                    return $main.getSimpleName(arg);

                case 13:
                    $main.processException(arg);
                    return Values.empty;

                case 6:
                    Symbol boundSymbol;
                    try {
                        // The cast repeats match1's instanceof test. If apply1 still gets a
                        // non-Symbol, the ClassCastException becomes the WrongType below.
                        boundSymbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        // A wrong argument is reported as WrongType, naming the Scheme procedure
                        // and the 1-based argument position.
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // The shared Boolean constants, because truthiness compares against
                    // Boolean.FALSE by identity.
                    return $main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;

                // The one-argument lookup; the two-argument form is in apply2.
                case 4:
                    Symbol lookupSymbol;
                    try {
                        lookupSymbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return $main.lookupInFormEnvironment(lookupSymbol);
            }
        } catch (Throwable thrown) {
            // Throws whatever the called method threw, unwrapped, so WrongType and High's own
            // errors reach the caller as they were.
            throw rethrow(thrown);
        }
    }

    /**
     * A return of 0 accepts the call and stores its arguments in the context for the later apply.
     * A negative return rejects it before any High code runs.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        // Fall-through sets the order here. Cases 4 and 6 run their Symbol test and then drop into
        // the shared block, so a passing Symbol is stored exactly like an argument that is never
        // tested.
        switch (method.selector) {
            default:
                return super.match1(method, arg, context);

            case 4:
            case 6:
                if (!(arg instanceof Symbol))
                    return -786431;
                // Selectors 1, 2, 11, 12 and 13 accept any argument, so a bad value only fails
                // later, inside High.
            case 1:
            case 2:
            case 11:
            case 12:
            case 13:
                // With value1, proc and pc set to 1, the context holds a one-argument call that
                // the runtime finishes later through apply1 with this same selector.
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
    }

    /**
     * Mirrors apply1 for two-argument procedures. Only a first argument is ever cast, and every
     * second argument reaches High as a plain Object.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        try {
            switch (method.selector) {
                default:
                    return super.apply2(method, arg1, arg2);

                case 4:
                    Symbol lookupSymbol;
                    try {
                        lookupSymbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // This is the same selector 4 as the one-argument lookup in apply1. Only the
                    // number of arguments picks this overload, which also receives arg2.
                    return $main.lookupInFormEnvironment(lookupSymbol, arg2);

                case 10:
                    // Selectors 10, 8 and 16 cast nothing, so a wrong type surfaces from inside
                    // High rather than as a WrongType naming a procedure.
                    $main.addToGlobalVars(arg1, arg2);
                    return Values.empty;

                case 8:
                    $main.addToEvents(arg1, arg2);
                    return Values.empty;

                case 16:
                    return $main.lookupHandler(arg1, arg2);

                case 7:
                    Symbol globalSymbol;
                    try {
                        globalSymbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    $main.addToGlobalVarEnvironment(globalSymbol, arg2);
                    return Values.empty;

                case 3:
                    Symbol formSymbol;
                    try {
                        formSymbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    // The failure text names add-to-form-environment, while case 7 above names
                    // add-to-global-var-environment for the same Symbol cast, so a WrongType tells
                    // which of the two was called.
                    $main.addToFormEnvironment(formSymbol, arg2);
                    return Values.empty;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only selectors 3, 4 and 7 test arg1 and none tests arg2, so match2 never rejects a call for
     * its second argument.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        switch (method.selector) {
            default:
                return super.match2(method, arg1, arg2, context);

            case 3:
            case 4:
            case 7:
                if (!(arg1 instanceof Symbol))
                    return -786431;
            // Reached both directly and by fall-through after a passing Symbol test. pc 2 marks a
            // two-argument call for apply2.
            case 8:
            case 10:
            case 16:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
        }
    }

    /**
     * Selector 14 casts all four arguments. Selector 15 casts the first, second and fourth and
     * reads the third as a truth value. Selector 9 passes all four to High uncast.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (method.selector) {
                default:
                    return super.apply4(method, arg1, arg2, arg3, arg4);

                case 14:
                    Component eventComponent;
                    try {
                        eventComponent = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] eventArgs;
                    try {
                        eventArgs = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // For example, a Component, "Label1", "Click" and new Object[0] all cast
                    // cleanly, and the result is Boolean.TRUE only when High's dispatchEvent
                    // returns true.
                    return $main.dispatchEvent(eventComponent, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;

                case 15:
                    Component genericComponent;
                    try {
                        genericComponent = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String genericEventName;
                    try {
                        genericEventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Scheme truthiness: only the Boolean.FALSE object is false.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] genericArgs;
                    try {
                        genericArgs = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // notAlreadyHandled is true for any third argument except the Boolean.FALSE
                    // object, 0 and the empty string included. Values.empty is answered whatever
                    // this call does.
                    $main.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, genericArgs);
                    return Values.empty;

                case 9:
                    // addToComponents gets its four arguments unchecked, because match4 stores
                    // them for selector 9 without any test.
                    $main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tests run argument by argument and stop at the first failure, each with its own negative
     * code. So a call holding neither a Component nor a String is rejected for its first argument
     * alone.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            default:
                return super.match4(method, arg1, arg2, arg3, arg4, context);

            case 14:
            case 15:
                if (!(arg1 instanceof Component))
                    return -786431;
                if (!(arg2 instanceof String))
                    return -786430;
                // Only selector 14 needs a String third argument and an array fourth. For selector
                // 15 the third may be of any type, and a non-array fourth passes here and then
                // fails the cast in apply4 as WrongType at position 4.
                if (method.selector == 14 && !(arg3 instanceof String))
                    return -786429;
                if (method.selector == 14 && !(arg4 instanceof Object[]))
                    return -786428;
            // Selector 9 enters here with no tests, and 14 and 15 enter after passing theirs. pc 4
            // marks a four-argument call for apply4.
            case 9:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
        }
    }

    /**
     * No catch wrapper is needed because this method itself declares Throwable. From selector 21
     * on, each component has a pair: the odd selector runs its live (REPL) thunk initX, the even
     * one its deferred thunk initXDeferred.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 17, 19 and every component thunk call static members of High, while 18 and 20
        // go through $main. So only those two fail when the instance is not set.
        switch (method.selector) {
            default:
                return super.apply0(method);

            case 17:
                return High.nullValue();

            case 18:
                // Runs $define on the instance, unlike the static thunks around it.
                $main.$define();
                return Values.empty;

            case 19:
                return High.initFormProperties();

            case 20:
                // The BackPressed handler's return value goes back to the caller unchanged, unlike
                // the void $define call above.
                return $main.High$BackPressed();

            case 21:
                // For example, selector 27 runs initImage1 and 28 runs initImage1Deferred. The odd
                // and even pairing holds up to 66, which ends with initLabel8Deferred.
                return High.initLabel1();

            case 22:
                return High.initLabel1Deferred();

            case 23:
                return High.initLabel2();

            case 24:
                return High.initLabel2Deferred();

            case 25:
                return High.initLabel2Copy();

            case 26:
                return High.initLabel2CopyDeferred();

            case 27:
                return High.initImage1();

            case 28:
                return High.initImage1Deferred();

            case 29:
                return High.initVerticalArrangement1();

            case 30:
                return High.initVerticalArrangement1Deferred();

            case 31:
                return High.initLabel2Copy1();

            case 32:
                return High.initLabel2Copy1Deferred();

            case 33:
                return High.initLabel7();

            case 34:
                return High.initLabel7Deferred();

            case 35:
                return High.initLabel7Copy3();

            case 36:
                return High.initLabel7Copy3Deferred();

            case 37:
                return High.initLabel7Copy2();

            case 38:
                return High.initLabel7Copy2Deferred();

            case 39:
                return High.initLabel7Copy1();

            case 40:
                return High.initLabel7Copy1Deferred();

            case 41:
                return High.initLabel7CopyCopy2();

            case 42:
                return High.initLabel7CopyCopy2Deferred();

            case 43:
                return High.initLabel7CopyCopy3();

            case 44:
                return High.initLabel7CopyCopy3Deferred();

            case 45:
                return High.initLabel7Copy();

            case 46:
                return High.initLabel7CopyDeferred();

            case 47:
                return High.initLabel7Copy4();

            case 48:
                return High.initLabel7Copy4Deferred();

            case 49:
                return High.initLabel7CopyCopy1();

            case 50:
                return High.initLabel7CopyCopy1Deferred();

            case 51:
                return High.initLabel7CopyCopy();

            case 52:
                return High.initLabel7CopyCopyDeferred();

            case 53:
                return High.initVerticalArrangement2();

            case 54:
                return High.initVerticalArrangement2Deferred();

            case 55:
                return High.initLabel2Copy1Copy();

            case 56:
                return High.initLabel2Copy1CopyDeferred();

            case 57:
                return High.initLabel7CopyCopyCopy();

            case 58:
                return High.initLabel7CopyCopyCopyDeferred();

            case 59:
                return High.initLabel2Copy1CopyCopy();

            case 60:
                return High.initLabel2Copy1CopyCopyDeferred();

            case 61:
                return High.initLabel7CopyCopyCopyCopy();

            case 62:
                return High.initLabel7CopyCopyCopyCopyDeferred();

            case 63:
                return High.initLabel2Copy1Copy1();

            case 64:
                return High.initLabel2Copy1Copy1Deferred();

            case 65:
                return High.initLabel8();

            case 66:
                return High.initLabel8Deferred();
        }
    }

    /**
     * Accepts every selector from 17 to 66 with no arguments. A selector added to apply0 must also
     * be added here, or the call is rejected before apply0 runs.
     */
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            default:
                return super.match0(method, context);

            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
                // No arguments are stored. pc 0 marks a no-argument call that apply0 finishes.
                context.proc = method;
                context.pc = 0;
                return 0;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing at run time. The declared
        // throws T lets checked throwables caught in apply1, apply2 and apply4 leave methods that
        // declare none. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler sees each catch branch end.
        throw (T) thrown;
    }
}
