/*
 * Packs many small screen callbacks into one Function0. The constructor stores an index and an
 * owner object. invoke switches on that index, casts the owner to the screen type the case
 * expects, and runs that case's work. Most cases cause a UI side effect and return Unit.INSTANCE:
 * tracking an analytics event, dismissing a dialog, navigating up or launching a coroutine in a
 * view model's scope. Cases 8 and 13 return a computed value instead. The index and owner are
 * final, so each instance always runs the same branch on the same receiver.
 */
package io.appmetrica.analytics.impl;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment;
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel;
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsFragmentDialog;
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsViewModel;
import eu.syvirel.app.ui.internalaccount.details.Details;
import eu.syvirel.app.ui.main.calculator.CalculatorFragment;
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;
import eu.syvirel.app.ui.main.places.PlacesFragment;
import eu.syvirel.app.ui.main.places.PlacesViewModel;
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog;
import eu.syvirel.app.ui.main.rent.dialog.ParkingZoneDialogFragment;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;
import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment;
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment;
import eu.syvirel.app.ui.main.rent.refill.CancelRefillDialogFragment;
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment;
import eu.syvirel.app.ui.onboarding.OnNextClickedAction;
import eu.syvirel.app.ui.onboarding.OnboardingFragment;
import eu.syvirel.app.ui.onboarding.OnboardingViewModel;
import eu.syvirel.app.ui.profile.ProfileFragment;
import eu.syvirel.app.ui.profile.ProfileViewModel;
import eu.syvirel.app.ui.registrationchat.ChatAction;
import eu.syvirel.app.ui.registrationchat.ChatMessage;
import eu.syvirel.app.ui.registrationchat.ChatStep;
import eu.syvirel.app.ui.registrationchat.OnSkipButtonContinuation;
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment;
import eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel;
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;
import eu.syvirel.app.ui.streamcapture.dialog.DeletePhotosConfirmationDialogFragment;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callback for several screens; {@code callbackIndex} selects the action
 * performed on {@code owner}.
 */
