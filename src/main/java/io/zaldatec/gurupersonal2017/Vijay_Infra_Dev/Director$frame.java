/*
 * Routes calls to Scheme-level procedures to members of Director, choosing the member by the
 * numeric selector carried on each ModuleMethod. For every argument count (zero, one, two and
 * four), a matchN method checks the arguments, stores them in the CallContext and returns 0 if the
 * call fits, and an applyN method runs the matching Director member. The applyN methods cast each
 * argument. A failed cast becomes a WrongType that carries the procedure name and the argument
 * position. Calls that return nothing yield Values.empty, boolean results become Boolean.TRUE or
 * Boolean.FALSE, and any selector not listed goes to the ModuleBody superclass.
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
 * One instance serves many procedures. Only the selector decides which Director member runs, so a
 * selector must appear in the matchN and applyN methods for the same argument count.
 */
public class Director$frame extends ModuleBody
{
  /**
   * Director instance that receives every instance call below. It must refer to a Director before
   * any instance selector is applied, or the call through it throws a NullPointerException.
   */
  Director $main;

  /**
   * Single-argument calls. Selectors 11, 12, 2 and 13 pass the argument through unchecked, while 6
   * and 4 first require a Symbol.
   */
  public Object apply1 (ModuleMethod method, Object arg)
  {
    try
    {
      // An unknown selector goes to the superclass, so a number missing here still gets the
      // library's default handling.
      switch (method.selector)
      {
        default:
          return super.apply1 (method, arg);

        case 11:
          $main.addToFormDoAfterCreation (arg);
          // The Director call returns nothing, so the procedure returns the empty multiple-values
          // object instead of null.
          return Values.empty;

        case 12:
          $main.sendError (arg);
          return Values.empty;

        case 2:
          $main.androidLogForm (arg);
          return Values.empty;

        case 1:
          return $main.getSimpleName (arg);

        case 13:
          $main.processException (arg);
          return Values.empty;

        case 6:
          Symbol boundSymbol;

          try
          {
            boundSymbol = (Symbol) arg;
          }
          catch (ClassCastException e)
          {
            // Reports the procedure name and argument position 1, so a non-Symbol argument shows
            // up as a type error rather than a raw ClassCastException.
            throw new WrongType (e, "is-bound-in-form-environment", 1, arg);
          }

          // Maps the Java boolean onto the two shared Boolean constants, because Scheme callers
          // receive objects.
          if ($main.isBoundInFormEnvironment (boundSymbol))
            return Boolean.TRUE;
          else
            return Boolean.FALSE;

        // Selector 4 has no statements of its own, so it leaves the switch and runs the
        // one-argument lookup code after it. Every other case returns or throws inside the switch,
        // so only selector 4 reaches that code.
        case 4:
      }



Symbol lookupSymbol;

try
{
  lookupSymbol = (Symbol) arg;
}
catch (ClassCastException e)
{
  throw new WrongType (e, "lookup-in-form-environment", 1, arg);
}

// One-argument form of the lookup. The two-argument form under the same selector 4 is handled in
// apply2.
return $main.lookupInFormEnvironment (lookupSymbol);
}

catch (Throwable thrown)
{
// Any throwable, including a WrongType raised above, propagates unchanged rather than wrapped.
throw rethrow(thrown);
}
}

/**
 * Accepts a one-argument call when the selector is known. It stores the argument, the procedure
 * and pc = 1 (the argument count) in the context, and returns 0.
 */
public int match1 (ModuleMethod method, Object arg, CallContext context)
        {
        switch (method.selector)
        {
            default:
        return super.match1 (method, arg, context);

         case 11:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;

        case 1:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;

        case 13:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;

        case 6:
        // Only selectors 6 and 4 test the type here, matching the Symbol casts in apply1. Any
        // other listed selector accepts any object.
        if (! (arg instanceof Symbol))
        return -786431;

        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;

        case 12:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;

        case 4:
        if (! (arg instanceof Symbol))
        return -786431;

        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;

        case 2:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
        }
        }

/**
 * Two-argument calls. Selectors 4, 7 and 3 need a Symbol first argument, and 10, 8 and 16 pass
 * both arguments through unchecked.
 */
public Object apply2 (ModuleMethod method, Object arg1, Object arg2)
        {
        try
        {
        switch (method.selector)
        {
        default:
        return super.apply2 (method, arg1, arg2);

        case 4:
        Symbol lookupSymbol;
        try
        {
        lookupSymbol = (Symbol) arg1;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "lookup-in-form-environment", 1, arg1);
        }
        // Shares selector 4 with the one-argument lookup, and also passes arg2 on to Director.
        return $main.lookupInFormEnvironment (lookupSymbol, arg2);

        case 10:
        $main.addToGlobalVars (arg1, arg2);
        return Values.empty;

        case 8:
        $main.addToEvents (arg1, arg2);
        return Values.empty;

        case 16:
        // The only two-argument case that returns the Director result rather than Values.empty.
        return $main.lookupHandler (arg1, arg2);

        case 7:
        Symbol globalSymbol;
        try
        {
        globalSymbol = (Symbol) arg1;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment (globalSymbol, arg2);
        return Values.empty;

        case 3:
        Symbol formSymbol;
         try
        {
        formSymbol = (Symbol) arg1;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment (formSymbol, arg2);
        return Values.empty;
        }
        }
        catch (Throwable thrown)
        {

            throw rethrow(thrown);
        }
        }

/**
 * Mirrors apply2. For selectors 4, 7 and 3 a non-Symbol first argument is refused before any value
 * is stored. The other cases accept anything.
 */
public int match2 (ModuleMethod method, Object arg1, Object arg2, CallContext context)
        {
         switch (method.selector)
        {
        default:
        return super.match2 (method, arg1, arg2, context);

        case 4:
        if (! (arg1 instanceof Symbol))
        return -786431;

        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        // pc = 2 records that two values were stored.
        context.pc = 2;
        return 0;

        case 10:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;

        case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;

        case 16:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;

        case 7:
        if (! (arg1 instanceof Symbol))
        return -786431;

        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;

        case 3:
        if (! (arg1 instanceof Symbol))
        return -786431;

        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
        }
        }

/**
 * Four-argument calls for event dispatch (14 and 15) and component registration (9). Each cast
 * failure names its procedure and the position, from 1 to 4.
 */
public Object apply4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
        {
        try
        {
        switch (method.selector)
        {
        default:
        return super.apply4 (method, arg1, arg2, arg3, arg4);

        case 14:
        Component eventComponent;
        try
        {
        eventComponent = (Component) arg1;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
        componentName = (String) arg2;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
        eventName = (String) arg3;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchEvent", 3, arg3);
        }
        Object[] eventArgs;
        try
        {
        eventArgs = (Object[]) arg4;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchEvent", 4, arg4);
        }
        // dispatchEvent's boolean result is returned to the caller as a Boolean constant.
        if ($main.dispatchEvent (eventComponent, componentName, eventName, eventArgs))
        return Boolean.TRUE;
        else
        return Boolean.FALSE;

        case 15:
        Component genericComponent;
        boolean notAlreadyHandled;
        String genericEventName;
         try
        {
        genericComponent = (Component) arg1;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchGenericEvent", 1, arg1);
        }
        try
        {
        genericEventName = (String) arg2;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchGenericEvent", 2, arg2);
        }
        // Only the Boolean.FALSE instance counts as false. For example, Boolean.TRUE, null or the
        // string "no" all give true.
        notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] genericArgs;
        try
        {
        genericArgs = (Object[]) arg4;
        }
        catch (ClassCastException e)
        {
        throw new WrongType (e, "dispatchGenericEvent", 4, arg4);
        }
        // The generic dispatch returns nothing, so the caller gets Values.empty.
        $main.dispatchGenericEvent (genericComponent, genericEventName, notAlreadyHandled, genericArgs);
        return Values.empty;

        case 9:
        // Registration takes all four arguments without casting them.
        $main.addToComponents (arg1, arg2, arg3, arg4);
        return Values.empty;
        }
         }
        catch (Throwable thrown)
        {
         throw rethrow(thrown);
        }
        }

/**
 * Each failed type test returns its own negative code by position: -786431 for the first argument,
 * then -786430, -786429 and -786428. Values already stored stay in the context when a later test
 * fails.
 */
public int match4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
        {
        switch (method.selector)
        {
        default:
        return super.match4 (method, arg1, arg2, arg3, arg4, context);

        // Selector 15 checks only the first two arguments. A non-array fourth argument passes here
        // and then fails the cast in apply4.
        case 15:
        if (! (arg1 instanceof Component))
        return -786431;

        context.value1 = arg1;
        if (! (arg2 instanceof String))
        return -786430;

        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        // pc = 4 records that four values were stored.
        context.pc = 4;
        return 0;

        case 14:
        if (! (arg1 instanceof Component))
        return -786431;

        context.value1 = arg1;
        if (! (arg2 instanceof String))
        return -786430;

        context.value2 = arg2;
        if (! (arg3 instanceof String))
        return -786429;

        context.value3 = arg3;
        if (! (arg4 instanceof Object[]))
        return -786428;

        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;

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
 * Zero-argument thunks. This method has no try block and declares Throwable, so exceptions from
 * the called methods propagate as they are.
 */
public Object apply0 (ModuleMethod method)
       throws Throwable
        {
        switch (method.selector)
        {
        default:
        return super.apply0 (method);

        // From selector 21 upward each component has a pair: the odd selector runs its REPL thunk
        // initX, the even one its deferred twin initXDeferred.
        case 46:
        return Director.initLabel2Copy1Copy1Deferred();

        case 45:
        return Director.initLabel2Copy1Copy1();

        case 44:
        return Director.initLabel7Copy4Deferred();

        case 43:
        return Director.initLabel7Copy4();

        case 42:
        return Director.initLabel7Copy3Deferred();

        case 41:
        return Director.initLabel7Copy3();

        case 40:
        return Director.initLabel7Copy2Deferred();

        case 39:
        return Director.initLabel7Copy2();

        case 38:
        return Director.initLabel7Copy1Deferred();

        case 37:
        return Director.initLabel7Copy1();

        case 36:
        return Director.initLabel7CopyDeferred();

        case 35:
        return Director.initLabel7Copy();

        case 34:
        return Director.initLabel7Deferred();

        case 33:
        return Director.initLabel7();

        case 32:
        return Director.initLabel2Copy1Deferred();

        case 31:
        return Director.initLabel2Copy1();

        case 30:
        return Director.initVerticalArrangement1Deferred();

        case 29:
        return Director.initVerticalArrangement1();

        case 28:
        return Director.initImage1Deferred();

        case 27:
        return Director.initImage1();

        case 26:
        return Director.initLabel2CopyDeferred();

        case 25:
        return Director.initLabel2Copy();

        case 24:
        return Director.initLabel2Deferred();

        case 23:
        return Director.initLabel2();

        // Case order in a switch has no effect. Selectors 47 and 48 keep the same odd/even pairing
        // for Label8.
        case 48:
        return Director.initLabel8Deferred();

        case 22:
        return Director.initLabel1Deferred();

        case 21:
        return Director.initLabel1();

        // This case also runs on the $main instance rather than a static method, so it depends on
        // $main being set.
        case 20:
        return $main.Director$BackPressed();

        case 19:
        return Director.initFormProperties();

        case 17:
        // Selector 17 is the first in the zero-argument range and calls a static method of
        // Director.
        return Director.nullValue();

        case 18:
        // Runs $define on the instance, unlike the static thunks around it.
        $main.$define();
        return Values.empty;

        case 47:
        return Director.initLabel8();
        }
        }

/**
 * Accepts every zero-argument selector from 17 to 48. It stores the procedure with pc = 0, since
 * there are no arguments.
 */
public int match0 (ModuleMethod method, CallContext context)
        {
        switch (method.selector)
        {
        default:
        return super.match0 (method, context);

        case 18:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 19:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 20:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 21:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 22:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 23:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 24:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 17:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 25:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 26:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 27:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 28:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 29:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 30:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 31:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 32:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 33:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 34:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 35:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 36:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 37:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 38:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 39:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 40:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 41:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 42:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 43:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 44:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 45:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 46:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 47:
        context.proc = method;
        context.pc = 0;
        return 0;

        case 48:
        context.proc = method;
        context.pc = 0;
        return 0;
        }
        }

// Rethrows any throwable, checked ones included, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow (Throwable thrown)
        throws T
        {
        // Because of erasure, the cast to T does nothing at run time, so the original object is
        // thrown. The RuntimeException return type lets callers write throw rethrow(...) as a
        // statement that ends the path.
        throw (T) thrown;
        }
        }
