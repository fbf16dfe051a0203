/*
 * Drives Screen4 under Robolectric and checks what it does: its startup look and registered
 * components, the Label1 countdown that opens Screen2, balls stepping and bouncing on the canvas,
 * tilt steering Ball9, collisions that open Screen2 and Screen5, event routing, error alerts and
 * live-mode startup. Time passes only through idle, which advances the main looper's clock so
 * posted ball steps and clock ticks run; with no idle, sprites stay where the design put them.
 * Screens opened are read back through opened, which drains Robolectric's record, so each check
 * sees only screens opened since the previous one.
 */
package valvadex.ai_Dipinkap5.App_copy_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** Each job of Screen4, with Robolectric as the phone that starts it. */
@RunWith(RobolectricTestRunner.class)
public class Screen4Test {
   private static final int ORANGE = 0xFFFFC800;

   /**
    * Interns through Kawa's string->symbol, so the result is the same object the form keys its
    * environments by; the assertSame checks on symbols rely on that.
    */
   private static SimpleSymbol symbol(String name) {
      return misc.string$To$Symbol(name);
   }

   private static Screen4 start() {
      // setup runs create, start, postCreate, resume and visible, so the returned screen is
      // running and its clock and balls have posted their first steps.
      return Robolectric.buildActivity(Screen4.class).setup().get();
   }

   private static void idle(long millis) {
      // Advances the main looper's clock by millis and runs every task due in that time, each step
      // or tick reposting itself; e.g. idle(1000) runs one Clock tick.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
   }

