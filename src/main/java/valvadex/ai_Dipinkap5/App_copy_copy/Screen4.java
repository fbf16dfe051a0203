/*
 * Builds one App Inventor screen on the Kawa Scheme runtime: a text box, a countdown label, a
 * canvas with bouncing balls, a player ball tilted by the orientation sensor, an image sprite and
 * a clock. run(CallContext) declares each global, form property, component and event handler. In
 * the REPL it applies each one at once; otherwise it queues it in a list field. $define later
 * drains those lists in a fixed order: register events, create globals, force form-property
 * promises, construct components, run their property thunks, then initialize them. At run time,
 * dispatchEvent finds the handler bound under "Component$Event" in the form environment and
 * applies it, and the handlers bounce balls, move Ball9, count the label down and open other
 * screens.
 */
package valvadex.ai_Dipinkap5.App_copy_copy;

import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is also a Runnable, so run() can execute the module body. It uses a fresh CallContext
 * and throws away any values the body writes.
 */
public class Screen4 extends Form implements Runnable {
   /**
    * Holds the current form instance. run(CallContext) resets it to null, and $define sets it to
    * this once run() has finished, so it stays null while the declarations are being queued.
    */
   public static Screen4 Screen4;
   /**
    * The static lambda$FnN slots are zero-argument ModuleMethods created in the constructor. They
    * stand for init thunks and promise bodies that are passed to runtime helpers or queued for
    * $define. Because they are static, each new Screen4 overwrites them.
    */
   static ModuleMethod lambda$Fn1 = null;
   static ModuleMethod lambda$Fn10 = null;
   static ModuleMethod lambda$Fn11 = null;
   static ModuleMethod lambda$Fn12 = null;
   static ModuleMethod lambda$Fn13 = null;
   static ModuleMethod lambda$Fn14 = null;
   static ModuleMethod lambda$Fn15 = null;
   static ModuleMethod lambda$Fn16 = null;
   static ModuleMethod lambda$Fn17 = null;
   static ModuleMethod lambda$Fn18 = null;
   static ModuleMethod lambda$Fn19 = null;
   static ModuleMethod lambda$Fn2 = null;
   static ModuleMethod lambda$Fn20 = null;
   static ModuleMethod lambda$Fn21 = null;
   static ModuleMethod lambda$Fn22 = null;
   static ModuleMethod lambda$Fn23 = null;
   static ModuleMethod lambda$Fn24 = null;
   static ModuleMethod lambda$Fn25 = null;
   static ModuleMethod lambda$Fn26 = null;
   static ModuleMethod lambda$Fn27 = null;
   static ModuleMethod lambda$Fn28 = null;
   static ModuleMethod lambda$Fn29 = null;
   static ModuleMethod lambda$Fn3 = null;
   static ModuleMethod lambda$Fn30 = null;
   static ModuleMethod lambda$Fn31 = null;
   static ModuleMethod lambda$Fn4 = null;
   static ModuleMethod lambda$Fn5 = null;
   static ModuleMethod lambda$Fn6 = null;
   static ModuleMethod lambda$Fn7 = null;
   static ModuleMethod lambda$Fn8 = null;
   static ModuleMethod lambda$Fn9 = null;
   /**
    * The LitN constants are built once in the static block. They are interned symbols for
    * component, property and event names, IntNum property values, FString class names, and
    * PairWithPosition type lists for callYailPrimitive and callComponentMethod. Several share a
    * value, for example Lit18 = 20 is used as both font size and ball speed.
    */
   static final SimpleSymbol Lit171;
   static final SimpleSymbol Lit170;
   static final SimpleSymbol Lit169;
   static final SimpleSymbol Lit168;
   static final SimpleSymbol Lit167;
   static final SimpleSymbol Lit166;
   static final SimpleSymbol Lit165;
   static final SimpleSymbol Lit164;
   static final SimpleSymbol Lit163;
   static final SimpleSymbol Lit162;
   static final SimpleSymbol Lit161;
   static final SimpleSymbol Lit160;
   static final SimpleSymbol Lit159;
   static final SimpleSymbol Lit158;
   static final SimpleSymbol Lit157;
   static final SimpleSymbol Lit15;
   static final PairWithPosition Lit156;
   static final SimpleSymbol Lit6;
   static final PairWithPosition Lit155;
   static final SimpleSymbol Lit154;
   static final PairWithPosition Lit153;
   static final FString Lit152;
   static final SimpleSymbol Lit151;
   static final SimpleSymbol Lit150;
   static final FString Lit149;
   static final SimpleSymbol Lit148;
   static final SimpleSymbol Lit147;
   static final PairWithPosition Lit146;
   static final PairWithPosition Lit145;
   static final PairWithPosition Lit144;
   static final PairWithPosition Lit143;
   static final SimpleSymbol Lit142;
   static final PairWithPosition Lit141;
   static final PairWithPosition Lit140;
   static final PairWithPosition Lit139;
   static final SimpleSymbol Lit138;
   static final SimpleSymbol Lit137;
   static final FString Lit136;
   static final SimpleSymbol Lit135;
   static final FString Lit134;
   static final SimpleSymbol Lit133;
   static final PairWithPosition Lit132;
   static final PairWithPosition Lit131;
   static final PairWithPosition Lit130;
   static final FString Lit129;
   static final IntNum Lit128;
   static final SimpleSymbol Lit127;
   static final SimpleSymbol Lit126;
   static final FString Lit125;
   static final SimpleSymbol Lit124;
   static final SimpleSymbol Lit123;
   static final PairWithPosition Lit122;
   static final FString Lit121;
   static final IntNum Lit120;
   static final IntNum Lit119;
   static final IntNum Lit118;
   static final SimpleSymbol Lit117;
   static final FString Lit116;
   static final SimpleSymbol Lit115;
   static final PairWithPosition Lit114;
   static final FString Lit113;
   static final IntNum Lit112;
   static final IntNum Lit111;
   static final IntNum Lit110;
   static final IntNum Lit109;
   static final SimpleSymbol Lit108;
   static final FString Lit107;
   static final SimpleSymbol Lit106;
   static final PairWithPosition Lit105;
   static final FString Lit104;
   static final IntNum Lit103;
   static final IntNum Lit102;
   static final IntNum Lit101;
   static final IntNum Lit100;
   static final SimpleSymbol Lit99;
   static final FString Lit98;
   static final SimpleSymbol Lit97;
   static final PairWithPosition Lit96;
   static final FString Lit95;
   static final IntNum Lit94;
   static final IntNum Lit93;
   static final IntNum Lit92;
   static final SimpleSymbol Lit91;
   static final FString Lit90;
   static final SimpleSymbol Lit89;
   static final PairWithPosition Lit88;
   static final FString Lit87;
   static final IntNum Lit86;
   static final IntNum Lit85;
   static final IntNum Lit84;
   static final SimpleSymbol Lit83;
   static final FString Lit82;
   static final SimpleSymbol Lit81;
   static final PairWithPosition Lit80;
   static final FString Lit79;
   static final IntNum Lit78;
   static final IntNum Lit77;
   static final IntNum Lit76;
   static final SimpleSymbol Lit75;
   static final FString Lit74;
   static final SimpleSymbol Lit73;
   static final PairWithPosition Lit72;
   static final FString Lit71;
   static final IntNum Lit70;
   static final IntNum Lit69;
   static final IntNum Lit68;
   static final IntNum Lit67;
   static final SimpleSymbol Lit66;
   static final FString Lit65;
   static final SimpleSymbol Lit64;
   static final PairWithPosition Lit63;
   static final FString Lit62;
   static final IntNum Lit61;
   static final IntNum Lit60;
   static final IntNum Lit59;
   static final SimpleSymbol Lit58;
   static final FString Lit57;
   static final SimpleSymbol Lit56;
   static final SimpleSymbol Lit55;
   static final PairWithPosition Lit54;
   static final SimpleSymbol Lit53;
   static final SimpleSymbol Lit52;
   static final FString Lit51;
   static final IntNum Lit50;
   static final SimpleSymbol Lit49;
   static final IntNum Lit48;
   static final SimpleSymbol Lit47;
   static final SimpleSymbol Lit46;
   static final IntNum Lit45;
   static final SimpleSymbol Lit44;
   static final SimpleSymbol Lit43;
   static final IntNum Lit42;
   static final SimpleSymbol Lit41;
   static final SimpleSymbol Lit40;
   static final FString Lit39;
   static final FString Lit38;
   static final IntNum Lit37;
   static final IntNum Lit36;
   static final SimpleSymbol Lit35;
   static final SimpleSymbol Lit34;
   static final FString Lit33;
   static final FString Lit32;
   static final IntNum Lit31;
   static final IntNum Lit30;
   static final SimpleSymbol Lit29;
   static final FString Lit28;
   static final FString Lit27;
   static final IntNum Lit26;
   static final SimpleSymbol Lit25;
   static final IntNum Lit24;
   static final SimpleSymbol Lit23;
   static final SimpleSymbol Lit22;
   static final SimpleSymbol Lit21;
   static final IntNum Lit20;
   static final SimpleSymbol Lit19;
   static final IntNum Lit18;
   static final SimpleSymbol Lit17;
   static final SimpleSymbol Lit16;
   static final IntNum Lit14;
   static final SimpleSymbol Lit13;
   static final SimpleSymbol Lit12;
   static final FString Lit11;
   static final SimpleSymbol Lit10;
   static final SimpleSymbol Lit9;
   static final SimpleSymbol Lit8;
   static final SimpleSymbol Lit7;
   static final SimpleSymbol Lit5;
   static final IntNum Lit4;
   static final SimpleSymbol Lit3;
   static final SimpleSymbol Lit2;
   static final SimpleSymbol Lit1;
   static final SimpleSymbol Lit0;
   /**
    * Set to FALSE on every run(CallContext). Nothing else in this class reads it.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * The component fields stay null until $define builds each component. It stores the object
    * through SlotSet.setField under the component's symbol name, so each field must be public and
    * named exactly like its symbol (Ball1 to Ball9, Canvas1 and so on).
    */
   public Ball Ball1;
   public Ball Ball2;
   public Ball Ball3;
   public Ball Ball4;
   public Ball Ball5;
   public Ball Ball6;
   public Ball Ball7;
   public Ball Ball8;
   public Ball Ball9;
   public Canvas Canvas1;
   public Clock Clock1;
   public ImageSprite ImageSprite1;
   public Label Label1;
   public OrientationSensor OrientationSensor1;
   public TextBox TextBox1;
   /**
    * Component descriptors are four-element lists (container, class name, component name, init
    * thunk or FALSE). They are consed newest-first, and $define reverses them so creation follows
    * declaration order.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Pairs (component . event) are consed newest-first. $define walks this list without reversing
    * it, so delegation is registered in the reverse of declaration order.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Holds Promise objects wrapping form-level property setters. $define forces them after the
    * globals are created and before any component is built.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, to each created component, and to each handler ModuleMethod
    * under names like Ball2$EdgeReached. dispatchEvent and $define both depend on these bindings.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Receives global values such as g$Score once $define applies their thunks. Its name is the
    * form name plus "-global-vars".
    */
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * These public ModuleMethods wrap the instance methods of the same Scheme names, so runtime
    * code can call them as procedures. Each one is built in the constructor from the shared frame
    * and a distinct index.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * Event handler procedures. run() binds each in the form environment under its full event
    * symbol, and dispatchEvent looks them up through lookupHandler.
    */
   public final ModuleMethod Ball2$EdgeReached;
   public final ModuleMethod Ball3$EdgeReached;
   public final ModuleMethod Ball4$EdgeReached;
   public final ModuleMethod Ball5$EdgeReached;
   public final ModuleMethod Ball6$EdgeReached;
   public final ModuleMethod Ball7$EdgeReached;
   public final ModuleMethod Ball8$EdgeReached;
   public final ModuleMethod Ball1$EdgeReached;
   public final ModuleMethod Ball9$CollidedWith;
   public final ModuleMethod ImageSprite1$CollidedWith;
   public final ModuleMethod OrientationSensor1$OrientationChanged;
   public final ModuleMethod Clock1$Timer;

