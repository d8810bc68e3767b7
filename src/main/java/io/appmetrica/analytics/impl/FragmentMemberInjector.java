/*
 * Fills the injected fields of several fragments from an application component, as the
 * BaseCallbacks implementation. Each inject method either creates a new object or takes one from a
 * component provider. View-model dependencies come from the activity component factory.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.auth.smscode.SmsCodeFragment;
import eu.syvirel.app.ui.auth.smscode.SmsConsentHolder;
import eu.syvirel.app.ui.main.MainFragment;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.rideshistory.HistoryFragment;

public final class FragmentMemberInjector extends BaseCallbacks {
    public final AppComponent daggerComponent;
    public final ActivityComponentFactory sessionProvider;

    public FragmentMemberInjector(AppComponent appComponent, ActivityComponentFactory activityComponentFactory) {
        this.daggerComponent = appComponent;
        this.sessionProvider = activityComponentFactory;
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final FragmentViewModels2.ComponentDependencies getComponent() {
        return this.sessionProvider.createViewModelMap();
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment) {
        // A new consent holder is created for each injected fragment rather than shared.
        smsCodeFragment.consentHolder = new SmsConsentHolder();
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final void injectMapFragment(MapFragment mapFragment) {
        AppComponent appComponent = this.daggerComponent;
        // The bottom-sheet layout is a new object built from the component's context; the other
        // two fields come from component providers.
        mapFragment.bottomSheetLayout = new BottomSheetLayout(appComponent.contextProvider.get());
        mapFragment.cameraPrefs = appComponent.sessionProvider.get();
        mapFragment.locationProvider = appComponent.locationSourceProvider.get();
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final void injectMainFragment(MainFragment mainFragment) {
        mainFragment.helper = this.daggerComponent.helperProvider.get();
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final void injectHistoryDetailsTabOverviewFragment(HistoryDetailsTabOverviewFragment historyDetailsTabOverviewFragment) {
        historyDetailsTabOverviewFragment.imageLoader = this.daggerComponent.imageLoaderProvider.get();
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final void injectRentFragment(RentFragment rentFragment) {
        AppComponent appComponent = this.daggerComponent;
        // Builds a new presenter on each injection from ten arguments, including repositories from
        // component methods and a new RepoRequestHandler3 around the repository provider's value;
        // the argument order must match RentPresenter's constructor.
        rentFragment.presenter = new RentPresenter(appComponent.sessionProvider.get(), appComponent.rentInteractor(), appComponent.rentRepository(), appComponent.paymentRepository(), appComponent.userRepository(), new RepoRequestHandler3(appComponent.repositoryProvider.get()), appComponent.helperProvider.get(), appComponent.preferencesProvider.get(), appComponent.tariffProvider.get(), appComponent.zoneProvider.get());
        rentFragment.backPressState = new ContextState(appComponent.contextProvider.get());
    }

    @Override // io.appmetrica.analytics.impl.BaseCallbacks
    public final void onHistoryFragmentAttached(HistoryFragment historyFragment) {
        // Filled from the same imageLoaderProvider that supplies the image loader of the history
        // details fragment.
        historyFragment.scrollListener = this.daggerComponent.imageLoaderProvider.get();
    }
}
