// Stand-in for the component runtime's HandlesEventDispatching: what EventDispatcher delivers a
// component's event to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   /** Runs the handler of componentName's eventName for component; true when it was handled. */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
