// Stand-in for the YAIL runtime module, com.google.youngandroid.runtime: the members that Screen4
// calls, which run a screen's blocks against the components of the current form.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.DivideOp;
import gnu.kawa.functions.NumberCompare;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure1;
import gnu.mapping.Procedure2;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
   /** Not false while the live-testing companion runs a screen's code. */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   /** The form whose components the blocks name. */
   public static Object $Stthis$Mnform$St;

   private static final Random random = new Random();

   public static final Procedure open$Mnanother$Mnscreen = new Procedure1("open-another-screen") {
      @Override
      public Object apply1(Object screenName) {
         currentForm().switchForm(screenName.toString());
         return Values.empty;
      }
   };

   /** Numbers, and texts that read as numbers, are equal when their values are. */
   public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
      @Override
      public Object apply2(Object x, Object y) throws Throwable {
         Object xNumber = asNumber(x);
         Object yNumber = asNumber(y);
         if (xNumber != null && yNumber != null) {
            return NumberCompare.$Eq(xNumber, yNumber);
         }
         return x instanceof CharSequence && y instanceof CharSequence ? x.toString().equals(y.toString()) : x == null ? y == null : x.equals(y);
      }
   };

   public static final Procedure yail$Mndivide = new Procedure2("yail-divide") {
      @Override
      public Object apply2(Object dividend, Object divisor) throws Throwable {
         if (((Numeric)divisor).isZero()) {
            throw new YailRuntimeError("Trying to divide " + getDisplayRepresentation(dividend) + " by 0", "Division by zero");
         }
         return DivideOp.SLASH.apply2(dividend, divisor);
      }
   };

   public static final Procedure make$Mnyail$Mnlist = new ProcedureN("make-yail-list") {
      @Override
      public Object applyN(Object[] items) {
         return LList.makeList(items, 0);
      }
   };

   public static final Procedure yail$Mnlist$Mnpick$Mnrandom = new Procedure1("yail-list-pick-random") {
      @Override
      public Object apply1(Object list) {
         LList items = (LList)list;
         if (items.isEmpty()) {
            throw new YailRuntimeError("Pick random item: the list has no items", "Invalid list operation");
         }
         return items.get(random.nextInt(items.size()));
      }
   };

   private static Form currentForm() {
      return (Form)$Stthis$Mnform$St;
   }

   /** Makes the form whose code runs (Form.activeForm) the current form. */
   public static void setThisForm() {
      $Stthis$Mnform$St = Form.activeForm;
   }

   public static void initRuntime() {
      setThisForm();
   }

   /** The component bound under name in the current form; the form's own name gives the form. */
   private static Object lookupComponent(Object name) {
      Form form = currentForm();
      Object component = form.lookupInFormEnvironment((Symbol)name);
      return component == Boolean.FALSE && name.toString().equals(form.getClass().getSimpleName()) ? form : component;
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
      currentForm().addToGlobalVarEnvironment(name, value);
      return Values.empty;
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      currentForm().addToFormEnvironment(name, value);
   }

   /** Creates a component in its container, binds it under its name, applies its properties and initializes it. */
   public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
      Object component = Invoke.make.apply2(type, lookupComponent(containerName));
      currentForm().addToFormEnvironment((Symbol)name, component);
      if (initThunk != Boolean.FALSE) {
         Scheme.applyToArgs.apply1(initThunk);
      }
      currentForm().callInitialize(component);
      return Values.empty;
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      invoke(lookupComponent(component), property.toString(), coerce(value, type, property));
      return Values.empty;
   }

   public static Object getProperty$1(Object component, Object property) throws Throwable {
      return invoke(lookupComponent(component), property.toString());
   }

   public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
      return invoke(lookupComponent(component), method.toString(), coerceArgs(args, types, method));
   }

   public static Object callYailPrimitive(Object procedure, Object args, Object types, Object operation) throws Throwable {
      return ((Procedure)procedure).applyN(coerceArgs(args, types, operation));
   }

   /** A value that a component hands to a handler, as the blocks use it: Java numbers become Kawa numbers. */
   public static Object sanitizeComponentData(Object data) {
      return data instanceof Number ? asNumber(data) : data;
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(message.toString(), errorType.toString());
   }

   public static String getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   private static Object[] coerceArgs(Object args, Object types, Object operation) {
      Object[] values = ((LList)args).toArray();
      for (int i = 0; i < values.length; i++) {
         values[i] = coerce(values[i], ((LList)types).get(i), operation);
      }
      return values;
   }

   /** Coerces value to type (number, text, boolean, list or any), or raises an error that names the operation. */
   private static Object coerce(Object value, Object type, Object operation) {
      Object coerced;
      switch (type.toString()) {
         case "number": coerced = asNumber(value); break;
         case "text": coerced = value == null ? null : getDisplayRepresentation(value); break;
         case "boolean": coerced = value instanceof Boolean ? value : null; break;
         case "list": coerced = value instanceof LList ? value : null; break;
         default: return value;
      }
      if (coerced == null) {
         throw new YailRuntimeError("The operation " + operation + " cannot accept the argument " + getDisplayRepresentation(value),
               "Bad arguments to " + operation);
      }
      return coerced;
   }

   /** A Kawa number for a number or a text that reads as one; else null. */
   private static Object asNumber(Object value) {
      if (value instanceof Numeric) {
         return value;
      }
      if (value instanceof Double || value instanceof Float) {
         return DFloNum.make(((Number)value).doubleValue());
      }
      if (value instanceof Number) {
         return IntNum.make(((Number)value).longValue());
      }
      Object number = value instanceof CharSequence ? numbers.string$To$Number(value.toString()) : null;
      return number instanceof Numeric ? number : null;
   }

   /** Calls target's public method of that name and arity, with each argument converted to its parameter's type. */
   private static Object invoke(Object target, String name, Object... args) throws Throwable {
      for (Method method : target.getClass().getMethods()) {
         if (method.getName().equals(name) && method.getParameterCount() == args.length) {
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
               args[i] = types[i] == int.class ? (Object)((Number)args[i]).intValue()
                     : types[i] == double.class ? (Object)((Number)args[i]).doubleValue()
                     : types[i] == float.class ? (Object)((Number)args[i]).floatValue() : args[i];
            }
            try {
               return method.invoke(target, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
      throw new NoSuchMethodException(target.getClass().getName() + "." + name);
   }
}
