/*
 * Runs one of eight UI actions as a no-argument Kotlin function, chosen by kind and always
 * returning Unit. The constructor stores kind, receiver and argument, and invoke casts the last
 * two to the types the chosen branch needs, so each kind must be paired with matching objects or
 * the cast throws ClassCastException. The branches pass values to VR helpers, open a PDF, update a
 * picker title, log analytics and start a cashback job, switch onboarding tooltips, show a rental
 * message, or forward a ride to an adapter callback.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.documents.DocumentsFragment;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;
import eu.syvirel.app.ui.main.navigation.NavigationViewModel;
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment;
import eu.syvirel.app.ui.main.radar.model.RadarContexts;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel;
import eu.syvirel.app.ui.mtspremium.UpdateCashbackModeJob;
import eu.syvirel.app.ui.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class pO implements Function0 {
    public final int kind;
    /**
     * Typed only as Object; each branch casts receiver and argument itself, so nothing checks the
     * pairing until invoke runs.
     */
    public final Object receiver;
    public final Object argument;

    public pO(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Any kind outside 0..6 takes the default branch, which expects a RidesHistoryAdapter receiver and a vt0.a
        // argument.
        switch (this.kind) {
            case 0:
                CarFragment.Companion carCompanion = CarFragment.Companion;
                // Kind 0 needs a CarFragment receiver and a CarOffers.b.d argument that is the
                // nested a subtype; its t() value goes to VR.a with the host activity, and
                // requireActivity throws IllegalStateException if the fragment is detached.
                VR.a(((CarFragment) receiver).requireActivity(), ((CarOffers.b.d.a) ((CarOffers.b.d) argument)).t());
                return Unit.INSTANCE;
            case 1:
                ME0<Object>[] documentsProperties = DocumentsFragment.$$delegatedProperties;
                // The string from i() is passed to openPdf unchanged, with no null or suffix check
                // here.
                String ahsAgreementDocument = ((GeozoneGroupInfo.a) argument).i();
                ((DocumentsFragment) receiver).openPdf(ahsAgreementDocument);
                return Unit.INSTANCE;
            case 2:
                ModelPickerDialogFragment.Companion pickerCompanion = ModelPickerDialogFragment.Companion;
                RadarContexts radarContexts = (RadarContexts) argument;
                // Reads the entry at selectedPosition from contexts, so selectedPosition must be a
                // valid index; with three contexts and selectedPosition 1, the second context
                // becomes the title.
                RadarContexts.RadarContext context = (RadarContexts.RadarContext) radarContexts.contexts.get(radarContexts.selectedPosition);
                ((ModelPickerDialogFragment) receiver).updateTitle(context);
                return Unit.INSTANCE;
            case 3:
                ME0<Object>[] mtsPremiumProperties = MtsPremiumFragment.$$delegatedProperties;
                MtsPremiumFragment mtsPremiumFragment = (MtsPremiumFragment) receiver;
                MtsPremiumViewModel viewModel = mtsPremiumFragment.getViewModel();
                // Only the Content state is accepted; any other UiState makes this cast throw.
                MtsPremiumViewModel.UiState.Content content = (MtsPremiumViewModel.UiState.Content) ((MtsPremiumViewModel.UiState) argument);
                String link = content.leftBlock.h();
                viewModel.getClass();
                kM0 linkEvent = new kM0(link);
                // The analytics event is sent before the cashback job is handed off, and both are
                // built from leftBlock.h().
                viewModel.analyticsTracker.a(linkEvent);
                MtsPremiumViewModel cashbackViewModel = mtsPremiumFragment.getViewModel();
                String cashbackLink = content.leftBlock.h();
                cashbackViewModel.getClass();
                FY viewModelScope = ViewModelKt.getViewModelScope(cashbackViewModel);
                H20 dispatchers = G60.a;
                // The job gets the view model's scope and Dispatchers.IO, so its work is tied to
                // the view model's lifetime rather than the fragment's.
                CoroutineLauncher.launchBlock(viewModelScope, Dispatchers.getIO(), null, new UpdateCashbackModeJob(cashbackViewModel, cashbackLink, null), 2);
                return Unit.INSTANCE;
            case 4:
                NavigationFragment navigationFragment = (NavigationFragment) receiver;
                NavigationFragment.TooltipType tooltipType = navigationFragment.tooltipType;
                // A null tooltipType means no tooltip is showing, so nothing is logged; otherwise
                // the current tooltip is reported as hidden before the next one is applied.
                if (tooltipType != null) {
                    NavigationViewModel navigationViewModel = navigationFragment.getViewModel();
                    navigationViewModel.getClass();
                    int ordinal = tooltipType.ordinal();
                    ScreenAnalyticsTracker tracker = navigationViewModel.analyticsTracker;
                    // Event names follow the TooltipType declaration order. Reordering or adding
                    // constants shifts this mapping, and an unmapped ordinal throws NoWhenBranchMatchedException.
                    switch (ordinal) {
                        case 0:
                            tracker.b("ob_hint_radar_hidden");
                            break;
                        case 1:
                            tracker.b("ob_hint_filters_hidden");
                            break;
                        case 2:
                            tracker.b("ob_hint_places_hidden");
                            break;
                        case 3:
                            tracker.b("ob_hint_search_car_hidden");
                            break;
                        case 4:
                            tracker.b("ob_hint_menu_hidden");
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                // The argument decides what comes next: null calls hideTooltipViews, and any other
                // value shows that tooltip. For example, with filters showing (ordinal 1) and a
                // null argument, ob_hint_filters_hidden is logged and then the views are hidden.
                NavigationFragment.TooltipType nextTooltipType = (NavigationFragment.TooltipType) argument;
                if (nextTooltipType == null) {
                    navigationFragment.hideTooltipViews();
                } else {
                    navigationFragment.showTooltip(nextTooltipType);
                }
                return Unit.INSTANCE;
            case 5:
                ME0<Object>[] profileProperties = ProfileFragment.$$delegatedProperties;
                // Kind 5 passes the profile fragment and the g() value of an Hh1.b.a argument to
                // VR.b.
                VR.b((ProfileFragment) receiver, ((Hh1.b.a) argument).g());
                return Unit.INSTANCE;
            case 6:
                RentReserveFragment.Interactor interactor = ((RentReserveFragment) receiver).interactor;
                // With no interactor attached, the message is dropped without error.
                if (interactor != null) {
                    interactor.showMessage((String) argument);
                }
                return Unit.INSTANCE;
            default:
                RidesHistoryAdapter owner = (RidesHistoryAdapter) receiver;
                vt0.a ride = (vt0.a) argument;
                // The adapter's c callback receives the ride as is, and its return value is
                // discarded in favour of Unit.
                owner.c.invoke(ride);
                return Unit.INSTANCE;
        }
    }
}
