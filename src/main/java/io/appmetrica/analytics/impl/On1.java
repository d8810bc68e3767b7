/*
 * Zero-argument function bound to a rent-preparation fragment, where a picks the action. Kind 0
 * builds the defect-list adapter, kind 1 opens the driver-kit info dialog, and any other value
 * shows the argument error and logs an analytics event. Kinds 1 and above return Unit, while kind
 * 0 returns the adapter.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment$DamagesViewerLauncher;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment$ViewModelForwarder;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareInfoDialogFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class On1 implements Function0 {
    public final int a;
    public final RentPrepareFragment b;

    public On1(int i, RentPrepareFragment rentPrepareFragment) {
        this.a = i;
        this.b = rentPrepareFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RentPrepareViewModel viewModel;
        int i = this.a;
        RentPrepareFragment rentPrepareFragment = this.b;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // The adapter gets two callbacks. One sends delete clicks to the view model's
            // onDeleteClicked, and the other sends photo taps to the fragment's openPhotoViewer.
            case 0:
                RentPrepareFragment.Companion companion = RentPrepareFragment.INSTANCE;
                return new CarDefectAdapter(new RentPrepareFragment$ViewModelForwarder(1, rentPrepareFragment.getViewModel(), RentPrepareViewModel.class, "onDeleteClicked", "onDeleteClicked(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8), new RentPrepareFragment$DamagesViewerLauncher(3, rentPrepareFragment, RentPrepareFragment.class, "openPhotoViewer", "openPhotoViewer(ILjava/util/List;Landroid/widget/ImageView;)V", 0));
            case 1:
                RentPrepareFragment.Companion companion2 = RentPrepareFragment.INSTANCE;
                RentPrepareInfoDialogFragment.Companion companion3 = RentPrepareInfoDialogFragment.INSTANCE;
                // Title and subtitle are read from string resources now, so they follow the
                // fragment's current locale.
                String title = rentPrepareFragment.getString(ru.belkacar.belkacar.R.string.rent_prepare_document_driver_kit);
                String subtitle = rentPrepareFragment.getString(ru.belkacar.belkacar.R.string.rent_prepare_document_driver_kit_info);
                companion3.getClass();
                RentPrepareInfoDialogFragment rentPrepareInfoDialogFragment = new RentPrepareInfoDialogFragment();
                // The dialog gets its text through its arguments bundle under the keys title and
                // subtitle.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("subtitle", subtitle);
                rentPrepareInfoDialogFragment.setArguments(bundle);
                // The dialog is shown through the child fragment manager under its TAG, which ties
                // it to this fragment's lifecycle.
                rentPrepareInfoDialogFragment.show(rentPrepareFragment.getChildFragmentManager(), RentPrepareInfoDialogFragment.TAG);
                return unit;
            default:
                // Reading argumentsLazy resolves the navigation arguments on first use; their a
                // field is the error to show.
                RentPrepareFragment.Interactor interactor = rentPrepareFragment.interactor;
                // If no interactor is attached, the error is not shown, but the event below is
                // still logged.
                if (interactor != null) {
                    interactor.showError(((RentPrepareFragmentArgs) rentPrepareFragment.argumentsLazy.getValue()).a);
                }
                viewModel = rentPrepareFragment.getViewModel();
                // Logs the panel-open survey click event whether or not the error was shown.
                viewModel.mMyTrackerEventDelegate.b("rent_prep_pan_opn_surv_clk");
                return unit;
        }
    }
}
