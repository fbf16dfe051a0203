package valvadex.ai_Dipinkap5.App_copy_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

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

   private static SimpleSymbol symbol(String name) {
      return misc.string$To$Symbol(name);
   }

   private static Screen4 start() {
      return Robolectric.buildActivity(Screen4.class).setup().get();
   }

   private static void idle(long millis) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
   }

   /** The screens that Screen4 has opened since the last call, by name. */
   private static List<String> opened(Screen4 screen) {
      List<String> names = new ArrayList<>();
      for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null;) {
         String className = intent.getComponent().getClassName();
         assertTrue(className.startsWith("valvadex.ai_Dipinkap5.App_copy_copy."));
         names.add(className.substring(className.lastIndexOf('.') + 1));
      }
      return names;
   }

   private static ViewGroup layout(Screen4 screen) {
      return (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
   }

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
      ActivityManager.TaskDescription task = ReflectionHelpers.getField(screen, "mTaskDescription");
      assertEquals("App", task.getLabel());
      assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
      assertEquals("Screen4", screen.getTitle().toString());
      assertFalse(screen.getActionBar().isShowing());
      assertEquals(IntNum.make(0), screen.global$Mnvar$Mnenvironment.get(symbol("g$Score")));
      assertTrue(screen.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
      assertNull(screen.global$Mnvar$Mnenvironment.get(symbol("*the-null-value*")));
      assertSame(screen, Screen4.Screen4);

      Object[] fields = {screen.TextBox1, screen.Label1, screen.Canvas1, screen.Ball1, screen.Ball2, screen.Ball3, screen.Ball4,
            screen.Ball5, screen.Ball6, screen.Ball7, screen.Ball8, screen.Ball9, screen.ImageSprite1, screen.OrientationSensor1,
            screen.Clock1};
      String[] names = {"TextBox1", "Label1", "Canvas1", "Ball1", "Ball2", "Ball3", "Ball4", "Ball5", "Ball6", "Ball7", "Ball8",
            "Ball9", "ImageSprite1", "OrientationSensor1", "Clock1"};
      for (int i = 0; i < names.length; i++) {
         assertSame(names[i], fields[i], screen.lookupInFormEnvironment(symbol(names[i])));
      }

      ViewGroup layout = layout(screen);
      assertEquals(3, layout.getChildCount());
      EditText textBox = (EditText)layout.getChildAt(0);
      assertTextLook(textBox, "Round 3 of 7");
      assertEquals("Hint for TextBox1", textBox.getHint().toString());
      assertFalse(textBox.isEnabled());
      assertTextLook((TextView)layout.getChildAt(1), "10");
      View canvas = layout.getChildAt(2);
      assertEquals(320, canvas.getLayoutParams().width);
      assertEquals(470, canvas.getLayoutParams().height);

      // Balls 2-8 and Ball9 have not moved yet; the design's X and Y.
      double[][] designed = {{85, 2}, {115, 2}, {143, 3}, {175, 3}, {195, 1}, {216, 0}, {235, -2}, {-1, 388}};
      Object[] balls = {screen.Ball2, screen.Ball3, screen.Ball4, screen.Ball5, screen.Ball6, screen.Ball7, screen.Ball8, screen.Ball9};
      for (int i = 0; i < balls.length; i++) {
         assertEquals(designed[i][0], ((com.google.appinventor.components.runtime.Ball)balls[i]).X(), 0);
         assertEquals(designed[i][1], ((com.google.appinventor.components.runtime.Ball)balls[i]).Y(), 0);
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
      assertEquals(4f, drawn.getDrawnCircle(8).centerX, 0);
      assertTrue(drawn.getDescription(), drawn.getDescription().contains("Bitmap at (272.0,-3.0) with height=40.0 and width=40.0"));

      // Each handled event is delivered to the form.
      assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
      assertTrue(EventDispatcher.dispatchEvent(screen.OrientationSensor1, "OrientationChanged", 0f, 0f, 0f));
      for (Object ball : new Object[] {screen.Ball1, screen.Ball2, screen.Ball3, screen.Ball4, screen.Ball5, screen.Ball6,
            screen.Ball7, screen.Ball8}) {
         assertTrue(EventDispatcher.dispatchEvent((com.google.appinventor.components.runtime.Ball)ball, "EdgeReached", 1));
      }
      assertTrue(EventDispatcher.dispatchEvent(screen.Ball9, "CollidedWith", screen.Ball1));
      assertTrue(EventDispatcher.dispatchEvent(screen.ImageSprite1, "CollidedWith", screen.Ball9));
   }
}
