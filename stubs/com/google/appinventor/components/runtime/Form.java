// Stand-in for the component runtime's Form: a screen as an Android Activity. Creating it runs the
// screen's $define, which builds its components; their views are shown in a vertical layout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

public abstract class Form extends Activity implements HandlesEventDispatching {
   /** The form whose code runs: the one Android is building, or the one whose event is handled. */
   public static Form activeForm;

   LinearLayout layout;
   boolean paused;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      layout = new LinearLayout(this);
      layout.setOrientation(LinearLayout.VERTICAL);
      setContentView(layout);
      $define();
   }

   @Override
   protected void onResume() {
      super.onResume();
      paused = false;
   }

   @Override
   protected void onPause() {
      super.onPause();
      paused = true;
   }

   /** Builds the screen: its globals, properties, components and event registrations. */
   public abstract void $define();

   public abstract Object lookupInFormEnvironment(Symbol name);

   public abstract void addToFormEnvironment(Symbol name, Object object);

   public abstract void addToGlobalVarEnvironment(Symbol name, Object object);

   public void AppName(String name) {
      setTaskDescription(new ActivityManager.TaskDescription(name));
   }

   public void ShowStatusBar(boolean show) {
      if (show) {
         getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      } else {
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
   }

   public void Title(String title) {
      setTitle(title);
   }

   public void TitleVisible(boolean visible) {
      if (visible) {
         getActionBar().show();
      } else {
         getActionBar().hide();
      }
   }

   /** The step after a component's design properties: a sprite takes its place on the canvas. */
   public void callInitialize(Object component) {
      if (component instanceof Sprite) {
         ((Sprite)component).Initialize();
      }
   }

   /** Opens the screen of this app named screenName. */
   public void switchForm(String screenName) {
      startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName));
   }
}