public final class FragmentAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 21 have their own cases, and every other value falls to
     * the survey branch at the end.
     */
    public final int callbackIndex;
    /**
     * Receiver that the chosen branch casts to its expected type; pairing an index with an owner
     * of another type makes invoke throw ClassCastException.
     */
    public final Object owner;

    public FragmentAction(int callbackIndex, Object owner) {
        this.callbackIndex = callbackIndex;
        this.owner = owner;
    }

    /**
     * Keeps no state between calls, so calling it twice repeats the side effects, for example
     * tracking the same analytics event twice.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.callbackIndex) {
            case 0: {
                DelegatedProperty<Object>[] properties = AccountDetailsFragmentDialog.$$delegatedProperties;
                AccountDetailsFragmentDialog dialog = (AccountDetailsFragmentDialog) this.owner;
                AccountDetailsViewModel viewModel = (AccountDetailsViewModel) dialog.viewModelDelegate.getValue();
                Details.Type type = viewModel.arguments.details.getType();
                String event;
                // Maps the details type to a close event name: only DEPOSIT and BONUSES are
                // handled, and any other type throws before the event is tracked or navigation
                // happens.
                switch (type) {
                    case DEPOSIT:
                        event = "internal_acc_deposit_info_close_clk";
                        break;
                    case BONUSES:
                        event = "internal_acc_bonus_info_close_clk";
                        break;
                    default:
                        throw new UnmatchedBranchException(0);
                }
                // Tracking runs before navigateUp, so the event is recorded even though the dialog
                // is navigated away from right after.
                viewModel.analytics.trackEvent(event);
                ((Navigator) dialog.navigatorDelegate.getValue()).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                CalculatorFragment.Companion companion = CalculatorFragment.Companion;
                PanelController panelController = ((CalculatorFragment) this.owner).panelController;
                // A null panel controller makes this branch a no-op.
                if (panelController != null) {
                    panelController.hide(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CameraFragment fragment = (CameraFragment) this.owner;
                // Reads the current torch value through a chain of nullable steps; a missing
                // camera, state info, LiveData or value leaves torchState null.
                Integer torchState = null;
                LifecycleCamera camera = fragment.camera;
                if (camera != null) {
                    CameraStateInfo stateInfo = camera.c.q;
                    if (stateInfo != null) {
                        LiveData<Integer> data = stateInfo.getTorchState();
                        if (data != null) {
                            torchState = data.getValue();
                        }
                    }
                }
                // The torch is turned on only when the current value is exactly 0; null or any
                // other value turns it off. Example: value 0 gives enableTorch true, value 1 gives
                // false.
                boolean enableTorch = false;
                if (torchState != null && torchState.intValue() == 0) {
                    enableTorch = true;
                }
                // The camera is read and null-checked again before the new torch state is applied;
                // with no camera only the button's selected state changes.
                LifecycleCamera currentCamera = fragment.camera;
                if (currentCamera != null) {
                    CameraControls controls = currentCamera.c.p;
                    if (controls != null) {
                        controls.enableTorch(enableTorch);
                    }
                }
                // The button's selected state follows enableTorch whether or not a camera was
                // present.
                fragment.getBinding().torchButton.setSelected(enableTorch);
                return Unit.INSTANCE;
            }
            case 3: {
                DelegatedProperty<Object>[] properties = CancelRefillDialogFragment.$$delegatedProperties;
                ((CancelRefillDialogFragment) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                DelegatedProperty<Object>[] properties = DeletePhotosConfirmationDialogFragment.$$delegatedProperties;
                DeletePhotosConfirmationDialogFragment fragment = (DeletePhotosConfirmationDialogFragment) this.owner;
                ((PhotoCaptureViewModel) fragment.viewModelDelegate.getValue()).analytics.trackEvent("rent_prep_pan_camera_close_cxl_btn_clk");
                // Dismissal comes after the cancel event is tracked on the photo capture view
                // model.
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                DelegatedProperty<Object>[] properties = FinishWithoutPhotoDialog.$$delegatedProperties;
                FinishWithoutPhotoDialog dialog = (FinishWithoutPhotoDialog) this.owner;
                // Hands a one-entry bundle and a request key to the parent fragment manager, and
                // only then dismisses the dialog.
                dialog.getParentFragmentManager()
                        .c0(BundleUtils.bundleOf(new Pair<>("RESPONSE_KEY_FINISH_WITHOUT_PHOTO_DIALOG_ACTION",
                        "RESPONSE_FINISH_WITHOUT_PHOTO")), "REQUEST_KEY_FINISH_WITHOUT_PHOTO_DIALOG_ACTION");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                FixPackageFragment.Companion companion = FixPackageFragment.Companion;
                FixPackageFragment fragment = (FixPackageFragment) this.owner;
                // String.valueOf turns a null text into the string "null" rather than throwing, so
                // applyCode always receives a non-null string.
                fragment.applyCode(String.valueOf(fragment.getBinding().codeInput.getText()), false);
                return Unit.INSTANCE;
            }
            case 7: {
                DelegatedProperty<Object>[] properties = InternalAccountFragment.$$delegatedProperties;
                InternalAccountViewModel viewModel = ((InternalAccountFragment) this.owner).getViewModel();
                CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                DispatcherBase dispatcher = DispatcherProvider.DEFAULT;
                // Launches a new InternalAccountRefreshJob in the view model's own scope with
                // IoDispatcher.INSTANCE, so the work belongs to that view model's scope rather
                // than the fragment.
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new InternalAccountRefreshJob(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 8:
                // Unlike most branches, this one returns the owner's computed value instead of
                // Unit, and invoke passes that value to its caller.
                return ((PendingValue) this.owner).compute();
            case 9: {
                OfferDescriptionDialogFragment.Companion companion = OfferDescriptionDialogFragment.Companion;
                ((OfferDescriptionDialogFragment) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            case 10: {
                DelegatedProperty<Object>[] properties = OnboardingFragment.$$delegatedProperties;
                OnboardingViewModel viewModel = (OnboardingViewModel) ((OnboardingFragment) this.owner).viewModelDelegate
                        .getValue();
                // Passes null where the refresh branches pass IoDispatcher.INSTANCE, so
                // OnNextClickedAction is launched without an explicit dispatcher.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new OnNextClickedAction(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                ParkingZoneDialogFragment.Companion companion = ParkingZoneDialogFragment.Companion;
                ((ParkingZoneDialogFragment) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            case 12: {
                DelegatedProperty<Object>[] properties = PeriodSelectionDialog.$$delegatedProperties;
                // Builds a one-entry bundle whose EXTRA_RESULT_DESELECT value is true and passes
                // it under EXTRA_REQUEST_PERIOD to the parent fragment manager before navigating
                // up.
                Pair[] pairs = new Pair[1];
                Boolean deselect = Boolean.TRUE;
                pairs[0] = new Pair<>("EXTRA_RESULT_DESELECT", deselect);
                Bundle bundle = BundleUtils.bundleOf(pairs);
                PeriodSelectionDialog dialog = (PeriodSelectionDialog) this.owner;
                dialog.getParentFragmentManager().c0(bundle, "EXTRA_REQUEST_PERIOD");
                dialog.getNavigator().navigateUp();
                return Unit.INSTANCE;
            }
            case 13: {
                BaseBundle arguments = ((PermissionsFragment) this.owner).getArguments();
                // Bundle.getInt returns 0 when ARG_DISALLOWED_MESSAGE is absent, so the
                // empty-string resource is used only when the fragment has no arguments at all;
                // the int is boxed as the result.
                return arguments != null ? arguments.getInt("ARG_DISALLOWED_MESSAGE")
                        : ru.belkacar.belkacar.R.string.empty;
            }
            case 14: {
                PinFragment.Companion companion = PinFragment.Companion;
                PinFragment fragment = (PinFragment) this.owner;
                FragmentExt.invokeSafely(fragment, new FragmentCallback(19, fragment));
                return Unit.INSTANCE;
            }
            case 15: {
                PlacesFragment.Companion companion = PlacesFragment.Companion;
                PlacesFragment fragment = (PlacesFragment) this.owner;
                PlacesViewModel viewModel = fragment.getViewModel();
                // The group event is sent only when a group is selected and its id is non-null;
                // the dialog is shown either way.
                GeozoneGroup group = viewModel.selectedGroup.getValue();
                if (group != null) {
                    String groupId = group.getId();
                    if (groupId != null) {
                        GeozoneGroupEvent event = new GeozoneGroupEvent(groupId);
                        viewModel.eventTracker.track(event);
                    }
                }
                // The listener goes on the child fragment manager, the same one that shows the
                // dialog, and is bound to the view lifecycle owner, so it stops receiving results
                // once the fragment's view is destroyed.
                fragment.getChildFragmentManager()
                        .setFragmentResultListener("REQUEST_KEY_SELECT_GEOZONE_GROUP", fragment.getViewLifecycleOwner(),
                        new FragmentResultCallback(16, fragment));
                new GeozoneGroupsDialog().show(fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }
            case 16: {
                DelegatedProperty<Object>[] properties = ProfileFragment.$$delegatedProperties;
                ProfileViewModel viewModel = (ProfileViewModel) ((ProfileFragment) this.owner).viewModelDelegate
                        .getValue();
                CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                DispatcherBase dispatcher = DispatcherProvider.DEFAULT;
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new ProfileRefreshJob(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 17: {
                RefillProcessingFragment.Companion companion = RefillProcessingFragment.Companion;
                Fragment fragment = (RefillProcessingFragment) this.owner;
                // Same pattern as the places branch: the cancel-refill result listener is
                // registered on the child manager, scoped to the view lifecycle, before
                // CancelRefillDialogFragment is shown there.
                fragment.getChildFragmentManager()
                        .setFragmentResultListener("REQUEST_KEY_CANCEL_REFILL_ACTION", fragment.getViewLifecycleOwner(),
                        new FragmentResultAction(26, fragment));
                new CancelRefillDialogFragment().show(fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }
            case 18: {
                DelegatedProperty<Object>[] properties = RegistrationChatFragment.$$delegatedProperties;
                RegistrationChatViewModel viewModel = ((RegistrationChatFragment) this.owner).getViewModel();
                ChatStep.Skippable step = viewModel.currentStep;
                // Without a current skippable step the click does nothing.
                if (step != null) {
                    ChatMessage.Type messageType = ChatMessage.Type.USER_TEXT;
                    // The skip button title is first echoed into the chat as a user text message.
                    // The skip continuation is then launched on the IO dispatcher with this same
                    // step passed in, so a later change to currentStep does not change which step
                    // it continues.
                    String text = step.skipButton.getTitle();
                    MessageContent.Text.Simple content = new MessageContent.Text.Simple(text, null, null, null, 14, null);
                    ChatMessage.Entry message = new ChatMessage.Entry(content, messageType);
                    viewModel.handleActions(Collections.singletonList(new ChatAction.Messages.Add(message)));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), IoDispatcher.INSTANCE, null,
                            new OnSkipButtonContinuation(viewModel, step, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                RentDrivingFragment fragment = (RentDrivingFragment) this.owner;
                // The event is tracked before the listener is notified, and it is tracked even
                // when no listener is attached.
                fragment.getViewModel().analytics.trackEvent("rent_drive_pan_menu_more_clk");
                RentDrivingFragment.Listener listener = fragment.listener;
                if (listener != null) {
                    listener.onMoreMenuClicked();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RentFragment.Companion companion = RentFragment.Companion;
                RentBaseFragment fragment = (RentFragment) this.owner;
                // Both calls go to the same controller field, seen through two types: collapse
                // runs first, then the Dismiss event is sent.
                ScreenController screenController = fragment.controller;
                screenController.collapse();
                RentScreenController rentController = fragment.controller;
                rentController.onEvent(RentUiEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                DelegatedProperty<Object>[] properties = StreamCaptureFragment.$$delegatedProperties;
                ((Navigator) ((StreamCaptureFragment) this.owner).navigatorDelegate.getValue()).navigateUp();
                return Unit.INSTANCE;
            }
            // Catches every index not listed above, including negative values and values above 21;
            // it stores the no-washer-fluid checkbox state as the no_washer_fluid answer.
            default: {
                DelegatedProperty<Object>[] properties = SurveyFragment.$$delegatedProperties;
                SurveyFragment fragment = (SurveyFragment) this.owner;
                fragment.getViewModel().setAnswer("no_washer_fluid", fragment.getBinding().noWasherFluidCheckbox.isChecked());
                return Unit.INSTANCE;
            }
        }
    }
}
