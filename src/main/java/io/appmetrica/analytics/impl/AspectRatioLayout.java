/*
 * Fills its own background opaque red and centres the SurfaceView held in surfaceView inside its
 * bounds, shrinking it on one axis so that its proportions follow the ratioWidth and ratioHeight
 * fields. Its own size comes only from the measure specs, and onLayout does the placing.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public final class AspectRatioLayout extends ViewGroup {
   public int ratioHeight;
   public int ratioWidth;
   public SurfaceView surfaceView;

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawARGB(255, 255, 0, 0);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Re-places the child only when the bounds change and a child exists. It positions the
      // surfaceView field, not child 0, so that field and a non-zero ratio must be set before
      // layout runs.
      if (changed && this.getChildCount() > 0) {
         int width = right - left;
         int height = bottom - top;
         int scaledWidth = this.ratioWidth * width;
         int scaledHeight = this.ratioHeight * height;
         SurfaceView surface = this.surfaceView;
         // Cross-multiplying avoids floats, e.g. ratioWidth 3, ratioHeight 4, 1000x600: 3000 >
         // 2400, so childWidth = 2400 / 3 = 800, placed from 100 to 900 at full height.
         if (scaledWidth > scaledHeight) {
            int childWidth = scaledHeight / this.ratioWidth;
            surface.layout((width - childWidth) / 2, 0, (width + childWidth) / 2, height);
         } else {
            int childHeight = scaledWidth / this.ratioHeight;
            surface.layout(0, (height - childHeight) / 2, width, (height + childHeight) / 2);
         }
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Children are never measured here, so the SurfaceView's size comes only from the layout
      // call.
      this.setMeasuredDimension(View.resolveSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), View.resolveSize(this.getSuggestedMinimumHeight(), heightMeasureSpec));
   }

   public AspectRatioLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
