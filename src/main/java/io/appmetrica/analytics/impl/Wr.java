/*
 * Packs many small screen callbacks into one Function0. The constructor stores a case number and a
 * target object. invoke() switches on that number, casts the target to the screen type the case
 * expects and runs that screen's action. Most cases start a view-model coroutine, forward a click
 * to an optional collaborator, post a fragment result or dismiss a dialog, and then return Unit;
 * cases 12, 15 and 16 return a value instead. The number and the target's class must match, or
 * invoke() fails with ClassCastException.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberCoroutine;
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment;
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberViewModel;
import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.camera.CameraLauncher;
import eu.syvirel.app.ui.commons.views.PinView;
import eu.syvirel.app.ui.editemail.EditEmailCoroutine;
import eu.syvirel.app.ui.editemail.EditEmailFragment;
import eu.syvirel.app.ui.editemail.EditEmailViewModel;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.locationcorrectionbanner.LocationCorrectionBannerBottomSheetDialog;
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;
import eu.syvirel.app.ui.main.map.MapAction;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment;
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionViewModel;
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;
import eu.syvirel.app.ui.main.rent.prepare.EFuelCardInfoDialogFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareInfoDialogFragment;
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel;
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel;
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment;
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog;
import eu.syvirel.app.ui.stories.StoriesAdapter;
import eu.syvirel.app.ui.streamcapture.dialog.DeletePhotosConfirmationDialogFragment;
import eu.syvirel.app.ui.support.SupportCoroutine;
import eu.syvirel.app.ui.support.SupportDialogFragment;
import eu.syvirel.app.ui.support.SupportViewModel;

import java.time.LocalDate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

// Runs one screen action, selected by its type, on the given target.
public final class Wr implements Function0 {

    /**
     * Case selector read by invoke(); 0 to 24 pick a specific case, and any other value, negatives
     * included, falls into the default support-dialog branch.
     */
    public final int a_6;
    /**
     * Receiver of the action; each case casts it to its own type, so it must not be null for the
     * cases that dereference it.
     */
    public final Object b;

    public Wr(int type, Object target) {
        a_6 = type;
        b = target;
    }

    @Override
    public final Object invoke() {
        // Copied once so every branch casts the same reference.
        Object target = b;
        switch (a_6) {
            case 0: {
                ME0<Object>[] properties = AccountManagementFragment.$$delegatedProperties;
                Fragment fragment = (AccountManagementFragment) target;
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so the confirmation is only built while the screen is on display. The positive
                // button gets Pr bound to this fragment, the negative gets Qr, and nothing else
                // happens until the user picks one.
                new NP0(fragment.requireContext())
                        .setTitle_2(ru.belkacar.belkacar.R.string.account_management_confirm_delete_header)
                        .setMessage_2(ru.belkacar.belkacar.R.string.account_management_confirm_delete_message)
                        .setPositiveButton_2(ru.belkacar.belkacar.R.string.account_management_confirm_delete_positive_button,
                                new Pr(fragment, 0))
                        .setNegativeButton_2(ru.belkacar.belkacar.R.string.account_management_confirm_delete_negative_button,
                                new Qr()).show();
                return Unit.INSTANCE;
            }
            case 1: {
                Xs.a companion = Xs.I0;
                // The view model comes from the target's G0 lazy holder, and getClass() below
                // throws NullPointerException if that value is null, before any coroutine is
                // launched.
                Zs viewModel = (Zs) ((Xs) target).G0.getValue();
                viewModel.getClass();
                FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                H20 dispatcher = G60.a;
                // Launches at on the IO dispatcher inside the view model's scope, so the work is
                // cancelled with the view model. The final argument is 2 here, where a dispatcher
                // is passed, and 3 in the cases that pass null for it.
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new at(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                ME0<Object>[] properties = CameraFragment.$$delegatedProperties;
                // Only makes binding view h visible; no state changes.
                ViewExtensions.show(((CameraFragment) target).getBinding().h);
                return Unit.INSTANCE;
            }
            case 3: {
                CarFragmentInteractor controller = ((CarFragment) target).controller;
                // The controller is optional; when it is null the click is dropped without error.
                if (controller != null) {
                    controller.d0();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ME0<Object>[] properties = DeletePhotosConfirmationDialogFragment.$$delegatedProperties;
                DeletePhotosConfirmationDialogFragment fragment = (DeletePhotosConfirmationDialogFragment) target;
                ((Q30) fragment.viewModel$delegate.getValue()).E.b("rent_prep_pan_camera_cld_delete_btn_clk");
                // The delete-button event name is passed to the view model's E.b first. The TRUE
                // result is then posted to the parent manager under the request key before
                // dismiss(), so the listener receives it even though this dialog is closing.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Pair[] pairs = new Pair[1];
                Boolean result = Boolean.TRUE;
                pairs[0] = new Pair<>("RESPONSE_KEY_DELETE_PHOTOS_RESULT", result);
                parentFragmentManager.c0(BundleKt.bundleOf(pairs), "REQUEST_KEY_DELETE_PHOTOS_DECISION");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                EFuelCardInfoDialogFragment.Companion companion = EFuelCardInfoDialogFragment.Companion;
                ((EFuelCardInfoDialogFragment) target).dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                ME0<Object>[] properties = EditEmailFragment.$$delegatedProperties;
                EditEmailViewModel viewModel = ((EditEmailFragment) target).getViewModel();
                viewModel.getClass();
                CoroutineLauncher.launchBlock(ViewModelKt.getViewModelScope(viewModel), null, null, new EditEmailCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                FixPackageFragment.Companion companion = FixPackageFragment.Companion;
                BottomSheetMover listener = ((FixPackageFragment) target).listener;
                if (listener != null) {
                    // The listener is optional; when set it receives true, and when null nothing
                    // happens.
                    listener.b(true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LocationCorrectionBannerBottomSheetDialog.Companion companion = LocationCorrectionBannerBottomSheetDialog.Companion;
                LocationCorrectionBannerBottomSheetDialog dialog = (LocationCorrectionBannerBottomSheetDialog) target;
                ((lK0) dialog.viewModel$delegate.getValue()).E.b("car_loccor_banner_confirm_btn_clk");
                // Unlike case 4, this dialog dismisses itself before posting TRUE to its parent
                // manager under the banner request key. The event name is passed first.
                dialog.dismiss();
                Pair[] pairs = new Pair[1];
                Boolean result = Boolean.TRUE;
                pairs[0] = new Pair<>("EXTRA_LOCATION_CORRECTION_BANNER_RESPONSE", result);
                Bundle bundle = BundleKt.bundleOf(pairs);
                dialog.getParentFragmentManager().c0(bundle, "KEY_LOCATION_CORRECTION_BANNER_REQUEST");
                return Unit.INSTANCE;
            }
            case 9: {
                LocationCorrectionFragment.Companion companion = LocationCorrectionFragment.Companion;
                LocationCorrectionFragment fragment = (LocationCorrectionFragment) target;
                LocationCorrectionViewModel viewModel = fragment.getViewModel();
                // The selected value and the request source are read now, at click time, and
                // captured in qK0. A later change in the fragment does not affect the running
                // coroutine.
                int selectedValue = fragment.getSelectedValue();
                String source = LocationCorrectionFragment.REQUEST_SOURCE;
                viewModel.getClass();
                // Launched in the view model's scope with no explicit dispatcher, unlike the IO
                // launches in cases 1, 11, 22 and the default branch.
                CoroutineLauncher.launchBlock(ViewModelKt.getViewModelScope(viewModel), null, null, new qK0(viewModel, source, selectedValue, null), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                MapFragment fragment = (MapFragment) target;
                RM0 mapController = fragment.mapController;
                // The map controller and the interactor are each optional and are checked
                // separately. Either, both or neither may act, but the zoom-out event name is
                // always passed to analytics.b.
                if (mapController != null) {
                    // The negative step of -1.0 is the only zoom amount this case sends.
                    mapController.a(new MapAction.Zoom(-1.0));
                }
                MapFragment.Interactor interactor = fragment.interactor;
                if (interactor != null) {
                    interactor.onZoomOutClicked();
                }
                fragment.getViewModel().analytics.b("main_screen_zoom_out_btn_clk");
                return Unit.INSTANCE;
            }
            case 11: {
                ME0<Object>[] properties = MtsPremiumFragment.$$delegatedProperties;
                MtsPremiumViewModel viewModel = ((MtsPremiumFragment) target).getViewModel();
                viewModel.getClass();
                FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                H20 dispatcher = G60.a;
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new dU0(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 12:
                // Returns whatever the preferences' b.a() yields rather than Unit, so callers of
                // this case must not assume a Unit result.
                return ((AppPreferences) target).b.a();
            case 13: {
                ME0<Object>[] properties = PeriodSelectionDialog.$$delegatedProperties;
                Pair[] pairs = new Pair[1];
                // Both ends come from the system clock in the default time zone. minusWeeks(1)
                // subtracts seven days, so the period runs from seven days before today through
                // today.
                LocalDate today = LocalDate.now();
                LocalDate weekAgo = today.minusWeeks(1L);
                PeriodSelectionDialog.Period period = new PeriodSelectionDialog.Period(weekAgo, today);
                pairs[0] = new Pair<>("EXTRA_RESULT_SELECTION", period);
                Bundle bundle = BundleKt.bundleOf(pairs);
                PeriodSelectionDialog dialog = (PeriodSelectionDialog) target;
                // Posts the preset period to the parent manager under the period request key, then
                // calls the controller's H().
                dialog.getParentFragmentManager().c0(bundle, "EXTRA_REQUEST_PERIOD");
                dialog.getController().H();
                return Unit.INSTANCE;
            }
            case 14: {
                ME0<Object>[] properties = PhoneNumberFragment.$$delegatedProperties;
                PhoneNumberViewModel viewModel = (PhoneNumberViewModel) ((PhoneNumberFragment) target).viewModel$delegate
                        .getValue();
                viewModel.getClass();
                CoroutineLauncher.launchBlock(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new PhoneNumberCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                ME0<Object>[] properties = PinEnrollFragment.$$delegatedProperties;
                PinView pinView = ((PinEnrollFragment) target).getBinding().d;
                // The empty pin is set before refresh() so the redraw shows a cleared view.
                // onPinChanged is then invoked with that same empty string, so listeners see the
                // cleared value. The case returns TRUE, not Unit.
                pinView.pin = "";
                pinView.refresh();
                pinView.onPinChanged.invoke(pinView.pin);
                return Boolean.TRUE;
            }
            case 16:
                // Returns the id from c.b of the target.
                return ((fb1) target).c.b.getId();
            case 17: {
                RefillProcessingFragment.Companion companion = RefillProcessingFragment.Companion;
                RefillProcessingFragment fragment = (RefillProcessingFragment) target;
                ScreenAnalyticsTracker analytics = fragment.getViewModel().analytics;
                // Both events are sent in this order even when no camera launcher is set; only the
                // photo request depends on it.
                analytics.b("refill_pan_take_photo_btn_clk");
                analytics.b("refill_pan_camera_opn");
                CameraLauncher cameraLauncher = fragment.cameraLauncher;
                if (cameraLauncher != null) {
                    // Requests exactly one photo of type OTHER, with an instruction title and a
                    // preview title resolved from resources at click time. The result is handed to
                    // lk1 bound to this fragment.
                    cameraLauncher.requestPhotos(new CameraFragment.PhotoRequest[]{new CameraFragment.PhotoRequest(CameraFragment.PhotoType.OTHER,
                                    fragment.getResources()
                                            .getString(ru.belkacar.belkacar.R.string.camera_damage_instruction_title),
                                    fragment.getResources()
                                            .getString(ru.belkacar.belkacar.R.string.fragment_camera_damage_preview_title))},
                            new lk1(fragment, 1));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                RentDrivingFragment fragment = (RentDrivingFragment) target;
                // The parking click name goes to analytics before Y51.a receives the fragment and
                // its parking destination.
                fragment.getViewModel().analytics.b("rent_drive_pan_parking_btn_clk");
                Y51.a(fragment, fragment.parkingDestination);
                return Unit.INSTANCE;
            }
            case 19: {
                RentScreenFragment.a companion = RentScreenFragment.c1;
                ((RentScreenFragment) target).s2();
                return Unit.INSTANCE;
            }
            case 20: {
                RentParkingFragment.Companion companion = RentParkingFragment.Companion;
                RentParkingFragment fragment = (RentParkingFragment) target;
                // Mirror of case 18: the driving click name is sent, then Y51.a gets the driving
                // destination.
                fragment.getViewModel().analytics.b("rent_park_pan_driving_btn_clk");
                Y51.a(fragment, fragment.drivingDestination);
                return Unit.INSTANCE;
            }
            case 21: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                RentPrepareInfoDialogFragment.Companion infoCompanion = RentPrepareInfoDialogFragment.Companion;
                Fragment fragment = (RentPrepareFragment) target;
                // Both strings are resolved from the prepare fragment before the dialog exists.
                // The dialog reads them back from its arguments under the keys "title" and
                // "subtitle", so those keys must match.
                String title = fragment.getString(ru.belkacar.belkacar.R.string.rent_prepare_document_emergency_kit);
                String subtitle = fragment.getString(ru.belkacar.belkacar.R.string.rent_prepare_document_emergency_kit_info);
                infoCompanion.getClass();
                RentPrepareInfoDialogFragment infoDialog = new RentPrepareInfoDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("subtitle", subtitle);
                infoDialog.setArguments(bundle);
                // Shown on the child fragment manager, so the info dialog belongs to the prepare
                // fragment rather than to its host.
                infoDialog.show(fragment.getChildFragmentManager(), RentPrepareInfoDialogFragment.TAG);
                return Unit.INSTANCE;
            }
            case 22: {
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                RentReserveViewModel viewModel = ((RentReserveFragment) target).getViewModel();
                viewModel.getClass();
                FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                H20 dispatcher = G60.a;
                // Same IO launch pattern as cases 1 and 11, here with xp1.
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new xp1(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 23: {
                ME0<Object>[] properties = SearchCarByPlateNumberFragment.I0;
                ((SearchCarByPlateNumberFragment) target).dismiss();
                return Unit.INSTANCE;
            }
            case 24: {
                ((StoriesAdapter) target).callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                SupportDialogFragment.Companion companion = SupportDialogFragment.Companion;
                SupportViewModel viewModel = (SupportViewModel) ((SupportDialogFragment) target).viewModel$delegate
                        .getValue();
                // The event name in params.b is optional; when it is null no analytics call is
                // made, but the coroutine below still starts.
                String event = viewModel.params.b;
                if (event != null) {
                    viewModel.analytics.b(event);
                }
                FY viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                H20 dispatcher = G60.a;
                // SupportCoroutine runs on IO in the view model's scope after the optional event.
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new SupportCoroutine(viewModel, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
