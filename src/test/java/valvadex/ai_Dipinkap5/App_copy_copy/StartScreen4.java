/*
 * Runs Screen4 for a number of simulated seconds, printing one line per second with the text
 * components' text and each sprite's position, then any screen it switched to and any alert
 * showing. Orientation readings are fed only when roll or pitch is set, and the sensor is added
 * only then. Live mode sets the runtime's current form and REPL flag before setup.
 */
package valvadex.ai_Dipinkap5.App_copy_copy;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.google.appinventor.components.runtime.Sprite;
import com.google.appinventor.components.runtime.TextViewComponent;
import com.google.youngandroid.runtime;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Starts Screen4 as Android would, with Robolectric as the phone, and prints each second what the
 * screen shows. Not one of the tests: the README's start command runs it by name.
 * -Dseconds=N (default 12) simulated seconds; -Droll=R -Dpitch=P an orientation reading sent each
 * second; -Dlive=true starts it as the live-testing companion would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen4 {
   /**
    * Printing order of each line; a name that resolves to neither a text component nor a sprite is
    * left out.
    */
   private static final String[] SHOWN = {"TextBox1", "Label1", "Ball1", "Ball2", "Ball3", "Ball4", "Ball5", "Ball6", "Ball7",
         "Ball8", "Ball9", "ImageSprite1"};

   @Test
   @SuppressWarnings("deprecation")
   public void start() {
      SensorManager sensors = (SensorManager)RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
      Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
      // Either property alone enables tilting; the missing one is sent as 0.
      boolean tilted = System.getProperty("roll") != null || System.getProperty("pitch") != null;
      if (tilted) {
         shadowOf(sensors).addSensor(orientation);
      }
      ActivityController<Screen4> controller = Robolectric.buildActivity(Screen4.class);
      if (Boolean.getBoolean("live")) {
         runtime.$Stthis$Mnform$St = controller.get();
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      }
      Screen4 screen = controller.setup().get();
      int seconds = Integer.getInteger("seconds", 12);
      // Second 0 prints the state right after setup without idling, so N seconds give N + 1 lines.
      for (int second = 0; second <= seconds; second++) {
         if (second > 0) {
            if (tilted) {
               // The same reading goes out every second before the clock advances, so its effect
               // shows in that second's line; a non-numeric property throws NumberFormatException.
               shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                     .setValues(new float[] {0, Float.parseFloat(System.getProperty("pitch", "0")),
                           Float.parseFloat(System.getProperty("roll", "0"))})
                     .build());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
         }
         show(screen, second);
      }
   }

   private static void show(Screen4 screen, int second) {
      StringBuilder line = new StringBuilder(second + "s:");
      for (String name : SHOWN) {
         Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
         if (component instanceof TextViewComponent) {
            line.append(' ').append(name).append(" \"").append(((TextViewComponent)component).Text()).append('"');
         } else if (component instanceof Sprite) {
            Sprite sprite = (Sprite)component;
            line.append(' ').append(name).append(" (").append(number(sprite.X())).append(", ").append(number(sprite.Y())).append(')');
         }
      }
      System.out.println(line);
      List<String> opened = new ArrayList<>();
      for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null;) {
         // getShortClassName gives the name relative to the package, such as .Screen2, and
         // substring drops the leading dot; prepending reverses the drain order.
         opened.add(0, started.getComponent().getShortClassName().substring(1));
      }
      for (String name : opened) {
         System.out.println("   switches to " + name);
      }
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      // The latest alert stays latest until another opens, so one left open is printed again every
      // second.
      if (alert != null && alert.isShowing()) {
         System.out.println("   alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
      }
   }

   private static String number(double value) {
      // Whole numbers print with no decimal part, 460.0 as 460 and -1.0 as -1; others, such as
      // 14.5, print as Double does.
      return value == Math.rint(value) ? String.valueOf((long)value) : String.valueOf(value);
   }
}
