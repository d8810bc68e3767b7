/*
 * Bitmap drawable that can fade in over a previous drawable. While the fade runs, each draw paints
 * the previous drawable and then the bitmap at an alpha scaled by the elapsed time. Once 200 ms
 * have passed, it drops the previous drawable and draws plainly. Alpha, bounds and colour filter
 * changes are copied onto the previous drawable, so both layers stay matched during the fade.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class U61 extends BitmapDrawable {

    public Drawable a;
    /**
     * True while the fade runs; only the constructor sets it, and draw clears it when the time is
     * up.
     */
    public boolean c;
    public int d;
    /**
     * Fade start time from SystemClock.uptimeMillis; draw measures the elapsed time against it.
     */
    public long b;
    public static final int e;

    @Override
    public final void draw(Canvas canvas) {
        if (!this.c) {
            super.draw(canvas);
            return;
        }
        // Fraction of the 200 ms fade-in that has elapsed.
        final float progress = (float) (SystemClock.uptimeMillis() - this.b) / 200.0f;
        if (progress >= 1.0f) {
            this.c = false;
            this.a = null;
            super.draw(canvas);
            return;
        }
        Drawable prevDrawable = this.a;
        if (prevDrawable != null) {
            prevDrawable.draw(canvas);
        }
        // super.setAlpha leaves d and the previous drawable untouched. Example: with d at 255 and
        // 100 ms elapsed, progress is 0.5 and the alpha is 127 after truncation; the next line
        // puts back the full d.
        super.setAlpha((int)(((float)this.d) * progress));
        super.draw(canvas);
        super.setAlpha(this.d);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Drawable prevDrawable = this.a;
        if (prevDrawable != null) {
            prevDrawable.setBounds(rect);
        }
        super.onBoundsChange(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.d = alpha;
        Drawable prevDrawable = this.a;
        if (prevDrawable != null) {
            prevDrawable.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        Drawable prevDrawable = this.a;
        if (prevDrawable != null) {
            prevDrawable.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }

    public U61(Context context, Bitmap bitmap, Drawable prevDrawable, int source) {
        super(context.getResources(), bitmap);
        this.d = 255;
        float density = context.getResources().getDisplayMetrics().density;
        // Any source other than 1 starts a fade from now, while source 1 shows the bitmap at once.
        if (source != 1) {
            this.a = prevDrawable;
            this.c = true;
            this.b = SystemClock.uptimeMillis();
        }
    }

    static {
        e = 0;
        new Paint();
    }
}
