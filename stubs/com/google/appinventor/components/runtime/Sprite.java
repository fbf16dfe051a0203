// Stand-in part that the component runtime's Ball and ImageSprite share here: a shape at X, Y (its
// top left corner) on a Canvas.
package com.google.appinventor.components.runtime;

import java.util.HashSet;
import java.util.Set;

public abstract class Sprite implements Component {
   final Canvas canvas;
   final Set<Sprite> touching = new HashSet<>();
   double x;
   double y;

   Sprite(Canvas canvas) {
      this.canvas = canvas;
      canvas.sprites.add(this);
   }

   abstract double width();

   abstract double height();

   abstract void draw(android.graphics.Canvas canvas);

   /** Takes its place on the canvas once its design properties are set. */
   void Initialize() {
      canvas.moved(this);
   }

   public double X() {
      return x;
   }

   public void X(double x) {
      this.x = x;
      canvas.view.invalidate();
   }

   public double Y() {
      return y;
   }

   public void Y(double y) {
      this.y = y;
      canvas.view.invalidate();
   }

   boolean overlaps(Sprite other) {
      return x < other.x + other.width() && other.x < x + width() && y < other.y + other.height() && other.y < y + height();
   }
}
