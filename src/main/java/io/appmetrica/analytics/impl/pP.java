/*
 * Supplies one of two results to a car-review-after-rent fragment as a no-argument function,
 * picked by kind.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment;
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel;
import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class pP implements Function0 {
    public final int kind;
    public final CarReviewAfterRentFragment fragment;

    public pP(int kind, CarReviewAfterRentFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CarReviewAfterRentFragment.Companion adapterCompanion = CarReviewAfterRentFragment.Companion;
                // Kind 0 builds a new adapter on each invoke. As the signature strings show, its
                // delete handler calls the view model's onDeleteClicked with a string, and its
                // photo handler calls the fragment's openPhotoViewer with an index, a list and an
                // ImageView.
                return new CarDefectAdapter(new CarReviewAfterRentFragment.ViewModelStringAdapter(1, this.fragment.getViewModel(), CarReviewAfterRentViewModel.class, "onDeleteClicked", "onDeleteClicked(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8), new CarReviewAfterRentFragment.DamagesViewerLauncher(3, this.fragment, CarReviewAfterRentFragment.class, "openPhotoViewer", "openPhotoViewer(ILjava/util/List;Landroid/widget/ImageView;)V", 0));
            default:
                CarReviewAfterRentFragment.Companion actionCompanion = CarReviewAfterRentFragment.Companion;
                // Any kind other than 0 calls handleAction on the view model and returns Unit.
                this.fragment.getViewModel().handleAction();
                return Unit.INSTANCE;
        }
    }
}
