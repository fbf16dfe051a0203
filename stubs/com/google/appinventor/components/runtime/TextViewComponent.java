// Stand-in part that the component runtime's Label and TextBox share here: a component shown as an
// Android text view in its form's layout.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

public abstract class TextViewComponent implements Component {
   final TextView view;

   TextViewComponent(Form form, TextView view) {
      this.view = view;
      form.layout.addView(view);
   }

   public String Text() {
      return view.getText().toString();
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void BackgroundColor(int argb) {
      view.setBackgroundColor(argb);
   }

   public void FontSize(float size) {
      view.setTextSize(size);
   }

   public void Width(int width) {
      view.getLayoutParams().width = width;
      view.requestLayout();
   }

   /** 0 left, 1 centre, 2 right. */
   public void TextAlignment(int alignment) {
      view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
   }

   public void TextColor(int argb) {
      view.setTextColor(argb);
   }
}
