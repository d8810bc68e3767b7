/*
 * Installs a state-driven elevation animation on an AppBarLayout, so the bar sits flat while
 * liftable and not lifted, rises to the given elevation when enabled, and drops to zero when
 * disabled.
 */
package io.appmetrica.analytics.impl;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import ru.belkacar.belkacar.R;

public final class AppBarElevationHelper {
    public static final int[] stateListAnimatorAttrs = new int[]{android.R.attr.stateListAnimator};

    public static void applyElevationStates(@NonNull AppBarLayout appBarLayout, float elevation) {
        int duration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // A negative attribute id means the state must be absent, so this set matches an enabled,
        // liftable bar that is not lifted.
        int[] liftableStates = new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f});
        stateListAnimator.addState(liftableStates, liftableAnimator.setDuration((long)duration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{elevation}).setDuration((long)duration));
        // States are matched in the order added and an empty set matches anything, so this
        // catch-all must stay last; duration zero makes the disabled case snap flat.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
