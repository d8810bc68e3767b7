/*
 * Kotlin Function1 bound to a RentParkingFragment, with the action chosen by kind. Kind 0, invoked
 * with a View, disables the action and secondary buttons. Other kinds take a list of camera photo
 * results: they track an analytics event and map each photo type to its path. If a photo of type
 * OTHER is present, they launch a ParkingPhotoCoroutine with that path in the view model's scope.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RentParkingLambda implements Function1 {
    public final int kind;
    public final RentParkingFragment fragment;

    public RentParkingLambda(RentParkingFragment rentParkingFragment, int kind) {
        this.kind = kind;
        this.fragment = rentParkingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RentParkingFragment rentParkingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                RentParkingFragment.Companion companion = RentParkingFragment.Companion;
                // Both buttons are disabled together so neither can be pressed again while the
                // click is handled.
                rentParkingFragment.getBinding().actionButton.setEnabled(false);
                rentParkingFragment.getBinding().secondaryButton.setEnabled(false);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects a list of CameraFragment.PhotoResult; other
                // elements fail the cast in the loop.
                List it2 = (List) obj;
                RentParkingFragment.Companion companion2 = RentParkingFragment.Companion;
                rentParkingFragment.getViewModel().analytics.trackEvent("rent_park_pan_camera_cld");
                Iterable<CameraFragment.PhotoResult> iterable = (Iterable) it2;
                // Capacity comes from ListUtils.sizeOrDefault with 10 as its default, passed
                // through ArrayCapacity and then raised to at least 16.
                int capacityFor = ArrayCapacity.capacityFor(ListUtils.sizeOrDefault(iterable, 10));
                if (capacityFor < 16) {
                    capacityFor = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
                for (CameraFragment.PhotoResult photoResult : iterable) {
                    // A later result of the same type overwrites an earlier one, so the last path
                    // for each type wins.
                    linkedHashMap.put(photoResult.getType(), photoResult.getPath());
                }
                // Only the OTHER photo is used here; the other entries are collected but not read.
                String str = (String) linkedHashMap.get(CameraFragment.PhotoType.OTHER);
                Unit result;
                // With no OTHER photo, no coroutine is launched and the call just returns Unit.
                if (str == null) {
                    result = Unit.INSTANCE;
                } else {
                    // The coroutine gets this view model and the OTHER path, and runs in the view
                    // model's scope on DispatcherHolder.dispatcher.
                    RentParkingViewModel viewModel = rentParkingFragment.getViewModel();
                    ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherBase dispatcher = DispatcherSet.primary;
                    // Handles the photo in the view model's scope; 2 leaves the start argument at its default.
                    CoroutineLauncher.launch(viewModelScope, DispatcherHolder.dispatcher, null,
                            new ParkingPhotoCoroutine(viewModel, str, null), 2);
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
