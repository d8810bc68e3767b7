/*
 * Kotlin one-argument callback tied to a RentReserveFragment, with mode choosing which UI update
 * to make on the fragment's binding. Mode 0 shows a formatted distance, and mode 1 switches the
 * reserve button between loading and interactive. Any other mode passes the header and footer
 * positions to the parent interactor.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReserveFragmentAction implements Function1 {

    public final int mode;

    public final RentReserveFragment fragment;

    public ReserveFragmentAction(RentReserveFragment rentReserveFragment, int i) {
        this.mode = i;
        this.fragment = rentReserveFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Integer distanceMeters = (Integer) obj;
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                TextView distanceTextView = this.fragment.getBinding().distanceInfo.distanceText;
                Context context = this.fragment.getContext();
                // The context is cast to ViewComponentManager$FragmentContextWrapper, so a
                // different context type throws ClassCastException; with no context the text is
                // set to null.
                distanceTextView.setText(context != null ? DimensionUtils.formatDistanceLabel((ViewComponentManager$FragmentContextWrapper) context, distanceMeters) : null);
                // 0 is VISIBLE and 8 is GONE, so a null distance hides the label.
                this.fragment.getBinding().distanceInfo.distanceText.setVisibility(distanceMeters != null ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                Boolean hasCamera = (Boolean) obj;
                RentReserveFragment.Companion companion2 = RentReserveFragment.Companion;
                this.fragment.getBinding().reserveButton.setLoading(hasCamera);
                // While the button is loading it is not interactive, and the reverse; a null value
                // throws NullPointerException when unboxed for the negation.
                ViewAnimations.setInteractive(this.fragment.getBinding().reserveButton, !hasCamera);
                return Unit.INSTANCE;
            default:
                ConstraintLayout layout = (ConstraintLayout) obj;
                ViewOptionsApplier viewOptionsApplier = this.fragment.parentInteractor;
                if (viewOptionsApplier != null) {
                    // Skipped when parentInteractor is null; the Y positions of the header and
                    // footer are cut to int pixels, so 120.7 becomes 120.
                    viewOptionsApplier.applyOptions(new FadeConfig.Params.Offset((int) this.fragment.getBinding().header.getY(), 63), 6, (int) this.fragment.getBinding().footer.getY());
                }
                return Unit.INSTANCE;
        }
    }
}
