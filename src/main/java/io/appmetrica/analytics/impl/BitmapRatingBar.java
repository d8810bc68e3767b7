/*
 * A RatingBar that loads its styling through a RatingBarHelper and, when that helper holds a tile
 * bitmap, widens itself to fit one tile per star.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import ru.belkacar.belkacar.R;

public final class BitmapRatingBar extends RatingBar
{
  public final RatingBarHelper helper;
  
  public BitmapRatingBar(@NonNull Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet, R.attr.ratingBarStyle);
    ThemeColorUtils.checkAppCompatTheme(this, getContext());
    helper = new RatingBarHelper(this);
    // Attributes are read with the same default style attribute the superclass received, so the
    // helper and the bar resolve the same styling.
    helper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
  }
  
  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    RatingBarHelper ratingHelper = helper;
    Bitmap tile = ratingHelper.tileBitmap;
    if (tile != null) {
      // Desired width is tile width times star count: a 24-pixel tile with 5 stars asks for 120
      // pixels, which resolveSizeAndState then fits to the parent's constraint. Height stays as
      // the superclass measured it.
      setMeasuredDimension(View.resolveSizeAndState(tile.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
    }
  }
}
