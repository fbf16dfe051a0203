// Stand-in for the component runtime's ImageSprite: a picture from the app's assets, Width x Height,
// drawn on its canvas.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

public class ImageSprite extends Sprite {
   private Bitmap picture;
   private int width;
   private int height;

   public ImageSprite(Canvas canvas) {
      super(canvas);
   }

   @Override
   double width() {
      return width;
   }

   @Override
   double height() {
      return height;
   }

   @Override
   void draw(android.graphics.Canvas drawing) {
      if (picture != null) {
         drawing.drawBitmap(picture, null, new RectF((float)x, (float)y, (float)x + width, (float)y + height), null);
      }
   }

   /** The name of one of the app's assets. */
   public void Picture(String path) throws IOException {
      try (InputStream in = canvas.form.getAssets().open(path)) {
         picture = BitmapFactory.decodeStream(in);
      }
      canvas.view.invalidate();
   }

   public void Width(int width) {
      this.width = width;
      canvas.view.invalidate();
   }

   public void Height(int height) {
      this.height = height;
      canvas.view.invalidate();
   }
}
