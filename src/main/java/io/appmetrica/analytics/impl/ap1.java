/*
 * Function1 with two modes for the reservation screen. Mode 0 passes a Boolean loading flag to the
 * fragment's interactor. Any other mode handles an InfoFragment.Action by launching a view-model
 * coroutine on the IO dispatcher.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class ap1 implements Function1 {

    public final int a;
    public final RentReserveFragment b;

    public ap1(RentReserveFragment rentReserveFragment, int i) {
        this.a = i;
        this.b = rentReserveFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                Boolean bool = (Boolean) obj;
                RentReserveFragment.Interactor interactor = this.b.interactor;
                // With no interactor set, the loading flag is simply dropped.
                if (interactor != null) {
                    interactor.setLoading(bool);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Ordinal 0 launches pp1 and ordinal 1 launches Cp1; any other action does
                // nothing.
                int ordinal = ((InfoFragment.Action) obj).ordinal();
                if (ordinal == 0) {
                    RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                    RentReserveViewModel viewModel = this.b.getViewModel();
                    viewModel.getClass();
                    // The coroutine runs in the view model's scope, so it is bound to the view
                    // model's lifetime rather than the fragment's view.
                    FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    H20 dispatcher = G60.a;
                    CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new pp1(viewModel, null), 2);
                } else if (ordinal == 1) {
                    RentReserveFragment.Companion companion2 = RentReserveFragment.Companion;
                    RentReserveViewModel viewModel2 = this.b.getViewModel();
                    viewModel2.getClass();
                    FY viewModelScope2 = ViewModelKt.getViewModelScope(viewModel2);
                    H20 dispatcher2 = G60.a;
                    CoroutineLauncher.launchBlock(viewModelScope2, Dispatchers.getIO(), null, new Cp1(viewModel2, null), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
