/*
 * Runs one of six UI callbacks as a Function0, chosen by the kind code and applied to a target
 * object with an argument captured at construction. Kinds 0, 5 and the default open a PDF link
 * from a fragment. Kinds 1 and 3 forward the argument to an adapter's handler. Kind 2 tracks a
 * mode selection and launches a job that updates the cashback mode. Kind 4 returns a Boolean
 * computed from the radar selection. Each kind must be paired with the target and argument types
 * its branch casts to, or invoke fails with ClassCastException.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.documents.DocumentsFragment;
import eu.syvirel.app.ui.main.radar.model.RadarContexts;
import eu.syvirel.app.ui.main.radar.model.RadarModelAdapter;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel;
import eu.syvirel.app.ui.mtspremium.UpdateCashbackModeJob;
import eu.syvirel.app.ui.rideshistory.details.Ride;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredUiAction implements Function0 {
    /**
     * kind selects the branch in invoke; any value other than 0 to 5 falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredUiAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argumentValue = this.argument;
        Object targetValue = this.target;
        switch (this.kind) {
            case 0:
                final KProperty<Object>[] properties = DocumentsFragment.propertyDelegates;
                // For kind 0 the link comes from the notifications consent value of the legal info
                // passed as argument.
                String link = ((GeozoneGroupEntity.LegalInfo) argumentValue).getNotificationsConsentValue();

                final DocumentsFragment fragment = (DocumentsFragment) targetValue;

                fragment.openPdf(link);
                return Unit.INSTANCE;

            case 1:
                final RideFinesAdapter adapter = (RideFinesAdapter) targetValue;
                String downloadLink = ((Ride.Fine.ExternalFineData) argumentValue).getDownloadLink();

                adapter.clickHandler.invoke(downloadLink);
                return Unit.INSTANCE;

            case 2:
                final KProperty<Object>[] delegatedProperties = MtsPremiumFragment.delegatedProperties;

                final MtsPremiumFragment fragment2 = (MtsPremiumFragment) targetValue;

                // The event is tracked before the job is launched, and both use the id of the
                // content's right block.
                MtsPremiumViewModel viewModel = fragment2.getViewModel();
                MtsPremiumViewModel.UiState.Content content = (MtsPremiumViewModel.UiState.Content) argumentValue;

                String l1 = content.rightBlock.getId();
                final ModeSelectedEvent event = new ModeSelectedEvent(l1);
                viewModel.analyticsTracker.track(event);

                final MtsPremiumViewModel viewModel2 = fragment2.getViewModel();
                String l2 = content.rightBlock.getId();

                SharedDispatcher sharedDispatcher = DispatcherHolder.shared;
                // Runs UpdateCashbackModeJob in the view model's scope, so it is tied to that view
                // model's lifetime rather than to the fragment's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), LaunchDispatcher.INSTANCE, null, new UpdateCashbackModeJob(viewModel2, l2, null), 2);

                Unit result2 = Unit.INSTANCE;
                return result2;

            case 3:
                final ProfileActionAdapter adapter2 = (ProfileActionAdapter) targetValue;
                RatingDetailsEntity.Action clickedAction = (RatingDetailsEntity.Action) argumentValue;
                adapter2.listener.invoke(clickedAction);
                return Unit.INSTANCE;

            case 4:
                // For kind 4 the branch counts the models in the adapter that are marked selected;
                // an empty list counts as 0.
                ArrayList models = ((RadarModelAdapter) targetValue).models;
                int selectedCount;
                if (models == null || !models.isEmpty()) {
                    int selected = 0;
                    for (Object obj : models) {
                        // The pre-increment result turns negative only if the int count overflows,
                        // and in that case throwCountOverflow is called.
                        if (((RadarContexts.RadarContext.RadarModel) obj).isSelected && (++selected) < 0) {
                            IndexOverflowKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    selectedCount = selected;
                } else {
                    selectedCount = 0;
                }
                // Returns false only when the argument model is itself selected and at most one
                // model is selected. For example, two selected models give true, one selected
                // model that is the argument gives false, and an unselected argument always gives
                // true.
                return !(selectedCount <= 1 && ((RadarContexts.RadarContext.RadarModel) argumentValue).isSelected);

            case 5:
                final RefillProcessingFragment.Companion companion5 = RefillProcessingFragment.Companion;

                final RefillProcessingFragment fragment5 = (RefillProcessingFragment) targetValue;
                // The analytics event is logged before the link is checked, so it is recorded even
                // when the link is null.
                fragment5.getViewModel().analytics.logEvent("refill_pan_insurance_btn_clk");
                String link3 = (String) argumentValue;

                Unit result;
                // A null link ends the branch, and a null listener also leaves the click without
                // effect; the branch returns Unit in every case.
                if (link3 == null) {
                    result = Unit.INSTANCE;
                } else {
                    RefillProcessingFragment.Listener listener = fragment5.listener;
                    if (listener != null) {
                        listener.openPdf(link3);
                    }
                    result = Unit.INSTANCE;
                }
                return result;

            default:
                final RentPrepareFragment.Companion companion6 = RentPrepareFragment.Companion;

                final RentPrepareFragment fragment6 = (RentPrepareFragment) targetValue;
                fragment6.getViewModel().analytics.logEvent("");

                RentPrepareFragment.Interactor interactor;
                interactor = fragment6.interactor;
                // Nothing is opened when the interactor is null.
                if (interactor != null) {
                    interactor.openPdf((String) argumentValue);
                }
                return Unit.INSTANCE;
        }
    }
}
