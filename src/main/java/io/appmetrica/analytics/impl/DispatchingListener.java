/*
 * Event listener whose type selects the action. Type 0 forwards the event to each listener in a
 * group, and any other type calls the target's handleEvent, ignoring the source.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public final class DispatchingListener implements EventSource.Listener {
  public final int type;
  public final Object target;

  public DispatchingListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  
  @Override
  public final void onEvent(EventSource source) {
    switch (type) {
      case 0:
        // Iterates the group's live ArrayList, so a listener that adds or removes entries during
        // dispatch makes the loop throw ConcurrentModificationException.
        for (EventSource.Listener listener : (ArrayList<EventSource.Listener>) ((EventSource.ListenerGroup) target).listeners) {
          listener.onEvent(source);
        }
        return;
      default:
              ((EventTarget) target).handleEvent();
              return;
    }
  }
  
}
