/*
 * Animator update callback whose behaviour depends on kind. For kind 0, each animated float
 * becomes the elevation of the held drawable and of the app bar's own drawable, and then the app
 * bar's listeners are called. Any other kind passes the target, the secondary object and the
 * animator to a static helper. Target and secondary are typed only as Object, and each branch
 * casts them itself.
 */
package io.appmetrica.analytics.impl;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.pushwoosh.inapp.view.config.ModalRichmediaConfig;

import java.util.ArrayList;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the switch branch: 0 for the app bar elevation path, and any other value for the
     * delegated path.
     */
    public final int kind;
    public final Object secondary;
    public final Object target;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.secondary;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                int appBarLayoutValue = AppBarLayout.z;
                AppBarLayout appBarLayout = (AppBarLayout) obj2;
                // The animator must produce Float values; any other animated value type fails this
                // cast with a ClassCastException.
                float fFloatValue = (Float) valueAnimator.getAnimatedValue();
                ((ElevationDrawable) obj).setElevation(fFloatValue);
                Drawable drawable = appBarLayout.v;
                // The app bar's drawable also gets the elevation only when it is an
                // ElevationDrawable; other drawables are left unchanged.
                if (drawable instanceof ElevationDrawable) {
                    ((ElevationDrawable) drawable).setElevation(fFloatValue);
                }
                // The listeners run after both elevations are set, once per animation frame.
                for (AppBarLayout.e listener : (ArrayList<AppBarLayout.e>) appBarLayout.r) {
                    listener.a();
                }
                return;
            default:
                com.pushwoosh.r.a.e((ModalRichmediaConfig) obj2, (com.pushwoosh.inapp.view.c) obj, valueAnimator);
                break;
        }
    }

    /**
     * The second argument is stored as target and the third as secondary, so kind 0 callers pass
     * the app bar first and the drawable second.
     */
    public AnimationUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondary = obj2;
    }
}
