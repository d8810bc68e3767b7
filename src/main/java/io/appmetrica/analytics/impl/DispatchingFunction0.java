/*
 * Wraps one of eight small UI callbacks as a Kotlin Function0 so it can be handed over and run
 * later. receiver and argument are stored untyped and cast inside invoke according to caseIndex,
 * so each index must be paired with the matching object types or invoke throws ClassCastException.
 * Indices 0 to 6 have their own cases. Every other index, including 7 from the second constructor,
 * falls through to the taximeter action.
 */
package io.appmetrica.analytics.impl;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import eu.syvirel.app.ui.documents.DocumentsFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog;
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogData;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel;
import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter;
import eu.syvirel.app.ui.main.taximeter.TaximeterLayout;
import eu.syvirel.app.ui.notifications.NotificationsFragment;
import eu.syvirel.app.ui.notifications.NotificationsViewModel;
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several deferred UI actions, selected by caseIndex.
public final class DispatchingFunction0
implements Function0 {
    public final Object argument;
    public final Object receiver;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // The receiver is the defect view holder, and the argument is the adapter passed to
            // bindImages.
            case 0: {
                ((CarDefectAdapter.LocalDefectViewHolder)this.receiver).bindImages((CarDefectAdapter)this.argument);
                return Unit.INSTANCE;
            }
            // Opens the personal-data processing policy from the legal-info argument as a PDF in
            // the documents fragment.
            case 1: {
                Object object = this.argument;
                DocumentsFragment documentsFragment = (DocumentsFragment)this.receiver;
                KProperty<Object>[] kPropertyArray = DocumentsFragment.propertyDelegates;
                String string = ((GeozoneGroup.LegalInfo)object).getPersonalDataProcessingPolicyValue();
                documentsFragment.openPdf(string);
                return Unit.INSTANCE;
            }
            // Forwards the car from a selection event to the callback held by the receiver's
            // action callbacks.
            case 2: {
                Object callbacks = this.receiver;
                Object object = this.argument;
                ((ActionCallbacks)callbacks).callback.invoke(((CarViewModel.Event.Selection)object).car);
                return Unit.INSTANCE;
            }
            // The receiver is the notifications fragment and the argument a Boolean; unboxing
            // throws NullPointerException if it is null. Settings are written synchronously, while
            // postValue hands the value to observers later on the main thread.
            case 3: {
                Object object = this.receiver;
                Object value = this.argument;
                KProperty<Object>[] kPropertyArray = NotificationsFragment.delegatedProperties;
                NotificationsViewModel viewModel = ((NotificationsFragment)object).getViewModel();
                Boolean bl = (Boolean)value;
                boolean enabled = bl;
                viewModel.prefsAggregator.settings.setEnabled(enabled);
                MutableLiveData<Boolean> mutableLiveData = viewModel.emailConfirmed;
                mutableLiveData.postValue(bl);
                return Unit.INSTANCE;
            }
            // Opens the File argument with the fragment's activity; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            case 4: {
                KProperty<Object>[] kPropertyArray = PDFViewerFragment.delegatedProperties;
                PDFViewerFragment pdfViewerFragment = (PDFViewerFragment)this.receiver;
                FragmentActivity fragmentActivity = pdfViewerFragment.requireActivity();
                ConnectionSettings.openFile(fragmentActivity, (File)this.argument);
                return Unit.INSTANCE;
            }
            // The receiver must be a FilterSelection command, and its status picks which sheet of
            // the driving fragment is shown.
            case 5: {
                Object command = this.receiver;
                Object fragment = this.argument;
                RentEntity.RentStatus rentStatus = ((RentDrivingViewModel.Command.FilterSelection)((RentDrivingViewModel.Command)command)).status;
                RentEntity.RentStatus rentStatus2 = rentStatus;
                RentDrivingFragment rentDrivingFragment = (RentDrivingFragment)fragment;
                // The mapping table turns the enum ordinal into 1 or 2 for the two handled
                // statuses; statuses without a mapping show no sheet.
                switch (WhenMappings.$EnumSwitchMapping$0[rentStatus2.ordinal()]) {
                    case 1: {
                        RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                        SheetHelper.show(rentDrivingFragment, rentDrivingFragment.topSheetHolder);
                        break;
                    }
                    case 2: {
                        RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                        SheetHelper.show(rentDrivingFragment, rentDrivingFragment.bottomSheetHolder);
                    }
                }
                return Unit.INSTANCE;
            }
            // The receiver is the tapped dialog button and the argument is the dialog; the
            // button's client action decides the result sent back.
            case 6: {
                Object buttonObject = this.receiver;
                Object object = this.argument;
                RentStatusChangeConfirmationDialog.Companion companion = RentStatusChangeConfirmationDialog.Companion;
                RentStatusChangeConfirmationDialogData.Button button = (RentStatusChangeConfirmationDialogData.Button)buttonObject;
                RentStatusChangeConfirmationDialog rentStatusChangeConfirmationDialog = (RentStatusChangeConfirmationDialog)object;
                RentStatusChangeConfirmationDialogData.Button.Action action = button.getClientAction();
                int n = action.ordinal();
                // Ordinal 0 sends the button's action id, and ordinal 1 sends null under the same
                // response key, so the result receiver tells them apart by the value; both then
                // dismiss the dialog.
                switch (n) {
                    case 0: {
                        FragmentManager fragmentManager = rentStatusChangeConfirmationDialog.getParentFragmentManager();
                        Pair[] pairArray = new Pair[]{new Pair<>("RESPONSE_KEY_RENT_STATUS_CHANGE_CONFIRM_ACTION_ID", button.getActionId())};
                        fragmentManager.c0(BundleKt.bundleOf(pairArray), "REQUEST_KEY_RENT_STATUS_CHANGE_CONFIRMATION_ACTION");
                        rentStatusChangeConfirmationDialog.dismiss();
                        break;
                    }
                    case 1: {
                        FragmentManager fragmentManager = rentStatusChangeConfirmationDialog.getParentFragmentManager();
                        Pair[] pairArray = new Pair[]{new Pair<>("RESPONSE_KEY_RENT_STATUS_CHANGE_CONFIRM_ACTION_ID", null)};
                        fragmentManager.c0(BundleKt.bundleOf(pairArray), "REQUEST_KEY_RENT_STATUS_CHANGE_CONFIRMATION_ACTION");
                        rentStatusChangeConfirmationDialog.dismiss();
                        break;
                    }
                    default:
                        // Any Action value beyond the first two throws instead of dismissing the
                        // dialog.
                        throw new UnmatchedBranchException(0);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for every caseIndex outside 0 to 6; the receiver is used as a Function1 and
        // called with the taximeter about action.
        Object object = this.receiver;
        Object p1 = this.argument;
        TaximeterLayout.Companion companion = TaximeterLayout.Companion;
        ((Function1)((FunctionReferenceAdapter)object)).invoke((RentEntity.Taximeter.ActionAbout)p1);
        return Unit.INSTANCE;
    }

    public DispatchingFunction0(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Sets up the fall-through taximeter branch through caseIndex 7; the cast requires function1
     * to be a FunctionReferenceAdapter.
     */
    public DispatchingFunction0(Function1 function1, RentEntity.Taximeter.ActionAbout actionAbout) {
        this.caseIndex = 7;
        this.receiver = (FunctionReferenceAdapter)function1;
        this.argument = actionAbout;
    }
}
