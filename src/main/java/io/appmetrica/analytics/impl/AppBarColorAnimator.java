/*
 * Animates an app bar's color change frame by frame. Each update blends the start and end default
 * colors using the animator's current value, fills the shape background with that color, retints
 * the bar's drawable when its stored tint equals targetTint, and then notifies the bar's
 * listeners. The animator must produce Float values, because the animated value is cast to Float.
 */
package io.appmetrica.analytics.impl;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
  
  public final AppBarLayout appBarLayout;
  public final ColorStateList startColor;
  public final ColorStateList endColor;
  public final ShapeBackground tintHolder;
  public final Integer targetTint;

  public AppBarColorAnimator(AppBarLayout appBarL, ColorStateList startColor, ColorStateList endColor, ShapeBackground tintHolder, Integer targetTint) {
    this.appBarLayout = appBarL;
    this.startColor = startColor;
    this.endColor = endColor;
    this.tintHolder = tintHolder;
    this.targetTint = targetTint;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    int z = AppBarLayout.z;
    AppBarLayout appBarL = this.appBarLayout;
    // The blend uses only each ColorStateList's default color, so any per-state colors in the
    // start and end lists play no part.
    int blended = EncodingRegistry.blendWithAlpha((Float) animator.getAnimatedValue(), startColor.getDefaultColor(), endColor.getDefaultColor());
    ColorStateList tint = ColorStateList.valueOf(blended);
    tintHolder.setFillColor(tint);
    if (appBarL.v != null) {
      Integer originalTint = appBarL.w;
      // A null stored tint, or one that differs from targetTint, leaves the drawable's tint
      // untouched for this frame.
      if (originalTint != null && originalTint.equals(this.targetTint)) {
        appBarL.v.setTint(blended);
      }
    }
    ArrayList arrayList = appBarL.r;
    if (arrayList.isEmpty()) {
      return;
    }
    for (AppBarLayout.e listener : (ArrayList<AppBarLayout.e>) arrayList) {
      // Each listener is called only while the shape state holds a non-null fill color, and the
      // check is repeated for every listener.
      if (tintHolder.state.fillColor != null) {
        listener.a();
      }
    }
  }
}