   static {
      try {
         // Used only as the file argument of the PairWithPosition literals below, so runtime
         // errors inside a primitive call can report a position.
         String source = "/tmp/1499750929870_0.9651815768223139-0/youngandroidproject/../src/valvadex/ai_sample/App_copy_copy/Screen4.yail";
         Lit171 = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         Lit170 = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         Lit169 = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         Lit168 = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         Lit167 = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         Lit166 = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         Lit165 = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         Lit164 = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         Lit163 = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         Lit162 = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         Lit161 = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         Lit160 = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         Lit159 = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         Lit158 = (SimpleSymbol)(new SimpleSymbol("Timer")).readResolve();
         Lit157 = (SimpleSymbol)(new SimpleSymbol("Clock1$Timer")).readResolve();
         Lit15 = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         // The two-element type list (number number) passed with the "-" call in Clock1$Timer.
         Lit156 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1077664), source, 1077656);
         Lit6 = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         Lit155 = PairWithPosition.make(Lit6, LList.Empty, source, 1077500);
         Lit154 = (SimpleSymbol)(new SimpleSymbol("TimerEnabled")).readResolve();
         // The list (any any) used as the argument types for "=" in Clock1$Timer, so neither
         // operand is coerced to a number before comparing.
         Lit153 = PairWithPosition.make(Lit171, PairWithPosition.make(Lit171, LList.Empty, source, 1077348), source, 1077343);
         Lit152 = new FString("com.google.appinventor.components.runtime.Clock");
         Lit151 = (SimpleSymbol)(new SimpleSymbol("TimerAlwaysFires")).readResolve();
         Lit150 = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
         Lit149 = new FString("com.google.appinventor.components.runtime.Clock");
         Lit148 = (SimpleSymbol)(new SimpleSymbol("OrientationChanged")).readResolve();
         Lit147 = (SimpleSymbol)(new SimpleSymbol("OrientationSensor1$OrientationChanged")).readResolve();
         // Lit139 to Lit146 are the type lists for the divide, multiply, add and MoveTo calls in
         // OrientationSensor1$OrientationChanged. Each arithmetic step takes two numbers, and
         // MoveTo also gets two numbers.
         Lit146 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1041045), source, 1041037);
         Lit145 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1041021), source, 1041013);
         Lit144 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1040996), source, 1040988);
         Lit143 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1040962), source, 1040954);
         Lit142 = (SimpleSymbol)(new SimpleSymbol("Pitch")).readResolve();
         Lit141 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1040726), source, 1040718);
         Lit140 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1040701), source, 1040693);
         Lit139 = PairWithPosition.make(Lit15, PairWithPosition.make(Lit15, LList.Empty, source, 1040667), source, 1040659);
         Lit138 = (SimpleSymbol)(new SimpleSymbol("Roll")).readResolve();
         Lit137 = (SimpleSymbol)(new SimpleSymbol("MoveTo")).readResolve();
         Lit136 = new FString("com.google.appinventor.components.runtime.OrientationSensor");
         Lit135 = (SimpleSymbol)(new SimpleSymbol("OrientationSensor1")).readResolve();
         Lit134 = new FString("com.google.appinventor.components.runtime.OrientationSensor");
         Lit133 = (SimpleSymbol)(new SimpleSymbol("ImageSprite1$CollidedWith")).readResolve();
         Lit132 = PairWithPosition.make(Lit6, LList.Empty, source, 1011964);
         // The "list" symbol here is built inline, not kept in a field, because it is needed only
         // inside this one literal.
         Lit131 = PairWithPosition.make((SimpleSymbol)(new SimpleSymbol("list")).readResolve(), LList.Empty, source, 1011935);
         Lit130 = PairWithPosition.make(Lit171, LList.Empty, source, 1011910);
         Lit129 = new FString("com.google.appinventor.components.runtime.ImageSprite");
         Lit128 = IntNum.make(272);
         Lit127 = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
         Lit126 = (SimpleSymbol)(new SimpleSymbol("ImageSprite1")).readResolve();
         Lit125 = new FString("com.google.appinventor.components.runtime.ImageSprite");
         Lit124 = (SimpleSymbol)(new SimpleSymbol("CollidedWith")).readResolve();
         Lit123 = (SimpleSymbol)(new SimpleSymbol("Ball9$CollidedWith")).readResolve();
         Lit122 = PairWithPosition.make(Lit6, LList.Empty, source, 942158);
         Lit121 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit120 = IntNum.make(388);
         // Lit119 = -1 is used two ways: as Ball9's initial X and as the multiplier that negates
         // the tilt in OrientationSensor1$OrientationChanged.
         Lit119 = IntNum.make(-1);
         // colors are stored as two-word unsigned ARGB values
         Lit118 = IntNum.make(new int[]{-16776961, 0});
         Lit117 = (SimpleSymbol)(new SimpleSymbol("Ball9")).readResolve();
         Lit116 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit115 = (SimpleSymbol)(new SimpleSymbol("Ball1$EdgeReached")).readResolve();
         Lit114 = PairWithPosition.make(Lit15, LList.Empty, source, 880727);
         Lit113 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit112 = IntNum.make(-3);
         Lit111 = IntNum.make(66);
         Lit110 = IntNum.make(new int[]{-65536, 0});
         Lit109 = IntNum.make(10);
         Lit108 = (SimpleSymbol)(new SimpleSymbol("Ball1")).readResolve();
         Lit107 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit106 = (SimpleSymbol)(new SimpleSymbol("Ball8$EdgeReached")).readResolve();
         Lit105 = PairWithPosition.make(Lit15, LList.Empty, source, 802903);
         Lit104 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit103 = IntNum.make(-2);
         Lit102 = IntNum.make(235);
         Lit101 = IntNum.make(new int[]{-65536, 0});
         Lit100 = IntNum.make(80);
         Lit99 = (SimpleSymbol)(new SimpleSymbol("Ball8")).readResolve();
         Lit98 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit97 = (SimpleSymbol)(new SimpleSymbol("Ball7$EdgeReached")).readResolve();
         Lit96 = PairWithPosition.make(Lit15, LList.Empty, source, 725079);
         Lit95 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit94 = IntNum.make(216);
         Lit93 = IntNum.make(new int[]{-65536, 0});
         Lit92 = IntNum.make(70);
         Lit91 = (SimpleSymbol)(new SimpleSymbol("Ball7")).readResolve();
         Lit90 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit89 = (SimpleSymbol)(new SimpleSymbol("Ball6$EdgeReached")).readResolve();
         Lit88 = PairWithPosition.make(Lit15, LList.Empty, source, 647255);
         Lit87 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit86 = IntNum.make(195);
         Lit85 = IntNum.make(new int[]{-65536, 0});
         Lit84 = IntNum.make(60);
         Lit83 = (SimpleSymbol)(new SimpleSymbol("Ball6")).readResolve();
         Lit82 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit81 = (SimpleSymbol)(new SimpleSymbol("Ball5$EdgeReached")).readResolve();
         Lit80 = PairWithPosition.make(Lit15, LList.Empty, source, 569431);
         Lit79 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit78 = IntNum.make(175);
         Lit77 = IntNum.make(new int[]{-65536, 0});
         Lit76 = IntNum.make(50);
         Lit75 = (SimpleSymbol)(new SimpleSymbol("Ball5")).readResolve();
         Lit74 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit73 = (SimpleSymbol)(new SimpleSymbol("Ball4$EdgeReached")).readResolve();
         Lit72 = PairWithPosition.make(Lit15, LList.Empty, source, 491607);
         Lit71 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit70 = IntNum.make(3);
         Lit69 = IntNum.make(143);
         Lit68 = IntNum.make(new int[]{-65536, 0});
         Lit67 = IntNum.make(40);
         Lit66 = (SimpleSymbol)(new SimpleSymbol("Ball4")).readResolve();
         Lit65 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit64 = (SimpleSymbol)(new SimpleSymbol("Ball3$EdgeReached")).readResolve();
         Lit63 = PairWithPosition.make(Lit15, LList.Empty, source, 413783);
         Lit62 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit61 = IntNum.make(115);
         Lit60 = IntNum.make(new int[]{-65536, 0});
         Lit59 = IntNum.make(30);
         Lit58 = (SimpleSymbol)(new SimpleSymbol("Ball3")).readResolve();
         Lit57 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit56 = (SimpleSymbol)(new SimpleSymbol("EdgeReached")).readResolve();
         Lit55 = (SimpleSymbol)(new SimpleSymbol("Ball2$EdgeReached")).readResolve();
         Lit54 = PairWithPosition.make(Lit15, LList.Empty, source, 335959);
         Lit53 = (SimpleSymbol)(new SimpleSymbol("$edge")).readResolve();
         Lit52 = (SimpleSymbol)(new SimpleSymbol("Bounce")).readResolve();
         Lit51 = new FString("com.google.appinventor.components.runtime.Ball");
         // Lit50 = 2 is Ball2's initial Y and also the divisor applied to Roll and Pitch. Because
         // the divisor is a constant, that division never sees zero.
         Lit50 = IntNum.make(2);
         Lit49 = (SimpleSymbol)(new SimpleSymbol("Y")).readResolve();
         Lit48 = IntNum.make(85);
         Lit47 = (SimpleSymbol)(new SimpleSymbol("X")).readResolve();
         Lit46 = (SimpleSymbol)(new SimpleSymbol("Speed")).readResolve();
         Lit45 = IntNum.make(new int[]{-65536, 0});
         Lit44 = (SimpleSymbol)(new SimpleSymbol("PaintColor")).readResolve();
         Lit43 = (SimpleSymbol)(new SimpleSymbol("Interval")).readResolve();
         Lit42 = IntNum.make(-90);
         Lit41 = (SimpleSymbol)(new SimpleSymbol("Heading")).readResolve();
         Lit40 = (SimpleSymbol)(new SimpleSymbol("Ball2")).readResolve();
         Lit39 = new FString("com.google.appinventor.components.runtime.Ball");
         Lit38 = new FString("com.google.appinventor.components.runtime.Canvas");
         Lit37 = IntNum.make(-1100);
         Lit36 = IntNum.make(-1100);
         Lit35 = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         Lit34 = (SimpleSymbol)(new SimpleSymbol("Canvas1")).readResolve();
         Lit33 = new FString("com.google.appinventor.components.runtime.Canvas");
         Lit32 = new FString("com.google.appinventor.components.runtime.Label");
         Lit31 = IntNum.make(new int[]{-1, 0});
         Lit30 = IntNum.make(new int[]{-14336, 0});
         Lit29 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Lit28 = new FString("com.google.appinventor.components.runtime.Label");
         Lit27 = new FString("com.google.appinventor.components.runtime.TextBox");
         Lit26 = IntNum.make(new int[]{-1, 0});
         Lit25 = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         Lit24 = IntNum.make(1);
         Lit23 = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         Lit22 = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         Lit21 = (SimpleSymbol)(new SimpleSymbol("Hint")).readResolve();
         Lit20 = IntNum.make(325);
         Lit19 = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         Lit18 = IntNum.make(20);
         Lit17 = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         Lit16 = (SimpleSymbol)(new SimpleSymbol("Enabled")).readResolve();
         Lit14 = IntNum.make(new int[]{-14336, 0});
         Lit13 = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         Lit12 = (SimpleSymbol)(new SimpleSymbol("TextBox1")).readResolve();
         Lit11 = new FString("com.google.appinventor.components.runtime.TextBox");
         Lit10 = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         Lit9 = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         Lit8 = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         Lit7 = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
         Lit5 = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         // Lit4 = 0 serves as g$Score's initial value, Ball7's Y, Ball9's speed, and the value
         // Clock1$Timer compares the label text against.
         Lit4 = IntNum.make(0);
         Lit3 = (SimpleSymbol)(new SimpleSymbol("g$Score")).readResolve();
         Lit2 = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         Lit1 = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         Lit0 = (SimpleSymbol)(new SimpleSymbol("Screen4")).readResolve();
      } catch (Throwable throwable) {
         // Any failure while building literals is rethrown unchecked from the class initializer,
         // so the class fails to load rather than leaving null constants behind.
         throw rethrow(throwable);
      }
   }

   /**
    * Registers this module with Kawa and creates one frame that all ModuleMethods share. Each
    * method gets a distinct index (1 to 58, with 4 unused); renumbering must keep them distinct
    * and unchanged between the handler fields and the lambdas.
    */
   public Screen4() {
      ModuleInfo.register(this);
      Screen4$frame frame = new Screen4$frame();
      // Gives the frame a back reference to this form instance, so procedures created here can
      // reach the instance methods and fields.
      frame.$main = this;
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit159, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit160, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit161, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit162, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit163, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit164, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit165, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit166, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit167, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, Lit168, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, Lit169, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lit170, 8194);
      lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
      // Only lambda$Fn1 gets a source-location property, which ties it to the runtime script for
      // error reports.
      lambda$Fn1.setProperty("source-location", "/tmp/runtime5765249015615143630.scm:552");
      // $define is also exposed as a procedure named "$define", with no arguments.
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
      lambda$Fn3 = new ModuleMethod(frame, 18, null, 0);
      lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
      lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
      lambda$Fn6 = new ModuleMethod(frame, 21, null, 0);
      lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
      lambda$Fn8 = new ModuleMethod(frame, 23, null, 0);
      lambda$Fn9 = new ModuleMethod(frame, 24, null, 0);
      lambda$Fn10 = new ModuleMethod(frame, 25, null, 0);
      lambda$Fn11 = new ModuleMethod(frame, 26, null, 0);
      this.Ball2$EdgeReached = new ModuleMethod(frame, 27, Lit55, 4097);
      lambda$Fn12 = new ModuleMethod(frame, 28, null, 0);
      lambda$Fn13 = new ModuleMethod(frame, 29, null, 0);
      this.Ball3$EdgeReached = new ModuleMethod(frame, 30, Lit64, 4097);
      lambda$Fn14 = new ModuleMethod(frame, 31, null, 0);
      lambda$Fn15 = new ModuleMethod(frame, 32, null, 0);
      this.Ball4$EdgeReached = new ModuleMethod(frame, 33, Lit73, 4097);
      lambda$Fn16 = new ModuleMethod(frame, 34, null, 0);
      lambda$Fn17 = new ModuleMethod(frame, 35, null, 0);
      this.Ball5$EdgeReached = new ModuleMethod(frame, 36, Lit81, 4097);
      lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
      lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
      this.Ball6$EdgeReached = new ModuleMethod(frame, 39, Lit89, 4097);
      lambda$Fn20 = new ModuleMethod(frame, 40, null, 0);
      lambda$Fn21 = new ModuleMethod(frame, 41, null, 0);
      this.Ball7$EdgeReached = new ModuleMethod(frame, 42, Lit97, 4097);
      lambda$Fn22 = new ModuleMethod(frame, 43, null, 0);
      lambda$Fn23 = new ModuleMethod(frame, 44, null, 0);
      this.Ball8$EdgeReached = new ModuleMethod(frame, 45, Lit106, 4097);
      lambda$Fn24 = new ModuleMethod(frame, 46, null, 0);
      lambda$Fn25 = new ModuleMethod(frame, 47, null, 0);
      this.Ball1$EdgeReached = new ModuleMethod(frame, 48, Lit115, 4097);
      lambda$Fn26 = new ModuleMethod(frame, 49, null, 0);
      lambda$Fn27 = new ModuleMethod(frame, 50, null, 0);
      this.Ball9$CollidedWith = new ModuleMethod(frame, 51, Lit123, 4097);
      lambda$Fn28 = new ModuleMethod(frame, 52, null, 0);
      lambda$Fn29 = new ModuleMethod(frame, 53, null, 0);
      this.ImageSprite1$CollidedWith = new ModuleMethod(frame, 54, Lit133, 4097);
      this.OrientationSensor1$OrientationChanged = new ModuleMethod(frame, 55, Lit147, 12291);
      lambda$Fn30 = new ModuleMethod(frame, 56, null, 0);
      lambda$Fn31 = new ModuleMethod(frame, 57, null, 0);
      this.Clock1$Timer = new ModuleMethod(frame, 58, Lit157, 0);
   }

   /**
    * Executes the module body. It loads and runs the YAIL runtime, resets all queue fields, then
    * declares each item in turn. Every declaration branches on
    * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, and any value other than FALSE counts as REPL mode.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // require.find must return a Runnable. Any other object is reported as a WrongType naming
      // Runnable.run() instead of a raw ClassCastException.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Both environments are named from the Lit0 symbol, giving "Screen4" and
      // "Screen4-global-vars".
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0).toString());
      this.global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
      // Clears the static instance pointer before redeclaring, so code running between here and
      // $define's assignment sees null.
      Screen4 = null;
      this.form$Mnname$Mnsymbol = Lit0;
      // Empty queues at the start mean that calling run(CallContext) again does not duplicate
      // components or events from an earlier call.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module is found and run a second time, after the reset and before the first
      // declaration.
      runtimeModule = require.find("com.google.youngandroid.runtime");
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();

      // In the REPL everything is applied right away; otherwise it is queued until the form is created.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL, g$Score is bound to 0 in the current form environment directly. Otherwise
         // the pair (g$Score, lambda$Fn2) is queued and $define applies the thunk to get the
         // value.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), $result);
      } else {
         addToGlobalVars(Lit3, lambda$Fn2);
      }
      // Sets AppName "App", ShowStatusBar false, Title "Screen4" and TitleVisible false on the
      // form. The same four settings are also in lambda4, so both copies must change together.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "App", Lit6);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit7, Boolean.FALSE, Lit8);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "Screen4", Lit6);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit10, Boolean.FALSE, Lit8), $result);
      } else {
         // Wrapping the setters in a Promise delays them until $define forces it, after globals
         // exist but before components are created.
         addToFormDoAfterCreation(new Promise(lambda$Fn3));
      }

      this.TextBox1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // REPL and queued paths pass different FString literals (Lit11 and Lit27) that hold the
         // same class name text, plus different thunks (lambda$Fn4 and lambda$Fn5) for the same
         // property setup.
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit11, Lit12, lambda$Fn4), $result);
      } else {
         // Label1, Canvas1, OrientationSensor1 and Clock1 use the same container, Lit0, the form
         // itself. $define finds it through the form environment binding it makes before creating
         // components.
         addToComponents(Lit0, Lit27, Lit12, lambda$Fn5);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit28, Lit29, lambda$Fn6), $result);
      } else {
         addToComponents(Lit0, Lit32, Lit29, lambda$Fn7);
      }

      this.Canvas1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit33, Lit34, lambda$Fn8), $result);
      } else {
         addToComponents(Lit0, Lit38, Lit34, lambda$Fn9);
      }

      this.Ball2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Balls and the image sprite use Canvas1 (Lit34) as their container. Canvas1 is queued
         // earlier, so in $define's reversed list it is constructed first and its lookup succeeds.
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit39, Lit40, lambda$Fn10), $result);
      } else {
         addToComponents(Lit34, Lit51, Lit40, lambda$Fn11);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The handler is bound under Ball2$EdgeReached before the event is registered.
         // lookupHandler rebuilds that same symbol from "Ball2" and "EdgeReached" at dispatch
         // time.
         runtime.addToCurrentFormEnvironment(Lit55, this.Ball2$EdgeReached);
      } else {
         addToFormEnvironment(Lit55, this.Ball2$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball2", "EdgeReached");
      } else {
         // Queued as the pair (Ball2 . EdgeReached). $define passes both parts as strings to
         // EventDispatcher.registerEventForDelegation.
         addToEvents(Lit40, Lit56);
      }

      this.Ball3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit57, Lit58, lambda$Fn12), $result);
      } else {
         addToComponents(Lit34, Lit62, Lit58, lambda$Fn13);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit64, this.Ball3$EdgeReached);
      } else {
         addToFormEnvironment(Lit64, this.Ball3$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball3", "EdgeReached");
      } else {
         addToEvents(Lit58, Lit56);
      }

      // Ball3 to Ball8 and Ball1 repeat Ball2's three steps: create the component on Canvas1, bind
      // its EdgeReached handler, and register the event. Only their names, thunks and type lists
      // differ.
      this.Ball4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit65, Lit66, lambda$Fn14), $result);
      } else {
         addToComponents(Lit34, Lit71, Lit66, lambda$Fn15);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit73, this.Ball4$EdgeReached);
      } else {
         addToFormEnvironment(Lit73, this.Ball4$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball4", "EdgeReached");
      } else {
         addToEvents(Lit66, Lit56);
      }

      this.Ball5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit74, Lit75, lambda$Fn16), $result);
      } else {
         addToComponents(Lit34, Lit79, Lit75, lambda$Fn17);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit81, this.Ball5$EdgeReached);
      } else {
         addToFormEnvironment(Lit81, this.Ball5$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball5", "EdgeReached");
      } else {
         addToEvents(Lit75, Lit56);
      }

      this.Ball6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit82, Lit83, lambda$Fn18), $result);
      } else {
         addToComponents(Lit34, Lit87, Lit83, lambda$Fn19);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit89, this.Ball6$EdgeReached);
      } else {
         addToFormEnvironment(Lit89, this.Ball6$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball6", "EdgeReached");
      } else {
         addToEvents(Lit83, Lit56);
      }

      this.Ball7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit90, Lit91, lambda$Fn20), $result);
      } else {
         addToComponents(Lit34, Lit95, Lit91, lambda$Fn21);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit97, this.Ball7$EdgeReached);
      } else {
         addToFormEnvironment(Lit97, this.Ball7$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball7", "EdgeReached");
      } else {
         addToEvents(Lit91, Lit56);
      }

      this.Ball8 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit98, Lit99, lambda$Fn22), $result);
      } else {
         addToComponents(Lit34, Lit104, Lit99, lambda$Fn23);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit106, this.Ball8$EdgeReached);
      } else {
         addToFormEnvironment(Lit106, this.Ball8$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball8", "EdgeReached");
      } else {
         addToEvents(Lit99, Lit56);
      }

      this.Ball1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit107, Lit108, lambda$Fn24), $result);
      } else {
         addToComponents(Lit34, Lit113, Lit108, lambda$Fn25);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit115, this.Ball1$EdgeReached);
      } else {
         addToFormEnvironment(Lit115, this.Ball1$EdgeReached);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball1", "EdgeReached");
      } else {
         addToEvents(Lit108, Lit56);
      }

      // Ball9 is the only ball with a CollidedWith handler and no EdgeReached handler, so it never
      // bounces off the canvas edge.
      this.Ball9 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit116, Lit117, lambda$Fn26), $result);
      } else {
         addToComponents(Lit34, Lit121, Lit117, lambda$Fn27);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit123, this.Ball9$CollidedWith);
      } else {
         addToFormEnvironment(Lit123, this.Ball9$CollidedWith);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Ball9", "CollidedWith");
      } else {
         addToEvents(Lit117, Lit124);
      }

      this.ImageSprite1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit125, Lit126, lambda$Fn28), $result);
      } else {
         addToComponents(Lit34, Lit129, Lit126, lambda$Fn29);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit133, this.ImageSprite1$CollidedWith);
      } else {
         addToFormEnvironment(Lit133, this.ImageSprite1$CollidedWith);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSprite1", "CollidedWith");
      } else {
         addToEvents(Lit126, Lit124);
      }

      this.OrientationSensor1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The sensor has FALSE in place of an init thunk. $define's second pass skips such
         // entries, so the sensor keeps its default properties.
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit134, Lit135, Boolean.FALSE), $result);
      } else {
         addToComponents(Lit0, Lit136, Lit135, Boolean.FALSE);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit147, this.OrientationSensor1$OrientationChanged);
      } else {
         addToFormEnvironment(Lit147, this.OrientationSensor1$OrientationChanged);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "OrientationSensor1", "OrientationChanged");
      } else {
         addToEvents(Lit135, Lit148);
      }

      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Clock1's thunk sets only TimerAlwaysFires false. Interval and TimerEnabled keep their
         // component defaults until Clock1$Timer turns the timer off.
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit149, Lit150, lambda$Fn30), $result);
      } else {
         addToComponents(Lit0, Lit152, Lit150, lambda$Fn31);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit157, this.Clock1$Timer);
      } else {
         addToFormEnvironment(Lit157, this.Clock1$Timer);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
         addToEvents(Lit150, Lit158);
      }
      // Runs after every declaration. In queued mode nothing is created yet, since components only
      // appear when $define runs.
      runtime.initRuntime();
   }

   /**
    * Returns 0, the value used for g$Score.
    */
   static IntNum lambda3() {
      return Lit4;
   }

   /**
    * Same four form settings as the REPL branch of run(CallContext). The value of the last setter
    * call is returned.
    */
   static Object lambda4() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "App", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit7, Boolean.FALSE, Lit8);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit9, "Screen4", Lit6);
      return runtime.setAndCoerceProperty$Ex(Lit0, Lit10, Boolean.FALSE, Lit8);
   }

   /**
    * lambda5 and lambda6 have identical bodies and set TextBox1's properties: disabled, font size
    * 20, width 325, a hint, the text "Round 3 of 7", TextAlignment 1, and colors from Lit14 and
    * Lit26. Any change must be made in both.
    */
   static Object lambda5() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit12, Lit13, Lit14, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit16, Boolean.FALSE, Lit8);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit17, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit19, Lit20, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit21, "Hint for TextBox1", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit22, "Round 3 of 7", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit23, Lit24, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit12, Lit25, Lit26, Lit15);
   }

   static Object lambda6() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit12, Lit13, Lit14, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit16, Boolean.FALSE, Lit8);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit17, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit19, Lit20, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit21, "Hint for TextBox1", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit22, "Round 3 of 7", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit12, Lit23, Lit24, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit12, Lit25, Lit26, Lit15);
   }

   /**
    * lambda7 and lambda8 are identical and set Label1's properties. The text "10" is the starting
    * count that Clock1$Timer decrements once per tick.
    */
   static Object lambda7() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit29, Lit13, Lit30, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit17, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit19, Lit20, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit22, "10", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit23, Lit24, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit29, Lit25, Lit31, Lit15);
   }

   static Object lambda8() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit29, Lit13, Lit30, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit17, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit19, Lit20, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit22, "10", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit29, Lit23, Lit24, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit29, Lit25, Lit31, Lit15);
   }

   /**
    * Sets the canvas Height and Width. lambda9 is an identical copy, so both must change together.
    */
   static Object lambda10() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Lit36, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit34, Lit19, Lit37, Lit15);
   }

   static Object lambda9() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Lit36, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit34, Lit19, Lit37, Lit15);
   }

   /**
    * lambda11 and lambda12 set Ball2: Heading -90, Interval 20, Speed 20, X 85, Y 2 and PaintColor
    * Lit45. Each ball's pair of lambdas differs only in component symbol and values, and each pair
    * must stay in step.
    */
   static Object lambda11() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit40, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit43, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit44, Lit45, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit47, Lit48, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit40, Lit49, Lit50, Lit15);
   }

   static Object lambda12() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit40, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit43, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit44, Lit45, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit40, Lit47, Lit48, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit40, Lit49, Lit50, Lit15);
   }

   /**
    * Sanitizes the edge value, makes this the current form, then calls Ball2.Bounce with that edge
    * so the ball reflects off the side it hit.
    */
   public Object Ball2$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      // The Package test is the runtime's unbound-variable marker check. It raises "Unbound
      // Variable" naming $edge; otherwise the sanitized edge is wrapped in a one-element argument
      // list matching Lit54's single number type.
      return runtime.callComponentMethod(Lit40, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit54);
   }

   /**
    * Ball3 uses Interval 30 and X 115 with Y 2. Heading and Speed match Ball2, so it covers the
    * same path more slowly.
    */
   static Object lambda13() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit58, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit43, Lit59, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit44, Lit60, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit47, Lit61, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit58, Lit49, Lit50, Lit15);
   }

   static Object lambda14() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit58, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit43, Lit59, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit44, Lit60, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit58, Lit47, Lit61, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit58, Lit49, Lit50, Lit15);
   }

   public Object Ball3$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit58, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit63);
   }

   /**
    * Ball4: Interval 40, X 143, Y 3 (Lit70). Each step of ten in Interval from Ball1 (10) to Ball8
    * (80) makes a ball move less often at the same Speed 20.
    */
   static Object lambda15() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit66, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit43, Lit67, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit44, Lit68, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit47, Lit69, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit66, Lit49, Lit70, Lit15);
   }

   static Object lambda16() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit66, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit43, Lit67, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit44, Lit68, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit47, Lit69, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit66, Lit49, Lit70, Lit15);
   }

   public Object Ball4$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit66, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit72);
   }

   /**
    * Ball5: Interval 50, X 175, Y 3.
    */
   static Object lambda17() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit75, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit43, Lit76, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit44, Lit77, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit47, Lit78, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit75, Lit49, Lit70, Lit15);
   }

   static Object lambda18() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit75, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit43, Lit76, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit44, Lit77, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit75, Lit47, Lit78, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit75, Lit49, Lit70, Lit15);
   }

   public Object Ball5$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit75, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit80);
   }

   /**
    * Ball6: Interval 60, X 195, Y 1 (Lit24).
    */
   static Object lambda19() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit83, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit43, Lit84, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit44, Lit85, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit47, Lit86, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit83, Lit49, Lit24, Lit15);
   }

   static Object lambda20() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit83, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit43, Lit84, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit44, Lit85, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit83, Lit47, Lit86, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit83, Lit49, Lit24, Lit15);
   }

   public Object Ball6$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit83, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit88);
   }

   /**
    * Ball7: Interval 70, X 216, Y 0 (Lit4).
    */
   static Object lambda21() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit91, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit43, Lit92, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit44, Lit93, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit47, Lit94, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit91, Lit49, Lit4, Lit15);
   }

   static Object lambda22() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit91, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit43, Lit92, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit44, Lit93, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit91, Lit47, Lit94, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit91, Lit49, Lit4, Lit15);
   }

   public Object Ball7$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit91, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit96);
   }

   /**
    * Ball8: Interval 80, X 235, Y -2 (Lit103).
    */
   static Object lambda23() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit99, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit43, Lit100, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit44, Lit101, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit47, Lit102, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit99, Lit49, Lit103, Lit15);
   }

   static Object lambda24() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit99, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit43, Lit100, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit44, Lit101, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit99, Lit47, Lit102, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit99, Lit49, Lit103, Lit15);
   }

   public Object Ball8$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit99, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit105);
   }

   /**
    * Ball1 is declared last but has the shortest Interval, 10, so it moves most often. It starts
    * at X 66, Y -3 (Lit112), with its own PaintColor Lit110.
    */
   static Object lambda25() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit108, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit43, Lit109, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit44, Lit110, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit47, Lit111, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit108, Lit49, Lit112, Lit15);
   }

   static Object lambda26() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit108, Lit41, Lit42, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit43, Lit109, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit44, Lit110, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit46, Lit18, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit108, Lit47, Lit111, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit108, Lit49, Lit112, Lit15);
   }

   public Object Ball1$EdgeReached(Object $edge) throws Throwable {
      Object edge = runtime.sanitizeComponentData($edge);
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit108, Lit52,
            LList.list1(edge instanceof Package
                  ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit53), " is not bound in the current context"), "Unbound Variable")
                  : edge), Lit114);
   }

   /**
    * Ball9 gets Speed 0, so it never moves on its own. Only OrientationSensor1$OrientationChanged
    * moves it, starting from X -1, Y 388.
    */
   static Object lambda27() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit117, Lit44, Lit118, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit117, Lit46, Lit4, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit117, Lit47, Lit119, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit117, Lit49, Lit120, Lit15);
   }

   static Object lambda28() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit117, Lit44, Lit118, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit117, Lit46, Lit4, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit117, Lit47, Lit119, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit117, Lit49, Lit120, Lit15);
   }

   /**
    * The colliding sprite is sanitized but otherwise ignored, so touching anything opens Screen2.
    */
   public Object Ball9$CollidedWith(Object $other) throws Throwable {
      runtime.sanitizeComponentData($other);
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), Lit122, "open another screen");
   }

   /**
    * ImageSprite1 is 40 by 40 (Lit67), shows "1.png", and starts at X 272, Y -3. These same values
    * are repeated in lambda30.
    */
   static Object lambda29() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit126, Lit35, Lit67, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit126, Lit19, Lit67, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit126, Lit127, "1.png", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit126, Lit47, Lit128, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit126, Lit49, Lit112, Lit15);
   }

   static Object lambda30() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit126, Lit35, Lit67, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit126, Lit19, Lit67, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit126, Lit127, "1.png", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit126, Lit47, Lit128, Lit15);
      return runtime.setAndCoerceProperty$Ex(Lit126, Lit49, Lit112, Lit15);
   }

   /**
    * Builds a one-item list holding "Screen5" and picks a random item from it. With a single entry
    * the pick is always "Screen5", so this collision always opens Screen5.
    */
   public Object ImageSprite1$CollidedWith(Object $other) throws Throwable {
      runtime.sanitizeComponentData($other);
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
            LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
                  LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("Screen5"), Lit130, "make a list")),
                  Lit131, "pick random item")),
            Lit132, "open another screen");
   }

   // Moves Ball9 by half the roll (x) and half the pitch (y), both negated.
   public Object OrientationSensor1$OrientationChanged(Object $azimuth, Object $pitch, Object $roll) throws Throwable {
      // The three event arguments are sanitized but not used. The new position comes from reading
      // Roll and Pitch back from OrientationSensor1. For example, with Ball9 at X 100, Y 200 and
      // Roll 30, Pitch -10, MoveTo gets X 100 + (-1 × 30/2) = 85 and Y 200 + (-1 × -10/2) = 205.
      runtime.sanitizeComponentData($azimuth);
      runtime.sanitizeComponentData($pitch);
      runtime.sanitizeComponentData($roll);
      runtime.setThisForm();
      // Each coordinate is one nested call: divide by 2, multiply by -1, then add to Ball9's
      // current X or Y. The result is passed to Ball9.MoveTo as two numbers.
      return runtime.callComponentMethod(Lit117, Lit137,
            LList.list2(
                  runtime.callYailPrimitive(AddOp.PLUS,
                        LList.list2(runtime.getProperty$1(Lit117, Lit47),
                              runtime.callYailPrimitive(MultiplyOp.TIMES,
                                    LList.list2(Lit119,
                                          runtime.callYailPrimitive(runtime.yail$Mndivide,
                                                LList.list2(runtime.getProperty$1(Lit135, Lit138), Lit50), Lit139, "yail-divide")),
                                    Lit140, "*")),
                        Lit141, "+"),
                  runtime.callYailPrimitive(AddOp.PLUS,
                        LList.list2(runtime.getProperty$1(Lit117, Lit49),
                              runtime.callYailPrimitive(MultiplyOp.TIMES,
                                    LList.list2(Lit119,
                                          runtime.callYailPrimitive(runtime.yail$Mndivide,
                                                LList.list2(runtime.getProperty$1(Lit135, Lit142), Lit50), Lit143, "yail-divide")),
                                    Lit144, "*")),
                        Lit145, "+")),
            Lit146);
   }

   /**
    * Sets Clock1's TimerAlwaysFires to false. lambda32 is an identical copy.
    */
   static Object lambda31() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit150, Lit151, Boolean.FALSE, Lit8);
   }

   static Object lambda32() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit150, Lit151, Boolean.FALSE, Lit8);
   }

   // Counts Label1 down by one each tick; at zero stops the clock and opens Screen2.
   public Object Clock1$Timer() throws Throwable {
      // For example, Label1 starts at "10" and each tick stores the label value minus 1 back as
      // text. The tenth tick leaves 0, and the eleventh tick takes the equal branch.
      runtime.setThisForm();
      Object result;
      // Compares Label1's text with the number 0 using "=" and the (any any) types. Any result
      // other than FALSE counts as equal.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Lit29, Lit22), Lit4), Lit153, "=") != Boolean.FALSE) {
         // TimerEnabled is cleared before the screen switch, so no further ticks arrive to
         // decrement below zero or open Screen2 a second time.
         runtime.setAndCoerceProperty$Ex(Lit150, Lit154, Boolean.FALSE, Lit8);
         result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), Lit155, "open another screen");
      } else {
         // Subtracts 1 (Lit24) from the current label value and writes the result back coerced to
         // text (Lit6). The next tick reads that text and repeats the step.
         result = runtime.setAndCoerceProperty$Ex(Lit29, Lit22,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(Lit29, Lit22), Lit24), Lit156, "-"), Lit6);
      }
      return result;
   }

   /**
    * Receives every log message this class builds and discards it, so the formatting calls have no
    * visible output.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Puts the binding into the form environment. A second call with the same name replaces the
    * earlier value, so a component or handler rebound under the same symbol wins.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns the default when the environment is null or the name is unbound. That keeps lookups
    * safe both before run(CallContext) creates the environment and for names never added.
    */
   public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
   }

   /**
    * Unlike lookupInFormEnvironment, this has no null check, so calling it before run(CallContext)
    * has created the environment throws a NullPointerException.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Same put-and-log pattern as addToFormEnvironment, but into the separate global-variable
    * environment, so globals never clash with component names.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Each call prepends one (component . event) pair. After the ten registrations in
    * run(CallContext), the list starts with (Clock1 . Timer).
    */
   public void addToEvents(Object component$Mnname, Object event$Mnname) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
   }

   /**
    * Prepends one descriptor. The position order (container, type, name, thunk) is what $define
    * reads with car, cadr, caddr and cadddr.
    */
   public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
   }

   /**
    * Prepends a (name thunk) list. $define reverses the queue so globals are created in
    * declaration order.
    */
   public void addToGlobalVars(Object var, Object val$Mnthunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends a Promise. $define reverses the list before forcing, so promises run in the order
    * they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's string form to RetValManager.sendError, or null when the error is null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by calling the exception's getMessage as a named part. The alert title is
    * the YailRuntimeError's own error type, or "Runtime Error" for any other throwable, and its
    * button is labelled "End Application".
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable throwable) {
         // A failure while building or showing the alert is rethrown unchecked, not swallowed.
         throw rethrow(throwable);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (isBoundInFormEnvironment(registeredObject)) {
         if (lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
               // Arguments are turned into a Scheme list and applied to the handler. For example,
               // EdgeReached's single edge value becomes the handler's $edge argument.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
   }

   /**
    * Rebuilds the handler's symbol from the component and event names. It must equal the symbol
    * run(CallContext) used, such as Ball2$EdgeReached. When it does not, the lookup yields FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
   }

   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());
         try {
            // A failure in the module body is reported but does not stop setup. Whatever was
            // queued before the failure is still processed.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         Screen4 = this;
         // Binds the form under its own name. Components whose container is Lit0 then find the
         // form itself in the creation loop.
         addToFormEnvironment(Lit0, this);

         // Walks the queued pairs and registers each with EventDispatcher. A list cell that is not
         // a Pair is reported as WrongType.
         Object rest = this.events$Mnto$Mnregister;
         while (rest != LList.Empty) {
            Pair pair;
            try {
               pair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            rest = pair.getCdr();
         }

         try {
            // Adds *the-null-value* after g$Score. After the reverse the order is g$Score first
            // and *the-null-value* last, so the lambda$Fn1 thunk runs after every declared global.
            addToGlobalVars(Lit2, lambda$Fn1);
            rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            while (rest != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object varVal = pair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // Applies each thunk once and stores its value. For g$Score that stores 0. A name
               // that is not a Symbol is reported as WrongType against
               // add-to-global-var-environment.
               addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
               rest = pair.getCdr();
            }

            rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
            while (rest != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               // Forcing evaluates each Promise's body. That is where the form's AppName, title
               // and status bar settings take effect.
               misc.force(pair.getCar());
               rest = pair.getCdr();
            }

            // Create every component, then run their init thunks, then initialize them.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            rest = componentDescriptors;
            while (rest != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = pair.getCar();
               // Descriptor layout is (container type name thunk), so caddr gives the name, cadr
               // the class name and car the container symbol.
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container must already be bound. Canvas1 is built before the balls and sprite
               // because its descriptor comes earlier in the reversed list. An unbound container
               // would yield FALSE as the constructor argument.
               Object componentContainer = lookupInFormEnvironment(containerSymbol);
               // Constructs the component by calling the named class's constructor with the
               // container object as its argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new component in the public field whose name matches its symbol. That
               // field is how the third pass and other code reach it later.
               SlotSet.setField.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // Binding the component under its name makes it a valid container for later
               // descriptors and a match for dispatchEvent's identity check.
               addToFormEnvironment(componentSymbol, componentObject);
               rest = pair.getCdr();
            }

            rest = componentDescriptors;
            while (rest != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = pair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A FALSE thunk means no properties to set, as for OrientationSensor1. Every other
               // thunk runs only after all components exist.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
               rest = pair.getCdr();
            }

            rest = componentDescriptors;
            while (rest != LList.Empty) {
               Pair pair;
               try {
                  pair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = pair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads each component back from its field and calls callInitialize, only after
               // every component has its properties set.
               callInitialize(SlotGet.field.apply2(this, componentName));
               rest = pair.getCdr();
            }
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Joins the names of any number of symbols into one new symbol. For example, the arguments
    * Ball2, $, EdgeReached give the symbol Ball2$EdgeReached. A non-symbol argument is reported as
    * WrongType against symbol->string.
    */
   public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
      // string-append is fetched by reflection from the mstrings class field of that exact name,
      // so it can be applied to a list of any length.
      Procedure stringAppend = (Procedure)mstrings.class.getField("string-append").get(null);
      LList symbolNames = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }
         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }
         // Names are prepended while walking, so the list is backwards. reverseInPlace restores
         // argument order before the strings are joined.
         symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
      }
      Object joined = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(symbolNames));
      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }
      // The joined text must be a CharSequence, or WrongType is reported against string->symbol.
      return misc.string$To$Symbol(sequence);
   }

   /**
    * Returns null, the value a thunk of this kind gives a global.
    */
   static Object lambda2() {
      return null;
   }

   /**
    * The one-argument form uses FALSE as the default. This is what $define and dispatchEvent see
    * for an unbound name.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run(context);
         failure = null;
      } catch (Throwable throwable) {
         failure = throwable;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
