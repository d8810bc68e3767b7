/*
 * Listener that adds itself to its view's pre-draw callbacks when the view is attached to a window
 * and removes itself on detach, so it is not left on the tree observer afterwards.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener  implements ViewTreeObserver.OnPreDrawListener,
  View.OnAttachStateChangeListener {

  
  @Override
  public final boolean onPreDraw() {
    
    throw null;
  }

  
  @Override
  public final void onViewAttachedToWindow(View view) {
    view.getViewTreeObserver().addOnPreDrawListener(this);
  }

  
  @Override
  public final void onViewDetachedFromWindow(View view) {
    view.getViewTreeObserver().removeOnPreDrawListener(this);
  }

  
}
