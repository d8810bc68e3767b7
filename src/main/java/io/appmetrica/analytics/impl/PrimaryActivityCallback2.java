/*
 * Serves two callbacks of the primary activity from one Function1 class, picked by the mode given
 * at construction. Mode 0 fades the content container in. Any other mode refreshes the visible
 * fragments. Both return Unit.
 */
package io.appmetrica.analytics.impl;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import eu.syvirel.app.ui.primary.PrimaryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrimaryActivityCallback2 implements Function1 {
    public final int mode;
    public final PrimaryActivity activity;

    public PrimaryActivityCallback2(PrimaryActivity primaryActivity, int i) {
        this.mode = i;
        this.activity = primaryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PrimaryActivity primaryActivity = this.activity;
        switch (this.mode) {
            case 0:
                FragmentContainerView fragmentContainerView = (FragmentContainerView) obj;
                PrimaryActivity.Companion companion = PrimaryActivity.Companion;
                // Animates the content container's alpha to 1 over 300 ms with an accelerating
                // interpolator.
                ViewPropertyAnimator alpha = primaryActivity.getBinding().contentContainer.animate().alpha(1.0f);
                // ViewPropertyAnimator setters return the same animator, so the field holds the
                // configured animator, end action included.
                primaryActivity.contentAnimator = alpha.setDuration(300L).setInterpolator(new AccelerateInterpolator()).withEndAction(new com.appsflyer.internal.i(16, primaryActivity));
                ViewPropertyAnimator viewPropertyAnimator = primaryActivity.contentAnimator;
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.start();
                }
                return Unit.INSTANCE;
            default:
                FrameLayout frameLayout = (FrameLayout) obj;
                PrimaryActivity.Companion companion2 = PrimaryActivity.Companion;
                // The FrameLayout argument is cast first, so a non-FrameLayout argument throws
                // before the refresh.
                primaryActivity.refreshVisibleFragments();
                return Unit.INSTANCE;
        }
    }
}
