/*
 * Turns one Function2 into several fragment callbacks, choosing one by the variant number.
 * Variants 0, 1 and 6 take a sheet slide offset as the second argument. Variants 2, 3, 4 and the
 * default take a result Bundle, and variant 5 takes two strings. Bundle variants read a key, and
 * only when it is present do they start work in the view model's coroutine scope. All of them
 * return Unit.INSTANCE.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.mapbox.maps.MapView;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.debts.DebtsFragment;
import eu.syvirel.app.ui.debts.DebtsViewModel;
import eu.syvirel.app.ui.debts.PayForDebtCoroutine;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel;
import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.info.InfoViewModel;
import eu.syvirel.app.ui.info.SelectPaymentMethodCoroutine;
import eu.syvirel.app.ui.main.addresssearch.AddressFragment;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.streamcapture.SendAllPhotosHandler;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class Ot implements Function2 {
    // Selects which fragment callback this instance runs
    public final int a_6;
    /**
     * The fragment the callback acts on. Each variant casts it to its own fragment type, so a
     * mismatched fragment fails with ClassCastException.
     */
    public final Fragment b;

    public Ot(Fragment fragment, int variant) {
        a_6 = variant;
        b = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Always null. Case 5 passes it in place of the map view when that view is unset.
        MapView view = null;
        Fragment fragment = this.b;
        switch (a_6) {
            case 0: {
                float offset = (Float) o1;
                AddressFragment addressFragment = (AddressFragment) fragment;
                // Calls Xe2.y only when the map is visible and the offset has dropped below the
                // last stored value. The offset is stored afterwards, so the next call compares
                // against this one.
                if (addressFragment.mapVisible && offset < addressFragment.sheetOffset) {
                    Xe2.y(addressFragment);
                }
                addressFragment.sheetOffset = offset;
                return Unit.INSTANCE;
            }
            case 1: {
                float offset = (Float) o1;
                CarFragment.Companion companion = CarFragment.Companion;
                CarFragment carFragment = (CarFragment) fragment;
                View navigationBtn = carFragment.getBinding().navigationBtn;
                // Both views move down in proportion to how collapsed the sheet is. Example:
                // offset 0.25 and a pin height of 40 give a translation of 30.
                float hiddenFraction = 1 - offset;
                navigationBtn.setTranslationY(carFragment.getBinding().dragPinIv.getHeight() * hiddenFraction);
                carFragment.getBinding().controlsContainer.setTranslationY(
                        hiddenFraction * carFragment.getBinding().dragPinIv.getHeight());
                return Unit.INSTANCE;
            }
            case 2: {
                Bundle bundle = (Bundle) o1;
                ME0<Object>[] delegatedProperties = DebtsFragment.$$delegatedProperties;
                String cardId = bundle.getString("EXTRA_ADDED_CARD_ID");
                Unit result;
                // A missing card id ends the call without starting payment.
                if (cardId == null) {
                    result = Unit.INSTANCE;
                } else {
                    DebtsViewModel viewModel = ((DebtsFragment) fragment).getViewModel();
                    viewModel.getClass();
                    CoroutineLauncher.launchBlock(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new PayForDebtCoroutine(viewModel, cardId, null), 3);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 3: {
                Bundle bundle = (Bundle) o1;
                ME0<Object>[] delegatedProperties = IncorrectDocumentsFragment.$$delegatedProperties;
                // Only a non-null list of PhotoResult values under KEY_FILES starts mx0, and it
                // runs on the IO dispatcher.
                ArrayList photos = BundleReads.b(bundle, CameraFragment.PhotoResult.class, "KEY_FILES");
                if (photos != null) {
                    List photoList = CollectionsKt.i0(photos);
                    if (photoList != null) {
                        IncorrectDocumentsViewModel viewModel = ((IncorrectDocumentsFragment) fragment).getViewModel();
                        viewModel.getClass();
                        FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        H20 dispatcher = G60.a;
                        CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new mx0(viewModel, photoList, null), 2);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Bundle bundle = (Bundle) o1;
                ME0<Object>[] delegatedProperties = InfoFragment.$$delegatedProperties;
                String addedCardId = bundle.getString("EXTRA_ADDED_CARD_ID");
                Unit result;
                // Runs SelectPaymentMethodCoroutine on the IO dispatcher only when a card id came
                // back.
                if (addedCardId == null) {
                    result = Unit.INSTANCE;
                } else {
                    InfoViewModel viewModel = ((InfoFragment) fragment).getViewModel();
                    viewModel.getClass();
                    FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    H20 dispatcher = G60.a;
                    CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new SelectPaymentMethodCoroutine(viewModel, addedCardId, null), 2);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 5: {
                // Only this variant uses the first argument, as the coordinate string. The second
                // argument is the address string, and both are passed to rN0, which is scheduled
                // with a delay of 0.
                String coordsString = (String) o;
                String addrString = (String) o1;
                int stable = MapFragment.$stable;
                MapFragment mapFragment = (MapFragment) fragment;
                MapView mapView = mapFragment.mapView;
                // ViewExtensions.runDelayed receives the map view, or null when mapView is unset.
                ViewExtensions.runDelayed(mapView != null ? mapView : view, 0L, new rN0(mapFragment, coordsString, addrString), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                float offset = (Float) o1;
                RentScreenFragment.a companion = RentScreenFragment.c1;
                // Example: an offset of 0.95 counts as expanded, while 0.9 itself does not.
                boolean isExpanded = offset > 0.9F;
                RentScreenFragment sheet = (RentScreenFragment) fragment;
                sheet.w0 = isExpanded;
                FragmentActivity activity = sheet.getActivity();
                // The status bar change is skipped when the fragment is not attached to an
                // activity.
                if (activity != null) {
                    FragmentExtensions.setLightStatusBarIcons(activity, isExpanded);
                }
                return Unit.INSTANCE;
            }
            // Every variant number outside 0 to 6 lands here.
            default: {
                Bundle bundle = (Bundle) o1;
                ME0<Object>[] delegatedProperties = StreamCaptureFragment.$$delegatedProperties;
                InfoFragment.InfoResponse infoResponse = (InfoFragment.InfoResponse) BundleReads.c(bundle,
                        InfoFragment.InfoResponse.class, "INFO_RESPONSE_KEY");
                int choice;
                // A missing response becomes -1, so it follows the same path as any unmatched
                // mapping: the back-button event is tracked.
                if (infoResponse == null) {
                    choice = -1;
                } else {
                    choice = StreamCaptureFragment.WhenMappings.$EnumSwitchMapping$0[infoResponse.ordinal()];
                }
                StreamCaptureFragment captureFragment = (StreamCaptureFragment) fragment;
                if (choice != 1) {
                    if (choice != 2) {
                        captureFragment.getViewModel().analyticsTracker.b("rent_prep_pan_photo_limit_back_btn_clk");
                    } else {
                        // For the delete choice, the click is tracked first and then KC1 is
                        // started on the IO dispatcher.
                        StreamCaptureViewModel vm = captureFragment.getViewModel();
                        vm.analyticsTracker.b("rent_prep_pan_photo_limit_delete_btn_clk");
                        FY viewModelScope = ViewModelKt.getViewModelScope(vm);
                        H20 dispatcher = G60.a;
                        CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new KC1(vm, null), 2);
                    }
                } else {
                    // For choice 1, SendAllPhotosHandler is started with no analytics event.
                    StreamCaptureViewModel vm = captureFragment.getViewModel();
                    vm.getClass();
                    CoroutineLauncher.launchBlock(ViewModelKt.getViewModelScope(vm), null, null,
                            new SendAllPhotosHandler(vm, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
