// Stand-in for the component runtime's RetValManager, the link to the live-testing companion.
// The companion is a host that is not here, so what would go to it is written to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
   private RetValManager() {
   }

   public static void sendError(String error) {
      Log.e("RetValManager", "error for the companion: " + error);
   }
}
