/*
 * Base for view animators. At construction it reads one easing and three duration theme attributes
 * from the view's context and passes a fallback value for each to the resolver.
 */
package io.appmetrica.analytics.impl;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;

import ru.belkacar.belkacar.R;

public abstract class MotionAnimator<V extends View> {
    @NonNull
    public final V view;

    @NonNull
    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public final int shortDuration3;
    public final int shortDuration2;
    /**
     * Holds a back-event snapshot; the constructor doesn't set it, so it starts null.
     */
    public BackEventSnapshot backEvent;

    public MotionAnimator(@NonNull V view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback easing is a PathInterpolator with control points (0,0) and (0,1).
        this.interpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        // Fallback durations of 300, 150 and 100 are passed alongside each attribute.
        this.mediumDuration = MotionResolver.resolveInteger(context, R.attr.motionDurationMedium2, 300);
        this.shortDuration3 = MotionResolver.resolveInteger(context, R.attr.motionDurationShort3, 150);
        this.shortDuration2 = MotionResolver.resolveInteger(context, R.attr.motionDurationShort2, 100);
    }
}
