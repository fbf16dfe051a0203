// Stand-in for the component runtime's Clock: fires its Timer event every TimerInterval ms while
// TimerEnabled; with TimerAlwaysFires false, not while its form is paused.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
   private static final int TIMER_INTERVAL = 1000;

   private final Form form;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private boolean timerAlwaysFires = true;
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         handler.postDelayed(this, TIMER_INTERVAL);
         if (timerAlwaysFires || !form.paused) {
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
         }
      }
   };

   public Clock(Form form) {
      this.form = form;
      handler.postDelayed(tick, TIMER_INTERVAL);
   }

   public void TimerEnabled(boolean enabled) {
      handler.removeCallbacks(tick);
      if (enabled) {
         handler.postDelayed(tick, TIMER_INTERVAL);
      }
   }

   public void TimerAlwaysFires(boolean alwaysFires) {
      timerAlwaysFires = alwaysFires;
   }
}
