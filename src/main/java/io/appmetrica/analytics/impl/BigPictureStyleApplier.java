/*
 * Copies a big-picture configuration onto a platform Notification.BigPictureStyle attached to the
 * builder's platform builder. The apply step sets the picture, the optional large icon and the
 * summary text from inherited state. It uses Icon-based calls on API 31 and above and a Bitmap
 * path below that. The nested helper classes hold the newer style calls, and Api31Helper is
 * reached only under an SDK 31 check.
 */
package io.appmetrica.analytics.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleApplier extends NotificationStyle {
    /**
     * When false, the expanded-view large icon is left untouched; when true, a null largeIcon
     * clears it.
     */
    public boolean showLargeIcon;
    public IconCompat bigPictureIcon;
    public IconCompat largeIcon;

    @NonNull
    private static final String STYLE_CLASS_NAME = "androidx.core.app.NotificationCompat$BigPictureStyle";

    @Override // io.appmetrica.analytics.impl.NotificationStyle
    @NonNull
    public final String getStyleClassName() {
        return STYLE_CLASS_NAME;
    }

    @Override // io.appmetrica.analytics.impl.NotificationStyle
    public final void apply(NotificationBuilderImpl builderImpl) {
        // The big content title is always set to null here, whatever the builder holds.
        Notification.BigPictureStyle bigLargeIcon = new Notification.BigPictureStyle(builderImpl.builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigPictureIcon;
        Context context = builderImpl.context;
        if (iconCompat != null) {
            // On 31 and above any icon type is passed through as an Icon; below 31 only icons
            // whose getType() is 1 get a picture, and all others leave it unset.
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Helper.setBigPicture(bigLargeIcon, iconCompat.toIcon(context));
            } else if (iconCompat.getType() == 1) {
                IconCompat iconCompat2 = this.bigPictureIcon;
                int i = iconCompat2.mType;
                Bitmap bitmap;
                // An mType of -1 means mObj1 is used only when it really is a Bitmap; otherwise
                // the picture is set to null.
                if (i == -1) {
                    Object obj = iconCompat2.mObj1;
                    bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;
                } else if (i == 1) {
                    bitmap = (Bitmap) iconCompat2.mObj1;
                } else {
                    if (i != 5) {
                        throw new IllegalStateException("called getBitmap() on " + iconCompat2);
                    }
                    // Adaptive bitmap: draw it as a shadowed circle cropped from the centre
                    Bitmap bitmap2 = (Bitmap) iconCompat2.mObj1;
                    // This is the side of the square output: for a 300x200 source, min = (int)(200
                    // * 0.6666667f) = 133.
                    int min = (int) (Math.min(bitmap2.getWidth(), bitmap2.getHeight()) * 0.6666667f);
                    Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    Paint paint = new Paint(3);
                    float f = min;
                    // With min 133, the centre is 66.5 and the radius is 0.9166667 * 66.5, about
                    // 60.96; the shadow blur is about 1.39 and the first layer's downward offset
                    // is about 2.77.
                    float f2 = f * 0.5f;
                    float f3 = 0.9166667f * f2;
                    float f4 = 0.010416667f * f;
                    paint.setColor(0);
                    paint.setShadowLayer(f4, 0.0f, f * 0.020833334f, 1023410176);
                    canvas.drawCircle(f2, f2, f3, paint);
                    paint.setShadowLayer(f4, 0.0f, 0.0f, 503316480);
                    canvas.drawCircle(f2, f2, f3, paint);
                    paint.clearShadowLayer();
                    paint.setColor(-16777216);
                    BitmapShader bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Matrix matrix = new Matrix();
                    // Shifts the source so its middle lands in the square: for 300x200 and min 133
                    // the translation is (-83.5, -33.5).
                    matrix.setTranslate((-(bitmap2.getWidth() - min)) / 2.0f, (-(bitmap2.getHeight() - min)) / 2.0f);
                    bitmapShader.setLocalMatrix(matrix);
                    paint.setShader(bitmapShader);
                    canvas.drawCircle(f2, f2, f3, paint);
                    // Detaches the canvas so the finished bitmap is no longer drawn into.
                    canvas.setBitmap(null);
                    bitmap = createBitmap;
                }
                // bigPicture returns the style, and the result is kept in the same variable for
                // the later calls.
                bigLargeIcon = bigLargeIcon.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat3 = this.largeIcon;
            if (iconCompat3 == null) {
                // The Bitmap cast selects the Bitmap overload, which clears the expanded-view
                // large icon.
                bigLargeIcon.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconHelper.setBigLargeIcon(bigLargeIcon, iconCompat3.toIcon(context));
            }
        }
        // summaryTextSet and summaryText come from NotificationStyle; the text is written only
        // when it was set, so an unset summary does not overwrite the style with null.
        if (summaryTextSet) {
            bigLargeIcon.setSummaryText(this.summaryText);
        }
        // On 31 and above these two calls always force the same values: the picture is not shown
        // when collapsed, and no content description is set.
        if (Build.VERSION.SDK_INT >= 31) {
            Api31Helper.setShowBigPictureWhenCollapsed(bigLargeIcon, false);
            Api31Helper.setContentDescription(bigLargeIcon, null);
        }
    }

    public static final class Api31Helper {
        public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            bigPictureStyle.bigPicture(icon);
        }

        public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
            bigPictureStyle.setContentDescription(charSequence);
        }

        public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean z) {
            bigPictureStyle.showBigPictureWhenCollapsed(z);
        }
    }

    public static final class LargeIconHelper {
        public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            bigPictureStyle.bigLargeIcon(icon);
        }
    }
}
