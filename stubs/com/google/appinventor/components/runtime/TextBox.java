// Stand-in for the component runtime's TextBox: a text field in its form.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextViewComponent {
   public TextBox(Form form) {
      super(form, new EditText(form));
   }

   public void Hint(String hint) {
      view.setHint(hint);
   }

   public void Enabled(boolean enabled) {
      view.setEnabled(enabled);
   }
}
