/*
 * Left-side geometry for a Material SideSheetBehavior, reading and writing only leftMargin. e()
 * and d() bound the sheet's offsets, and the remaining methods judge settle and dismissal from
 * position and velocity.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class hH0 extends ky1 {
  public final SideSheetBehavior<? extends View> a;

  public hH0(@NonNull SideSheetBehavior<? extends View> sideSheetBehavior) {
    this.a = sideSheetBehavior;
  }

  @Override
  public final int a(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
    return layoutParams.leftMargin;
  }

  @Override
  public final float b(int outside) {
    float minOffset = e();
    // Maps a position onto the e()..d() span as a fraction. Example: e() = -300, d() = 0, outside
    // = -150 gives (-150 + 300) / 300 = 0.5. Equal bounds divide by zero, giving Infinity or NaN.
    return (outside - minOffset) / (d() - minOffset);
  }

  @Override
  public final int c(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
    return layoutParams.leftMargin;
  }

  @Override
  public final int d() {
    // Clamped at 0, so a negative n + o still yields 0.
    return Math.max(0, a.n + a.o);
  }

  @Override
  public final int e() {
    return -a.l - a.o;
  }

  @Override
  public final int f() {
    return a.o;
  }

  @Override
  public final int g() {
    return -a.l;
  }

  @Override
  public final <V extends View> int h(@NonNull V view) {
    return view.getRight() + a.o;
  }

  @Override
  public final int i(@NonNull CoordinatorLayout parent) {
    return parent.getLeft();
  }

  @Override
  public final int j() {
    return 1;
  }

  @Override
  public final boolean k(float velocity) {
    return velocity > 0;
  }

  @Override
  public final boolean l(@NonNull View view) {
    // True when the right edge lies left of half the d() minus e() span. Example: d() = 0 and e()
    // = -300 give a threshold of 150.
    return view.getRight() < (d() - e()) / 2;
  }

  @Override
  public final boolean m(float velocityX, float velocityY) {
    // Only a mostly horizontal fling whose speed exceeds 500 counts. a.getClass() throws
    // NullPointerException if the behavior is null.
    if (Math.abs(velocityX) > Math.abs(velocityY)) {
      float absXVelocity = Math.abs(velocityX);
      a.getClass();
      if (absXVelocity > 500) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean n(@NonNull View view, float velocity) {
    float left = view.getLeft();
    // Projects the left edge by velocity times a.k, then compares the absolute value with 0.5.
    float touchRegionSpringThreshold = Math.abs(velocity * a.k + left);
    a.getClass();
    return touchRegionSpringThreshold > 0.5f;
  }

  @Override
  public final void o(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int size) {
    marginLayoutParams.leftMargin = size;
  }

  @Override
  public final void p(
      @NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int minSize, int maxSize) {
    // The margin is set to maxSize only when minSize is at most a.m. Otherwise the params stay as
    // they were.
    if (minSize <= a.m) {
      marginLayoutParams.leftMargin = maxSize;
    }
  }
}