   /** The screens that Screen4 has opened since the last call, by name, in the order it opened them. */
   private static List<String> opened(Screen4 screen) {
      List<String> names = new ArrayList<>();
      // getNextStartedActivity removes each intent it returns, so the loop empties the record and
      // a later call sees only newer starts.
      for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null;) {
         String className = intent.getComponent().getClassName();
         // Every started screen must be in this app's package; the name kept is the simple class
         // name after the last dot.
         assertTrue(className.startsWith("valvadex.ai_Dipinkap5.App_copy_copy."));
         // Each name goes in front of those drained before it, so the list is in reverse drain
         // order.
         names.add(0, className.substring(className.lastIndexOf('.') + 1));
      }
      return names;
   }

   private static ViewGroup layout(Screen4 screen) {
      // The content view's first child, the layout holding the form's visible components in the
      // order the tests check them.
      return (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
   }

   /**
    * Shared look of TextBox1 and Label1: orange background, white text, 20-pixel size, 325 pixels
    * wide, centered; the mask drops the vertical gravity bits before comparing.
    */
   private static void assertTextLook(TextView view, String text) {
      assertEquals(text, view.getText().toString());
      assertEquals(ORANGE, ((ColorDrawable)view.getBackground()).getColor());
      assertEquals(Color.WHITE, view.getCurrentTextColor());
      assertEquals(20f, view.getTextSize(), 0.01);
      assertEquals(325, view.getLayoutParams().width);
      assertEquals(Gravity.CENTER_HORIZONTAL, view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
   }

   @Test
   public void opensWithItsPropertiesComponentsAndRegistrations() throws Throwable {
      Screen4 screen = start();
      // Read reflectively from the Activity's private mTaskDescription field.
      ActivityManager.TaskDescription task = ReflectionHelpers.getField(screen, "mTaskDescription");
      assertEquals("App", task.getLabel());
      assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
      assertEquals("Screen4", screen.getTitle().toString());
      assertFalse(screen.getActionBar().isShowing());
      // Global variables live in global$Mnvar$Mnenvironment under g$-prefixed names; g$Score
      // starts as the exact integer 0, an IntNum.
      assertEquals(IntNum.make(0), screen.global$Mnvar$Mnenvironment.get(symbol("g$Score")));
      // The null marker is bound, but to Java null, so isBound is what tells it from an absent
      // name.
      assertTrue(screen.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
      assertNull(screen.global$Mnvar$Mnenvironment.get(symbol("*the-null-value*")));
      assertSame(screen, Screen4.Screen4);

      Object[] fields = {screen.TextBox1, screen.Label1, screen.Canvas1, screen.Ball1, screen.Ball2, screen.Ball3, screen.Ball4,
            screen.Ball5, screen.Ball6, screen.Ball7, screen.Ball8, screen.Ball9, screen.ImageSprite1, screen.OrientationSensor1,
            screen.Clock1};
      String[] names = {"TextBox1", "Label1", "Canvas1", "Ball1", "Ball2", "Ball3", "Ball4", "Ball5", "Ball6", "Ball7", "Ball8",
            "Ball9", "ImageSprite1", "OrientationSensor1", "Clock1"};
      for (int i = 0; i < names.length; i++) {
         // Each design name must resolve to the very object in the matching field; the name
         // doubles as the failure message.
         assertSame(names[i], fields[i], screen.lookupInFormEnvironment(symbol(names[i])));
      }

      ViewGroup layout = layout(screen);
      // Only three views: text box, label and canvas; sprites are drawn on the canvas rather than
      // added as views.
      assertEquals(3, layout.getChildCount());
      EditText textBox = (EditText)layout.getChildAt(0);
      assertTextLook(textBox, "Round 3 of 7");
      assertEquals("Hint for TextBox1", textBox.getHint().toString());
      assertFalse(textBox.isEnabled());
      assertTextLook((TextView)layout.getChildAt(1), "10");
      View canvas = layout.getChildAt(2);
      // These 320 x 470 pixels are the area that the bounce tests below measure edges against.
      assertEquals(320, canvas.getLayoutParams().width);
      assertEquals(470, canvas.getLayoutParams().height);

      // Balls 2-8 and Ball9 have not moved yet; the design's X and Y.
      double[][] designed = {{85, 2}, {115, 2}, {143, 3}, {175, 3}, {195, 1}, {216, 0}, {235, -2}, {-1, 388}};
      Ball[] balls = {screen.Ball2, screen.Ball3, screen.Ball4, screen.Ball5, screen.Ball6, screen.Ball7, screen.Ball8, screen.Ball9};
      for (int i = 0; i < balls.length; i++) {
         assertEquals(designed[i][0], balls[i].X(), 0);
         assertEquals(designed[i][1], balls[i].Y(), 0);
      }
      assertEquals(272, screen.ImageSprite1.X(), 0);
      assertEquals(-3, screen.ImageSprite1.Y(), 0);

      // What the canvas draws: eight red balls, the blue Ball9, and the picture at 272, -3, 40 x 40.
      android.graphics.Canvas drawing = new android.graphics.Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
      canvas.draw(drawing);
      ShadowLegacyCanvas drawn = Shadow.extract(drawing);
      assertEquals(9, drawn.getCirclePaintHistoryCount());
      for (int i = 0; i < 8; i++) {
         assertEquals(Color.RED, drawn.getDrawnCircle(i).paint.getColor());
      }
      assertEquals(Color.BLUE, drawn.getDrawnCircle(8).paint.getColor());
      // Ball9's circle center is its X plus the 5-pixel radius: -1 + 5 = 4.
      assertEquals(4f, drawn.getDrawnCircle(8).centerX, 0);
      // Robolectric's canvas records its calls as text, so the picture is found by its
      // description.
      assertTrue(drawn.getDescription(), drawn.getDescription().contains("Bitmap at (272.0,-3.0) with height=40.0 and width=40.0"));

      // Each handled event is delivered to the form.
      assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
      assertTrue(EventDispatcher.dispatchEvent(screen.OrientationSensor1, "OrientationChanged", 0f, 0f, 0f));
      for (Ball ball : new Ball[] {screen.Ball1, screen.Ball2, screen.Ball3, screen.Ball4, screen.Ball5, screen.Ball6,
            screen.Ball7, screen.Ball8}) {
         assertTrue(EventDispatcher.dispatchEvent(ball, "EdgeReached", 1));
      }
      assertTrue(EventDispatcher.dispatchEvent(screen.Ball9, "CollidedWith", screen.Ball1));
      assertTrue(EventDispatcher.dispatchEvent(screen.ImageSprite1, "CollidedWith", screen.Ball9));
   }

   @Test
   public void clockCountsLabel1DownOnlyWhileRunningThenOpensScreen2() {
      ActivityController<Screen4> controller = Robolectric.buildActivity(Screen4.class).setup();
      Screen4 screen = controller.get();
      // One tick after start: 10 becomes 9.
      idle(1000);
      assertEquals("9", screen.Label1.Text());
      // While the form is paused, Clock1 is expected not to fire, so three seconds leave Label1 at
      // 9.
      controller.pause();
      idle(3000);
      assertEquals("9", screen.Label1.Text());
      controller.resume();
      // Nine ticks bring 9 down to 0, one per second, without opening anything.
      for (int left = 8; left >= 0; left--) {
         idle(1000);
         assertEquals(String.valueOf(left), screen.Label1.Text());
      }
      assertEquals(List.of(), opened(screen));
      // The tick after Label1 reads 0 opens Screen2, once.
      idle(1000);
      assertEquals(List.of("Screen2"), opened(screen));
      // Three more seconds change neither the label nor the opened screens.
      idle(3000);
      assertEquals("0", screen.Label1.Text());
      assertEquals(List.of(), opened(screen));
   }

   @Test
   public void label1TextsCountAsTheNumbersTheyRead() {
      Screen4 screen = start();
      // Label1's text is read as a number, so 2.5 minus one shows as 1.5, not truncated.
      screen.Label1.Text("2.5");
      idle(1000);
      assertEquals("1.5", screen.Label1.Text());
      // 0.0 counts as zero, so the next tick opens Screen2 as a plain 0 does.
      screen.Label1.Text("0.0");
      idle(1000);
      assertEquals(List.of("Screen2"), opened(screen));
   }

   @Test
   public void ballsFallToTheBottomAndBounceBackUp() {
      Screen4 screen = start();
      // Opened once more over the first, each Screen4 bounces its own balls.
      Screen4 again = start();
      Ball ball = screen.Ball8;
      double x = ball.X();
      double y = ball.Y();
      // One 80 ms step moves Ball8 20 pixels down with X unchanged, a heading of -90.
      idle(80);
      assertEquals(x, ball.X(), 1e-9);
      assertEquals(y + 20, ball.Y(), 1e-9);
      // Stops at 460, the 470 canvas height less the 10-pixel ball: from Ball8's design Y of -2,
      // 23 steps reach 458 and the 24th is clamped to 460; the 30-step cap ends the loop if it
      // never gets there.
      for (int step = 0; step < 30 && ball.Y() < 460; step++) {
         idle(80);
      }
      assertEquals(460, ball.Y(), 1e-9);
      // Reaching 460 fired EdgeReached with south, -1, and the bounce turned the heading up, so
      // the next step rises 20 to 440.
      idle(80);
      assertEquals(440, ball.Y(), 1e-9);
      // The second screen's Ball8 moved in step on the same clock, so its own Y is also 440.
      assertEquals(440, again.Ball8.Y(), 1e-9);
   }

   @Test
   public void aBallReachingEachEdgeOrCornerBouncesBackOffIt() {
      Screen4 screen = start();
      Ball ball = screen.Ball2;
      // Where the ball starts and its heading, straight into north, northeast, east, southeast, south,
      // southwest, west and northwest of the 320 x 470 canvas; the step after the edge goes back.
      double[][] cases = {{150, 5, 90}, {305, 5, 45}, {305, 200, 0}, {305, 455, -45}, {150, 455, -90}, {5, 455, -135},
            {5, 200, 180}, {5, 5, 135}};
      // Each case: one 20 ms step runs into the edge, EdgeReached bounces, and the second step is
      // checked against the reversed move.
      for (double[] start : cases) {
         ball.MoveTo(start[0], start[1]);
         ball.Heading(start[2]);
         idle(20);
         double x = ball.X();
         double y = ball.Y();
         idle(20);
         double radians = Math.toRadians(start[2]);
         // Assumes a 20-pixel step: e.g. heading 45 from (305, 5) clamps to (310, 0), reports
         // corner 2, turns to 225 and then moves -14.14 in X and +14.14 in Y, which are -20 cos 45
         // and 20 sin 45.
         assertEquals("heading " + start[2], -20 * Math.cos(radians), ball.X() - x, 1e-6);
         assertEquals("heading " + start[2], 20 * Math.sin(radians), ball.Y() - y, 1e-6);
      }
   }

   @Test
   @SuppressWarnings("deprecation")
   public void tiltingThePhoneSteersBall9WhileTheScreenRuns() {
      SensorManager sensors = (SensorManager)RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
      // Added before setup, so the sensor already exists when Screen4 starts.
      Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
      shadowOf(sensors).addSensor(orientation);
      ActivityController<Screen4> controller = Robolectric.buildActivity(Screen4.class).setup();
      Screen4 screen = controller.get();
      // Values are azimuth, pitch and roll, Android's order for TYPE_ORIENTATION: pitch -30, roll
      // 20.
      SensorEvent tilt = SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {0, -30, 20}).build();
      shadowOf(sensors).sendSensorEventToListeners(tilt);
      // From its design position (-1, 388) this one reading takes Ball9 to (-11, 403).
      assertEquals(-11, screen.Ball9.X(), 0);
      assertEquals(403, screen.Ball9.Y(), 0);
      // Once paused, the same reading must leave Ball9 where it was.
      controller.pause();
      shadowOf(sensors).sendSensorEventToListeners(tilt);
      assertEquals(-11, screen.Ball9.X(), 0);
   }

   @Test
   public void ball9HittingABallOpensScreen2() {
      ActivityController<Screen4> controller = Robolectric.buildActivity(Screen4.class).setup();
      Screen4 screen = controller.get();
      // Offset by 3 pixels the two 10-pixel balls overlap, so MoveTo reports the collision at
      // once, with no idling.
      screen.Ball9.MoveTo(screen.Ball1.X() + 3, screen.Ball1.Y() + 3);
      assertEquals(List.of("Screen2"), opened(screen));
      // Paused behind Screen2, no ball moves, so none comes back to hit Ball9 until the screen runs again.
      controller.pause();
      idle(1000);
      assertEquals(List.of(), opened(screen));
      controller.resume();
      idle(1000);
      // contains rather than equals: in a second of running, more than one collision may open
      // Screen2.
      assertTrue(opened(screen).contains("Screen2"));
   }

   @Test
   public void reachingThePictureOpensScreen5AgainOnlyAfterBeingApart() {
      Screen4 screen = start();
      // (280, 0) overlaps the 40 x 40 picture at (272, -3); Canvas.moved fires Ball9's
      // CollidedWith first, opening Screen2, then the picture's, opening Screen5.
      screen.Ball9.MoveTo(280, 0);
      assertEquals(List.of("Screen2", "Screen5"), opened(screen));
      // Still overlapping, the pair is already in each other's touching set, so no event fires.
      screen.Ball9.MoveTo(285, 5);
      assertEquals(List.of(), opened(screen));
      // Moving apart clears the pair from touching, which lets the next overlap collide again.
      screen.Ball9.MoveTo(100, 200);
      screen.Ball9.MoveTo(280, 0);
      assertEquals(List.of("Screen2", "Screen5"), opened(screen));
   }

   @Test
   public void eventsReachOnlyTheBoundComponentsHandler() throws Throwable {
      Screen4 screen = start();
      Object[] none = {};
      // A second Clock dispatched under the name Clock1 is not the bound component, so it is
      // refused and Label1 stays 10.
      assertFalse(screen.dispatchEvent(new Clock(screen), "Clock1", "Timer", none));
      assertEquals("10", screen.Label1.Text());
      // The bound Clock1 runs its Timer handler once: 10 becomes 9.
      assertTrue(screen.dispatchEvent(screen.Clock1, "Clock1", "Timer", none));
      assertEquals("9", screen.Label1.Text());

      // An event for a name that is not bound unregisters it: bound later, it still reaches no handler.
      Clock other = new Clock(screen);
      EventDispatcher.registerEventForDelegation(screen, "Clock9", "Timer");
      assertFalse(EventDispatcher.dispatchEvent(other, "Timer"));
      screen.addToFormEnvironment(symbol("Clock9"), other);
      screen.addToFormEnvironment(symbol("Clock9$Timer"), screen.Clock1$Timer);
      assertFalse(EventDispatcher.dispatchEvent(other, "Timer"));
      assertEquals("9", screen.Label1.Text());

      assertSame(screen.Ball2$EdgeReached, screen.lookupHandler("Ball2", "EdgeReached"));
      // Joins symbol names into one interned symbol: Ball2 and $EdgeReached give
      // Ball2$EdgeReached.
      assertSame(symbol("Ball2$EdgeReached"), Screen4.lambda1symbolAppend$V(new Object[] {symbol("Ball2"), symbol("$EdgeReached")}));
   }

   @Test
   public void aFailingHandlerShowsARuntimeErrorAlertWhoseButtonEndsTheScreen() {
      Screen4 screen = start();
      // A non-number in Label1 makes the Timer handler's subtraction fail, so dispatch returns
      // false and an alert shows.
      screen.Label1.Text("ten");
      assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Bad arguments to -", shadowOf(alert).getTitle());
      assertEquals("The operation - cannot accept the argument ten", shadowOf(alert).getMessage());
      // Time alone does not end the screen; only the alert's button does.
      idle(1000);
      assertFalse(screen.isFinishing());
      assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
      alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
      // Runs the queued main-looper work before checking isFinishing.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void yailErrorsCarryTheirTypeToTheAlert() {
      Screen4 screen = start();
      // An EdgeReached whose edge is not bound.
      assertFalse(EventDispatcher.dispatchEvent(screen.Ball2, "EdgeReached", Screen4.class.getPackage()));
      assertEquals("Unbound Variable", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
      assertEquals("The variable $edge is not bound in the current context",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
      // A Java exception with no YAIL error type gets the generic Runtime Error title.
      screen.processException(new IllegalStateException("not from the blocks"));
      assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

      SimpleSymbol number = symbol("number");
      // Primitives called directly throw YailRuntimeError carrying the type the alert would show
      // as its title: 1 / 0 gives Division by zero.
      YailRuntimeError division = assertThrows(YailRuntimeError.class, () -> runtime.callYailPrimitive(runtime.yail$Mndivide,
            LList.list2(IntNum.make(1), IntNum.make(0)), LList.list2(number, number), "yail-divide"));
      assertEquals("Division by zero", division.getErrorType());
      YailRuntimeError pick = assertThrows(YailRuntimeError.class, () -> runtime.callYailPrimitive(
            runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(LList.Empty), LList.list1(symbol("list")), "pick random item"));
      assertEquals("Invalid list operation", pick.getErrorType());

      // sendError logs the message for the companion under the RetValManager tag, with the prefix
      // shown.
      screen.sendError("lost");
      assertEquals("error for the companion: lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
   }

   @Test
   public void inLiveModeTheScreenIsAppliedAtOnceAndRuns() {
      // Not set up yet: the runtime must see this form as the current one, with the REPL flag on,
      // before creation runs.
      ActivityController<Screen4> controller = Robolectric.buildActivity(Screen4.class);
      runtime.$Stthis$Mnform$St = controller.get();
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      Screen4 screen;
      try {
         screen = controller.setup().get();
      } finally {
         // Reset even on failure, so later tests start Screen4 in normal mode.
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      assertEquals("Screen4", screen.getTitle().toString());
      assertFalse(screen.getActionBar().isShowing());
      assertEquals(IntNum.make(0), screen.global$Mnvar$Mnenvironment.get(symbol("g$Score")));
      ViewGroup layout = layout(screen);
      assertEquals(3, layout.getChildCount());
      assertTextLook((EditText)layout.getChildAt(0), "Round 3 of 7");
      assertTextLook((TextView)layout.getChildAt(1), "10");
      // Ball9 is found through the form environment and sits at its design Y of 388.
      Ball ball9 = (Ball)screen.lookupInFormEnvironment(symbol("Ball9"));
      assertEquals(388, ball9.Y(), 0);
      // The clock runs in live mode too: one second takes Label1 from 10 to 9.
      idle(1000);
      assertEquals("9", ((TextView)layout.getChildAt(1)).getText().toString());
   }
}
