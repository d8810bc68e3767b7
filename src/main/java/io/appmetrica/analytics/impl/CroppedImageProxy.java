/*
 * The width and height are fixed at construction, taken from the given size or, when the size is
 * null, from b. A crop rectangle can be set later; it is clipped to those bounds and stored under
 * a lock.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;

/** An image proxy that overrides the size and image info of another image proxy. */
public final class CroppedImageProxy extends androidx.camera.core.b {
  public final Object lock = new Object();

  public final int width;

  public final int height;

  public final EventSource imageInfo;

  public Rect cropRect;

  public CroppedImageProxy(@NonNull androidx.camera.core.d image, Size size,
      @NonNull EventSource imageInfo) {
    super(image);
    if (size == null) {
      this.width = b.m();
      this.height = b.getHeight();
    } else {
      this.width = size.getWidth();
      this.height = size.getHeight();
    }

    this.imageInfo = imageInfo;
  }

  public final void setCropRect(Rect cropRect) {
    if (cropRect != null) {
      cropRect = new Rect(cropRect);
      // The copy leaves the caller's rectangle untouched before clipping to (0, 0, width, height).
      // With 640×480, (600,400,800,600) becomes (600,400,640,480), while (700,500,800,600) does
      // not overlap, so intersect returns false and the crop is emptied. A null rectangle is
      // stored as null.
      boolean sizeChanged = !cropRect.intersect(0, 0, this.width, this.height);
      if (sizeChanged) {
        cropRect.setEmpty();
      }
    }
    synchronized (lock) {
      this.cropRect = cropRect;
    }
  }


  @Override
  public final int getHeight() {
    return height;
  }


  @Override
  public final int m() {
    return width;
  }

  @NonNull
  @Override
  public final EventSource x0() {
    return imageInfo;
  }

}
