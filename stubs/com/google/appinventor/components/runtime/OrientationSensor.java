// Stand-in for the component runtime's OrientationSensor: reads the device's orientation sensor
// through Android's SensorManager while its form runs, and tells each reading.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Keeps only pitch and roll, and has no Enabled, Azimuth, Magnitude or Angle properties, unlike
 * App Inventor's OrientationSensor, which provides them.
 */
public class OrientationSensor implements Component, SensorEventListener {
   private final Form form;
   private float pitch;
   private float roll;

   @SuppressWarnings("deprecation")
   public OrientationSensor(Form form) {
      this.form = form;
      SensorManager sensors = (SensorManager)form.getSystemService(Context.SENSOR_SERVICE);
      Sensor orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
      if (orientation != null) {
         sensors.registerListener(this, orientation, SensorManager.SENSOR_DELAY_GAME);
      }
   }

   /** Degrees. */
   public float Pitch() {
      return pitch;
   }

   /** Degrees. */
   public float Roll() {
      return roll;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      if (!form.paused) {
         pitch = event.values[1];
         roll = event.values[2];
         EventDispatcher.dispatchEvent(this, "OrientationChanged", event.values[0], pitch, roll);
      }
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
}
