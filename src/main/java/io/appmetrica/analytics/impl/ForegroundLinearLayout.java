/*
 * A LinearLayout that reports no overlapping rendering. For apps targeting an SDK below 23, it
 * reads a drawable from the inflation attributes and installs it as the foreground. The
 * two-argument constructor delegates to the three-argument one, and drawableStateChanged and
 * onLayout only call through to the superclass.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ForegroundLinearLayout extends LinearLayout {
   public ForegroundLinearLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
   }

   @Override
   public final boolean hasOverlappingRendering() {
      // Returning false lets the view apply alpha without drawing into an offscreen layer.
      return false;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   @Override
   public final boolean verifyDrawable(Drawable drawable) {
      boolean verified;
      // Accepts any drawable the superclass accepts, and also null; only a non-null drawable that
      // the superclass rejects yields false.
      if (!super.verifyDrawable(drawable) && drawable != null) {
         verified = false;
      } else {
         verified = true;
      }

      return verified;
   }

   public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, 0);
      new Rect();
      // For a target SDK of 23 or higher, the attribute is not read here at all.
      if (context.getApplicationInfo().targetSdkVersion < 23) {
         TypedArray array = context.obtainStyledAttributes(attrs, new int[]{16843017});
         Drawable foreground = array.getDrawable(0);
         if (foreground != null) {
            this.setForeground(foreground);
         }

         // Recycles the TypedArray after the single read, returning its backing storage.
         array.recycle();
      }

   }
}
