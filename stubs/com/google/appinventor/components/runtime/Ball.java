// Stand-in for the component runtime's Ball: a round sprite that moves Speed pixels along Heading
// every Interval ms while its form is not paused, and tells when it reaches an edge of its canvas.
package com.google.appinventor.components.runtime;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

public class Ball extends Sprite {
   private static final int RADIUS = 5;

   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Paint paint = new Paint();
   private double heading;
   private double speed;
   private int interval = 100;
   private final Runnable step = new Runnable() {
      @Override
      public void run() {
         handler.postDelayed(this, interval);
         if (speed > 0 && !canvas.form.paused) {
            move();
         }
      }
   };

   public Ball(Canvas canvas) {
      super(canvas);
      handler.postDelayed(step, interval);
   }

   @Override
   double width() {
      return 2 * RADIUS;
   }

   @Override
   double height() {
      return 2 * RADIUS;
   }

   @Override
   void draw(android.graphics.Canvas drawing) {
      drawing.drawCircle((float)x + RADIUS, (float)y + RADIUS, RADIUS, paint);
   }

   /** Degrees: 0 east, 90 up, -90 down. */
   public void Heading(double heading) {
      this.heading = heading;
   }

   public void Speed(double speed) {
      this.speed = speed;
   }

   public void Interval(int interval) {
      this.interval = interval;
      handler.removeCallbacks(step);
      handler.postDelayed(step, interval);
   }

   public void PaintColor(int argb) {
      paint.setColor(argb);
      canvas.view.invalidate();
   }

   public void MoveTo(double x, double y) {
      this.x = x;
      this.y = y;
      canvas.moved(this);
   }

   /**
    * Moves one step; where that takes the ball to or past an edge, it stays inside along that edge
    * and EdgeReached tells the edge: north 1, northeast 2, east 3, southeast 4, south -1,
    * southwest -2, west -3, northwest -4.
    */
   private void move() {
      double radians = Math.toRadians(heading);
      double newX = Math.min(Math.max(x + speed * Math.cos(radians), 0), canvas.width - width());
      double newY = Math.min(Math.max(y - speed * Math.sin(radians), 0), canvas.height - height());
      boolean north = newY == 0;
      boolean south = newY == canvas.height - height();
      boolean west = newX == 0;
      boolean east = newX == canvas.width - width();
      MoveTo(newX, newY);
      int edge = north ? (east ? 2 : west ? -4 : 1) : south ? (east ? 4 : west ? -2 : -1) : east ? 3 : west ? -3 : 0;
      if (edge != 0) {
         EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
      }
   }

   /** Turns the heading back off the edge: north or south mirror it, east or west too, a corner reverses it. */
   public void Bounce(int edge) {
      if (Math.abs(edge) == 1) {
         heading = -heading;
      } else if (Math.abs(edge) == 3) {
         heading = 180 - heading;
      } else if (edge != 0) {
         heading += 180;
      }
   }
}
