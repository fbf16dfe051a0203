// Stand-in for the component runtime's Canvas: a view in its form on which sprites are drawn. It
// knows its size, as the sprites see it, and tells sprites that come to overlap.
package com.google.appinventor.components.runtime;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
   final Form form;
   final View view;
   final List<Sprite> sprites = new ArrayList<>();
   int width;
   int height;

   public Canvas(Form form) {
      this.form = form;
      view = new View(form) {
         @Override
         protected void onDraw(android.graphics.Canvas canvas) {
            for (Sprite sprite : sprites) {
               sprite.draw(canvas);
            }
         }
      };
      form.layout.addView(view);
   }

   /** A width in pixels, or -1000 - n for n percent of the screen's width. */
   public void Width(int width) {
      this.width = pixels(width, form.getResources().getDisplayMetrics().widthPixels);
      view.getLayoutParams().width = this.width;
      view.requestLayout();
   }

   /** A height in pixels, or -1000 - n for n percent of the screen's height. */
   public void Height(int height) {
      this.height = pixels(height, form.getResources().getDisplayMetrics().heightPixels);
      view.getLayoutParams().height = this.height;
      view.requestLayout();
   }

   private static int pixels(int size, int screenSize) {
      return size <= -1000 ? screenSize * (-1000 - size) / 100 : size;
   }

   /**
    * Checks a sprite that has moved against every other sprite: two that come to overlap collide,
    * first the moved one with the other, then the other with it; they collide again only after they
    * have been apart.
    */
   void moved(Sprite sprite) {
      for (Sprite other : sprites) {
         if (other == sprite) {
            continue;
         }
         if (sprite.overlaps(other)) {
            if (sprite.touching.add(other)) {
               other.touching.add(sprite);
               EventDispatcher.dispatchEvent(sprite, "CollidedWith", other);
               EventDispatcher.dispatchEvent(other, "CollidedWith", sprite);
            }
         } else if (sprite.touching.remove(other)) {
            other.touching.remove(sprite);
         }
      }
      view.invalidate();
   }
}
