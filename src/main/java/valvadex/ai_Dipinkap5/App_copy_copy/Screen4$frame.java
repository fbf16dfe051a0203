/*
 * Dispatches calls from Kawa ModuleMethod objects to Screen4: applyN switches on the method's
 * selector number, casts the untyped argument array to what each target takes, and returns the
 * target's result, or Values.empty where the target returns nothing. The static lambda targets
 * ignore both the arguments and $main. Every other case calls through $main, so $main must be
 * assigned first or that call throws NullPointerException. A selector with no case, 4 among them,
 * throws IllegalArgumentException.
 */
package valvadex.ai_Dipinkap5.App_copy_copy;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen4's module body: each ModuleMethod that Screen4's constructor makes hands its
 * calls here, and the selector it was given picks the Screen4 method that runs.
 */
public class Screen4$frame extends ModuleBody implements ModuleMethod.Frame {
   /**
    * The Screen4 instance that the non-static cases call; null until assigned, and a frame serves
    * only the one instance held here.
    */
   public Screen4 $main;

   @Override
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      switch (method.selector) {
         case 1: $main.androidLogForm(args[0]); return Values.empty;
         // The Symbol casts here and in cases 3, 5 and 6 throw ClassCastException for a key of any
         // other type.
         case 2: $main.addToFormEnvironment((Symbol)args[0], args[1]); return Values.empty;
         case 3:
            // Selector 3 serves two arities: a one-element args calls the one-argument lookup,
            // while two or more pass args[1] to the two-argument overload, e.g. {sym} versus {sym,
            // x}.
            return args.length == 1 ? $main.lookupInFormEnvironment((Symbol)args[0])
                  : $main.lookupInFormEnvironment((Symbol)args[0], args[1]);
         case 5: return $main.isBoundInFormEnvironment((Symbol)args[0]);
         case 6: $main.addToGlobalVarEnvironment((Symbol)args[0], args[1]); return Values.empty;
         case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
         case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
         case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
         case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
         case 11: $main.sendError(args[0]); return Values.empty;
         case 12: $main.processException(args[0]); return Values.empty;
         case 13:
            // toString on the two name arguments throws NullPointerException for null, and args[3]
            // must already be an Object[].
            return $main.dispatchEvent((Component)args[0], args[1].toString(), args[2].toString(), (Object[])args[3]);
         case 14: return $main.lookupHandler(args[0], args[1]);
         case 15: return Screen4.lambda2();
         case 16: $main.$define(); return Values.empty;
         case 17: return Screen4.lambda3();
         case 18: return Screen4.lambda4();
         case 19: return Screen4.lambda5();
         case 20: return Screen4.lambda6();
         case 21: return Screen4.lambda7();
         case 22: return Screen4.lambda8();
         case 23: return Screen4.lambda9();
         case 24: return Screen4.lambda10();
         case 25: return Screen4.lambda11();
         case 26: return Screen4.lambda12();
         // Each EdgeReached target gets the single edge value as passed; the CollidedWith targets
         // below likewise get the other sprite as their one argument.
         case 27: return $main.Ball2$EdgeReached(args[0]);
         case 28: return Screen4.lambda13();
         case 29: return Screen4.lambda14();
         case 30: return $main.Ball3$EdgeReached(args[0]);
         case 31: return Screen4.lambda15();
         case 32: return Screen4.lambda16();
         case 33: return $main.Ball4$EdgeReached(args[0]);
         case 34: return Screen4.lambda17();
         case 35: return Screen4.lambda18();
         case 36: return $main.Ball5$EdgeReached(args[0]);
         case 37: return Screen4.lambda19();
         case 38: return Screen4.lambda20();
         case 39: return $main.Ball6$EdgeReached(args[0]);
         case 40: return Screen4.lambda21();
         case 41: return Screen4.lambda22();
         case 42: return $main.Ball7$EdgeReached(args[0]);
         case 43: return Screen4.lambda23();
         case 44: return Screen4.lambda24();
         case 45: return $main.Ball8$EdgeReached(args[0]);
         case 46: return Screen4.lambda25();
         case 47: return Screen4.lambda26();
         case 48: return $main.Ball1$EdgeReached(args[0]);
         case 49: return Screen4.lambda27();
         case 50: return Screen4.lambda28();
         case 51: return $main.Ball9$CollidedWith(args[0]);
         case 52: return Screen4.lambda29();
         case 53: return Screen4.lambda30();
         case 54: return $main.ImageSprite1$CollidedWith(args[0]);
         // The three orientation readings go through untouched, in the caller's order.
         case 55: return $main.OrientationSensor1$OrientationChanged(args[0], args[1], args[2]);
         case 56: return Screen4.lambda31();
         case 57: return Screen4.lambda32();
         case 58: return $main.Clock1$Timer();
         default: throw new IllegalArgumentException("no body for selector " + method.selector);
      }
   }
}
