/*
 * Activity-level injector: it supplies the view model key map and factory, fills the injected
 * fields of PrimaryActivity, and creates the child Ue1 entry. Every dependency comes from the
 * shared k00 component, either fetched from one of its providers or built fresh around those
 * values. The i00 holder and this object are passed down to the factory and to the child, so they
 * stay tied to the same component. No method relies on another having run first, since each one
 * only reads the final fields set in the constructor.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker;
import eu.syvirel.app.ui.primary.PrimaryActivity;

import java.util.List;
import eu.syvirel.app.ui.auth.AuthViewModel;

public final class h00 extends kE {

    /**
     * Refers to this same instance; c() passes it to the child Ue1 together with the component and
     * holder.
     */
    public final h00 c = this;
    /**
     * Shared component that every provider lookup in b() and the view model factory in a() draw
     * from.
     */
    public final k00 a;
    /**
     * Holder passed unchanged into the view model factory and the child Ue1.
     */
    public final i00 b;

    public h00(k00 component, i00 holder) {
        this.a = component;
        this.b = holder;
    }

    // Builds the map of view model class names.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory a() {
        // Passes the capacity 73 to yH.d with the label expectedSize before the builder is sized
        // with the same number.
        yH.d(73, "expectedSize");
        // Sized for the class-name keys added below; each key maps to Boolean.TRUE, so the map
        // only records which names are present.
        Ow0.a builder = new Ow0.a<>(73);
        int internalAccountDetailsKeep = Xe2.l;
        Boolean present = Boolean.TRUE;
        builder.b("eu.syvirel.app.ui.internalaccount.details.a", present);
        int manageAccountKeep = Ls2.h;
        builder.b("eu.syvirel.app.ui.manageaccount.a", present);
        int afterManageAccountKeep = ChildFragmentCloser.s;
        builder.b("io.appmetrica.analytics.impl.Zs", present);
        int addressSearchKeep = zD2.r;
        builder.b("eu.syvirel.app.ui.main.addresssearch.a", present);
        builder.b("io.appmetrica.analytics.impl.wy", present);
        int afterAddressSearchKeep = kU.n;
        builder.b("eu.syvirel.app.ui.auth.AuthViewModel", present);
        int addBankCardKeep = ChildFragmentCloser.s;
        builder.b("eu.syvirel.app.ui.addbankcard.a", present);
        builder.b("io.appmetrica.analytics.impl.JI", present);
        int cameraKeep = ViewGroupBindingDelegate.i;
        builder.b("eu.syvirel.app.ui.camera.c", present);
        builder.b("eu.syvirel.app.ui.carabout.a", present);
        builder.b("eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel", present);
        int carKeep = kU.n;
        builder.b("eu.syvirel.app.ui.main.car.b", present);
        int cascoKeep = VibrationHelper.k;
        builder.b("eu.syvirel.app.ui.casco.a", present);
        int refillChooseKeep = LifecycleBoundScopes.h;
        builder.b("eu.syvirel.app.ui.main.rent.refill.choose.a", present);
        int afterRefillChooseKeep = rL2.n;
        builder.b("io.appmetrica.analytics.impl.kS", present);
        int debtsKeep = ViewGroupBindingDelegate.i;
        builder.b("eu.syvirel.app.ui.debts.a", present);
        builder.b("io.appmetrica.analytics.impl.k20", present);
        builder.b("io.appmetrica.analytics.impl.Q30", present);
        builder.b("eu.syvirel.app.ui.documents.a", present);
        builder.b("eu.syvirel.app.ui.editemail.a", present);
        int feedbackKeep = CoroutineLauncher.t;
        builder.b("eu.syvirel.app.ui.feedback.a", present);
        int afterFeedbackKeep = VibrationHelper.k;
        builder.b("io.appmetrica.analytics.impl.Ke0", present);
        builder.b("io.appmetrica.analytics.impl.Mf0", present);
        builder.b("eu.syvirel.app.ui.main.fixpackage.b", present);
        builder.b("io.appmetrica.analytics.impl.NavigateBackViewModel", present);
        builder.b("eu.syvirel.app.ui.freerides.a", present);
        builder.b("", present);
        int blankKeyKeep = ChildFragmentCloser.s;
        builder.b("", present);
        builder.b("eu.syvirel.app.ui.rideshistory.details.a", present);
        builder.b("eu.syvirel.app.ui.rideshistory.b", present);
        builder.b("eu.syvirel.app.ui.incorrectdocuments.a", present);
        builder.b("eu.syvirel.app.ui.info.c", present);
        int internalAccountKeep = rL2.n;
        builder.b("eu.syvirel.app.ui.internalaccount.a", present);
        builder.b("io.appmetrica.analytics.impl.rG0", present);
        int afterInternalAccountKeep = VibrationHelper.k;
        builder.b("io.appmetrica.analytics.impl.lK0", present);
        int locationCorrectionKeep = LifecycleBoundScopes.h;
        builder.b("eu.syvirel.app.ui.main.rent.locationcorrection.b", present);
        builder.b("eu.syvirel.app.ui.mainmenu.MainMenuViewModel", present);
        builder.b("eu.syvirel.app.ui.main.MainViewModel", present);
        builder.b("eu.syvirel.app.ui.main.map.MapViewModel", present);
        builder.b("eu.syvirel.app.ui.main.radar.model.b", present);
        builder.b("eu.syvirel.app.ui.mtspremium.a", present);
        int navigationKeep = ChildFragmentCloser.s;
        builder.b("eu.syvirel.app.ui.main.navigation.a", present);
        int afterNavigationKeep = ViewGroupBindingDelegate.i;
        builder.b("io.appmetrica.analytics.impl.UV0", present);
        builder.b("eu.syvirel.app.ui.notifications.b", present);
        builder.b("io.appmetrica.analytics.impl.r01", present);
        builder.b("eu.syvirel.app.ui.onboarding.a", present);
        builder.b("eu.syvirel.app.ui.internalaccount.error.a", present);
        builder.b("eu.syvirel.app.ui.paymentmethods.a", present);
        int afterPaymentMethodsKeep = ViewGroupBindingDelegate.i;
        builder.b("io.appmetrica.analytics.impl.P51", present);
        int phoneNumberKeep = fj2.f;
        builder.b("io.appmetrica.analytics.impl.j61", present);
        builder.b("eu.syvirel.app.ui.auth.phonenumber.a", present);
        builder.b("eu.syvirel.app.ui.pinenroll.a", present);
        int placesKeep = Ls2.h;
        builder.b("io.appmetrica.analytics.impl.n71", present);
        builder.b("eu.syvirel.app.ui.main.places.a", present);
        int afterPlacesKeep = ViewGroupBindingDelegate.i;
        builder.b("io.appmetrica.analytics.impl.nc1", present);
        int profileKeep = ChildFragmentCloser.s;
        builder.b("eu.syvirel.app.ui.profile.a", present);
        int promoCodeKeep = Ls2.h;
        builder.b("eu.syvirel.app.ui.promocode.a", present);
        builder.b("eu.syvirel.app.ui.main.radar.b", present);
        builder.b("io.appmetrica.analytics.impl.Sj1", present);
        builder.b("eu.syvirel.app.ui.main.rent.refill.ingasstation.a", present);
        builder.b("eu.syvirel.app.ui.main.rent.refill.processing.a", present);
        builder.b("eu.syvirel.app.ui.registrationchat.f", present);
        builder.b("eu.syvirel.app.ui.main.rent.act.a", present);
        builder.b("eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel", present);
        builder.b("eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel", present);
        builder.b("eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel", present);
        builder.b("eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel", present);
        builder.b("eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel", present);
        builder.b("io.appmetrica.analytics.impl.Hu1", present);
        builder.b("io.appmetrica.analytics.impl.BC1", present);
        int streamCaptureKeep = fj2.f;
        builder.b("eu.syvirel.app.ui.streamcapture.a", present);
        builder.b("eu.syvirel.app.ui.support.a", present);
        int surveyKeep = rL2.n;
        builder.b("eu.syvirel.app.ui.main.rent.prepare.survey.a", present);
        // Freezes the collected entries into the Gl1 map that the factory is paired with.
        Gl1 keyMap = builder.a();
        // The map reaches the factory only through this tG0 wrapper, never directly.
        tG0 lazyKeyMap = new tG0<>(keyMap);
        i00 holder = this.b;
        k00 component = this.a;
        // The factory builds view models from the same component and holder this entry was
        // constructed with.
        m31 factory = new m31(component, holder);
        // Hilt uses the key map to decide which view model classes are created through this
        // factory.
        return new DefaultViewModelFactories.InternalFactoryFactory(lazyKeyMap, factory);
    }

    /**
     * Fills the presenter and dependencies fields of the given activity; until this runs, both
     * fields keep whatever value the activity already had.
     */
    @Override
    public final void b(PrimaryActivity activity) {
        k00 component = this.a;
        // Services are fetched from their providers at each use: the session, settings and
        // scheduler are fetched again further down for other objects instead of being reused.
        AppPreferences session = component.B.get();
        CustomAnalyticsTracker tracker = component.w1.get();
        n81 poller = component.g1.get();
        // Wraps the g1 poller; a second poller reference is fetched separately for the token
        // updater.
        k01 userDataSource = new k01(poller);
        CurrentGeozoneGroupProvider repository = component.A0.get();
        fp0 settings = component.p0();
        AppPreferences syncSession = component.B.get();
        fp0 syncSettings = component.p0();
        nn0 syncSource = component.j0();
        CN1 syncEvents = component.w0();
        // The sync use case gets its own session and settings references, separate from those
        // passed straight to the presenter.
        Sx0 syncUseCase = new Sx0(syncSession, syncSettings, syncSource, syncEvents);
        AppPreferences pushSession = component.B.get();
        fp0 pushSettings = component.p0();
        uP1 pushService = component.b1.get();
        n81 pushPoller = component.g1.get();
        // The token updater combines the b1 service with the poller; together with a new KI, the
        // handler list and the config, it feeds the CP1 token sync.
        lO1 tokenUpdater = new lO1(pushService, pushPoller);
        KI utility = new KI();
        List<PushMessageListener> handlers = component.H0.get();
        Pw0 pushConfig = component.v0();
        CP1 tokenSync = new CP1(pushSession, pushSettings, tokenUpdater, utility, handlers, pushConfig);
        Uw0 navigator = component.j1.get();
        ScreenAnalyticsTracker scheduler = component.Y0.get();
        CascoRepository cascoSource = component.B1.get();
        Mm0 cascoUseCase = new Mm0(cascoSource);
        CE1 rentEvents = component.C1.get();
        CN1 events = component.w0();
        vK0 locationSource = component.q1.get();
        EF1 locationUseCase = new EF1(locationSource);
        // All thirteen collaborators are passed by position, so their order must match the fb1
        // constructor.
        activity.presenter = new fb1(session, tracker, userDataSource, repository, settings, syncUseCase, tokenSync, navigator, scheduler, cascoUseCase, rentEvents, events, locationUseCase);
        // The application context from the component backs the ix resolver; the rest of this
        // second group needs only mappers and the scheduler.
        Context context = component.v.get();
        ix installerResolver = new ix(context);
        EN1 installerMapper = new EN1();
        ScreenAnalyticsTracker installerScheduler = component.Y0.get();
        yp0 installerSource = new yp0(installerMapper, installerScheduler);
        EN1 referenceMapper = new EN1();
        ScreenAnalyticsTracker referenceScheduler = component.Y0.get();
        // A second mapper and scheduler pair, built separately from the one inside yp0, goes into
        // the update dependencies.
        RuStoreUpdateDependencies referencePair = new RuStoreUpdateDependencies(referenceMapper, referenceScheduler);
        ro utils = new ro();
        // Built independently of the presenter and assigned after it.
        activity.dependencies = new PrimaryActivityDependencies(installerResolver, installerSource, referencePair, utils);
    }

    /**
     * Creates the child entry bound to the same component and holder, passing this object itself
     * through field c.
     */
    @Override
    public final Ue1 c() {
        return new Ue1(this.a, this.b, this.c);
    }
}
