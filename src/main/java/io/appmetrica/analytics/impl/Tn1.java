/*
 * Click action for RentPrepareFragment whose variant a picks the work at invoke time. Variants 0
 * and 1 both launch AddPhotoClickContinuation for the fragment's view model on the IO dispatcher
 * inside that view model's scope. Any other value passes the fragment and its photoLauncher to
 * Y51.a. Each variant returns Unit.INSTANCE.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.main.rent.prepare.AddPhotoClickContinuation;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class Tn1 implements Function0 {
    /**
     * Selector read by invoke: 0 and 1 run the same coroutine launch, and any other value takes
     * the default branch.
     */
    public final int a;
    public final RentPrepareFragment b;

    public Tn1(int i, RentPrepareFragment rentPrepareFragment) {
        this.a = i;
        this.b = rentPrepareFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RentPrepareFragment rentPrepareFragment = this.b;
        Unit unit;
        switch (this.a) {
            case 0: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                RentPrepareViewModel viewModel = rentPrepareFragment.getViewModel();
                // Calling getClass() throws NullPointerException if getViewModel() returned null,
                // before any coroutine is launched.
                viewModel.getClass();
                FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                H20 dispatcher = G60.a;
                // The coroutine runs within the view model's lifetime and off the main thread.
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new AddPhotoClickContinuation(viewModel, null), 2);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                RentPrepareViewModel viewModel = rentPrepareFragment.getViewModel();
                viewModel.getClass();
                FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                H20 dispatcher = G60.a;
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new AddPhotoClickContinuation(viewModel, null), 2);
                unit = Unit.INSTANCE;
                break;
            }
            // Any variant other than 0 or 1 ends here.
            default: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                Y51.a(rentPrepareFragment, rentPrepareFragment.photoLauncher);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
