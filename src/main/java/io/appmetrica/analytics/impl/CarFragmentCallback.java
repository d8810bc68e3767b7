/*
 * One Function0 that picks a CarFragment action by kind. Kind 0 starts LoadCarRoutine in the view
 * model's scope and then hides the loading indicator. Kind 1 reports whether a state tracker
 * exists and is inactive. Any other kind opens the user rating screen. The fragment is held for as
 * long as the callback lives.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;
import eu.syvirel.app.ui.main.car.LoadCarRoutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarFragmentCallback implements Function0 {

    public final int kind;
    public final CarFragment fragment;

    public CarFragmentCallback(final CarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CarFragment.Companion companion = CarFragment.COMPANION;
                final CarFragment this_ = fragment;
                final CarViewModel viewModel = this_.getViewModel();
                // Fine location is requested only when the permission is granted and location
                // services are on; the flag goes into LoadCarRoutine.
                final boolean withFine = LocationPermissions.isGranted(this_) && UiUtils.isLocationEnabled(this_);
                viewModel.getClass();
                TaskScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                TaskDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;
                CoroutineLauncher.launch$default(viewModelScope, DefaultTaskDispatcher.INSTANCE, null, new LoadCarRoutine(viewModel, withFine, null), 2);
                MapScreenView mapScreenView = this_.interactor;
                if (mapScreenView != null) {
                    mapScreenView.hideLoading();
                }
                return Unit.INSTANCE;
            case 1:
                CarFragment.Companion companion2 = CarFragment.COMPANION;
                StateTracker tracker = this.fragment.stateTracker;
                // Returns false when no tracker is attached, so a missing tracker gives the same
                // answer as an active one.
                return Boolean.valueOf(tracker != null && !tracker.isActive());
            default:
                MapScreenView mapScreenView2 = this.fragment.interactor;
                if (mapScreenView2 != null) {
                    mapScreenView2.openUserRating();
                }
                return Unit.INSTANCE;
        }
    }
}
