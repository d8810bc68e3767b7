/*
 * Serves four different callbacks of the car screen from one Function1 class, picked by the kind
 * given at construction. Kind 0 logs an event and ignores its argument. Kind 1 opens a string as a
 * custom tab, and kind 2 passes a PDF URL to the map screen view. Any other kind takes an address
 * state, updates the address button and rebuilds its click handling. Every branch returns Unit.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.base.view.common.TwoLineButtonWithLoaders;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarFragmentHandler implements Function1 {
    public final int kind;
    public final CarFragment fragment;

    public CarFragmentHandler(CarFragment carFragment, int i) {
        this.kind = i;
        this.fragment = carFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CarFragment carFragment = this.fragment;
        // The argument must match the kind, because kinds 1, 2 and the default cast it to String
        // or AddressState and throw ClassCastException on any other type.
        switch (this.kind) {
            case 0:
                CarFragment.Companion companion = CarFragment.COMPANION;
                carFragment.getViewModel().eventLogger.log("rc_pan_expanded");
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                CarFragment.Companion companion2 = CarFragment.COMPANION;
                CustomTabOpener.openCustomTab(carFragment.requireActivity(), str);
                return Unit.INSTANCE;
            case 2:
                String pdfUrl = (String) obj;
                MapScreenView mapScreenView = carFragment.mapScreenView;
                // If the map screen view is not present the PDF request is dropped without error.
                if (mapScreenView != null) {
                    mapScreenView.openPdf(pdfUrl);
                }
                return Unit.INSTANCE;
            default:
                CarViewModel.AddressState addressState = (CarViewModel.AddressState) obj;
                CarFragment.Companion companion4 = CarFragment.COMPANION;
                DestinationPoint destinationPoint = addressState.destination;
                TwoLineButtonWithLoaders addressButton = carFragment.getBinding().addressPanel.addressButton;
                String address = addressState.address;
                // A null address shows the localized unknown-address string instead.
                addressButton.setTitle(address == null
                        ? carFragment.getResources().getString(ru.belkacar.belkacar.R.string.unknown_address)
                        : address);
                TwoLineButtonWithLoaders addressButton2 = carFragment.getBinding().addressPanel.addressButton;
                // The handler is rebuilt on every address update, so it captures this state's
                // destination and address, including a null address.
                CarFragmentCallback carFragmentCallback = new CarFragmentCallback(carFragment, 1);
                CarLocationTrackingAction carLocationTrackingAction = new CarLocationTrackingAction(carFragment, destinationPoint, address);
                // The debounce runs in the coroutine context of the fragment lifecycle's scope.
                ViewAnimations.debounceClick(addressButton2, LifecycleScopes.getScope(carFragment.getLifecycle()).coroutineContext, 0L, carFragmentCallback, carLocationTrackingAction, 6);
                return Unit.INSTANCE;
        }
    }
}
