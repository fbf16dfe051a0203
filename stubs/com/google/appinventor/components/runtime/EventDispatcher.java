// Stand-in for the component runtime's EventDispatcher: keeps which dispatcher handles which
// component's event, and delivers each fired event to them.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventDispatcher {
   /** Each registration is (dispatcher, component name, event name). */
   private static final Set<List<Object>> registrations = new LinkedHashSet<>();

   private EventDispatcher() {
   }

   public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      registrations.add(List.of(dispatcher, componentName, eventName));
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      registrations.remove(List.of(dispatcher, componentName, eventName));
   }

   /** Hands the event to every dispatcher that registered it; true when one of them handled it. */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      for (Object registration : registrations.toArray()) {
         List<?> entry = (List<?>)registration;
         if (entry.get(2).equals(eventName)) {
            // The form whose handler runs is the current one, whichever form Android created last.
            Form form = (Form)entry.get(0);
            Form.activeForm = form;
            handled |= form.dispatchEvent(component, (String)entry.get(1), eventName, args);
         }
      }
      return handled;
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }
}
