/*
 * Builds a map from each view model's class name to a provider whose get() constructs a fresh view
 * model, with new API clients and use cases on every call. The lambdas capture the arguments of
 * providers: the same handle goes to every view model that takes one, and prefs, app and
 * geozoneGroups are read only when a provider runs. SheetIndents, StartOver, SupportPhones and
 * users() supply the map-indent state, the app restart, the support phone lookup and the
 * cached-user use case that several providers need.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.addbankcard.BankCardViewModel
import eu.syvirel.app.ui.addbankcard.PlacesViewModel
import eu.syvirel.app.ui.casco.CascoStatusViewModel
import eu.syvirel.app.ui.debts.DebtsViewModel
import eu.syvirel.app.ui.feedback.FeedbackViewModel
import eu.syvirel.app.ui.freerides.FreeRideViewModel
import eu.syvirel.app.ui.hde.HDEFAQViewModel
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsViewModel
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorViewModel
import eu.syvirel.app.ui.mainmenu.MainMenuViewModel
import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel
import eu.syvirel.app.ui.notifications.NotificationsViewModel
import eu.syvirel.app.ui.profile.ProfileViewModel
import eu.syvirel.usecases.user.GetRatingStatisticsUseCase
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsRepository
import eu.syvirel.app.ui.rideshistory.HistoryViewModel
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsViewModel
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsViewModel
import eu.syvirel.app.ui.pdfviewer.PdfViewModel
import eu.syvirel.app.ui.payments.PaymentsViewModel
import eu.syvirel.app.ui.bonuspack.BonusPackViewModel
import eu.syvirel.usecases.bonuspack.CreateBonusPackagePaymentUseCase
import eu.syvirel.usecases.bonuspack.GetBonusPackagePaymentUseCase
import eu.syvirel.usecases.bonuspack.GetBonusPacksUseCase
import eu.syvirel.app.ui.debts.paydialog.PayDialogViewModel
import eu.syvirel.usecases.user.GetUserUseCase
import prefs.PrefsAggregator
import files.DownloadFileUseCase
import trafficpolice.GetTrafficPoliceResolutionFileUseCase
import eu.syvirel.app.ui.promocode.PromoCodeViewModel
import eu.syvirel.app.ui.stories.StoriesViewModel
import eu.syvirel.app.ui.support.SupportDialogViewModel
import eu.syvirel.helpdesk.HelpDeskStandIn
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.SupportChatStandIn
import inapp.InAppEventServices
import javax.inject.Provider
import usecase.PostBankCardUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account and history screens' view models with their dependencies, keyed by class name for
 * the app component's view-model map; [prefs] gives the app's stored preferences.
 */
object AccountViewModels {

    /**
     * The defaults let the map be built without a context. handle is a new empty handle,
     * geozoneGroups is an empty flow, app is null, and prefs throws "no preferences" when called.
     * A provider that calls prefs() directly fails on get() with the default prefs.
     * HistoryViewModel's lambda defers that call until the view model itself uses it.
     */
    fun providers(handle: SavedStateHandle = SavedStateHandle(), app: Context? = null, geozoneGroups: CurrentGeozoneGroupProvider = CurrentGeozoneGroupProvider { kotlinx.coroutines.flow.emptyFlow() },
                  prefs: () -> AppPreferences = { error("no preferences") }): Map<String, Provider<ViewModel>> = mapOf(
        PaymentMethodsViewModel::class.java.name to Provider {
            // One API instance serves both the use case and the repository, so both talk to the
            // same client.
            val api = ApiClient.create(PaymentsApi::class.java)
            PaymentMethodsViewModel(GetPaymentsUseCase(api), PaymentMethodsRepository(api))
        },
        CascoStatusViewModel::class.java.name to Provider {
            // Each casco provider builds its own repository, which its fetcher and mode changer
            // share. Separate view models never share one.
            val repository = CascoRepoImpl(ApiClient.create(CascoApi::class.java), CascoResponseMapperImpl())
            CascoStatusViewModel(CascoFetcher(repository), CascoModeChanger(repository))
        },
        AdCascoViewModel::class.java.name to Provider {
            val repository = CascoRepoImpl(ApiClient.create(CascoApi::class.java), CascoResponseMapperImpl())
            AdCascoViewModel(CascoFetcher(repository), CascoModeChanger(repository))
        },
        qT::class.java.name to Provider {
            val repository = CascoRepoImpl(ApiClient.create(CascoApi::class.java), CascoResponseMapperImpl())
            qT(CascoFetcher(repository), CascoModeChanger(repository))
        },
        HistoryViewModel::class.java.name to Provider {
            // Each call of this lambda wraps the current prefs() in a new PrefsAggregator.
            HistoryViewModel(GetRidesHistoryUseCase(ApiClient.create(RentHistoryApi::class.java))) { PrefsAggregator(prefs()).preferences }
        },
        HistoryDetailsViewModel::class.java.name to Provider {
            // This is the handle passed to providers, the same one the other handle-taking view
            // models get.
            HistoryDetailsViewModel(GetRideDetailsUseCase(ApiClient.create(RentHistoryApi::class.java), RentHistoryMapper()), handle)
        },
        HDEFAQViewModel::class.java.name to Provider { HDEFAQViewModel(GetHdeFaqUrlUseCase(HelpDeskStandIn)) },
        PromoCodeViewModel::class.java.name to Provider {
            PromoCodeViewModel(prefs(), users(), ApplyPromocodeUseCase(ApiClient.create(PromocodeApi::class.java), ApiClient.moshi.m))
        },
        FreeRideViewModel::class.java.name to Provider { FreeRideViewModel(users(), prefs()) },
        SupportDialogViewModel::class.java.name to Provider {
            // The support phone comes from SupportPhones, which matches the geozone group id
            // against the backend's list.
            SupportDialogViewModel(AnalyticsTracker(), UserGeozone(geozoneGroups), SupportPhones(ApiClient.create(GeozoneGroupApi::class.java)), handle)
        },
        DebtsViewModel::class.java.name to Provider {
            // payDebt is built once and used twice: directly, and wrapped by the commission use
            // case. Both payment paths therefore run through the same instance.
            val payDebt = PayDebtUseCase(ApiClient.create(PayDebtApi::class.java), ApiClient.moshi.m)
            // app must be non-null when this provider runs; with the default null, app!! throws on
            // get().
            DebtsViewModel(prefs(), users(), GetFineUseCase(ApiClient.create(FineApi::class.java)), payDebt, PayDebtWithCommissionUseCase(payDebt),
                GetPaymentsUseCase(ApiClient.create(PaymentsApi::class.java)), StartOver(app!!))
        },
        FeedbackViewModel::class.java.name to Provider { FeedbackViewModel(prefs(), users()) },
        StoriesViewModel::class.java.name to Provider { StoriesViewModel(ScreenAnalyticsTracker()) },
        NotificationsViewModel::class.java.name to Provider {
            // The subscription read and the subscription update share one notification API
            // instance.
            val api = ApiClient.create(NotificationApi::class.java)
            NotificationsViewModel(users(), NotificationSubscriptionsUseCase(api), PutSubscriptionsForNotificationsUseCase(api),
                SendVerificationEmailUseCase(ApiClient.create(UserApi::class.java), users()), prefs())
        },
        PlacesViewModel::class.java.name to Provider {
            PlacesViewModel(PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m))
        },
        MainMenuViewModel::class.java.name to Provider {
            // One tracker feeds both the in-app events and the view model, so both log through the
            // same instance.
            val tracker = ScreenAnalyticsTracker()
            MainMenuViewModel(prefs(), InAppEventServices(tracker), users(),
                RentRemoteRepository(ApiClient.create(RentMobileApi::class.java), RentMapper()), tracker, SupportChatStandIn)
        },
        InternalAccountViewModel::class.java.name to Provider {
            InternalAccountViewModel(prefs(), En0(ApiClient.create(InternalAccountApi::class.java)),
                ie1(ApiClient.create(BonusPackageApi::class.java)), users(), ScreenAnalyticsTracker())
        },
        AccountDetailsViewModel::class.java.name to Provider { AccountDetailsViewModel(ScreenAnalyticsTracker(), handle) },
        PaymentErrorViewModel::class.java.name to Provider { PaymentErrorViewModel(GetPaymentsUseCase(ApiClient.create(PaymentsApi::class.java))) },
        ProfileViewModel::class.java.name to Provider { ProfileViewModel(Co0(ApiClient.create(UserApi::class.java)), ScreenAnalyticsTracker()) },
        nc1::class.java.name to Provider {
            // The rating use case and its user API are built only when nc1 invokes the lambda, and
            // again on each call.
            nc1({ GetRatingStatisticsUseCase(Co0(ApiClient.create(UserApi::class.java))) }, AnalyticsTracker())
        },
        PdfViewModel::class.java.name to Provider {
            // Both use cases are built lazily. A null app therefore fails only when the download
            // factory runs, not when the view model is created.
            PdfViewModel({ DownloadFileUseCase(app!!) }, { GetTrafficPoliceResolutionFileUseCase(ApiClient.create(FineApi::class.java)) })
        },
        MtsPremiumViewModel::class.java.name to Provider {
            val api = ApiClient.create(MtsPremiumApi::class.java)
            // io0 and dO1 receive the same API instance.
            MtsPremiumViewModel(io0(api), dO1(api), ScreenAnalyticsTracker())
        },
        Sj1::class.java.name to Provider { Sj1(ApiClient.create(RefillGuideApi::class.java), SheetIndents, handle) },
        PaymentsViewModel::class.java.name to Provider {
            // cards is one provider passed twice. Each get() builds a new repository with a new
            // payments API, so the two uses do not share an instance.
            val cards = Provider { PaymentMethodsRepository(ApiClient.create(PaymentsApi::class.java)) }
            PaymentsViewModel(PrefsAggregator(prefs()), cards, { GetUserUseCase(ApiClient.create(UserApi::class.java)) }, cards)
        },
        BonusPackViewModel::class.java.name to Provider {
            val bonusPackages = ApiClient.create(BonusPackageApi::class.java)
            // bonusPackages is created once and shared by the create and the get payment
            // factories. The bonus packs and user APIs are created anew on each factory call.
            BonusPackViewModel(PrefsAggregator(prefs()), { CreateBonusPackagePaymentUseCase(bonusPackages) }, { GetBonusPackagePaymentUseCase(bonusPackages) },
                { GetBonusPacksUseCase(ApiClient.create(BonusPacksApi::class.java)) }, { GetUserUseCase(ApiClient.create(UserApi::class.java)) }, AnalyticsTracker())
        },
        BankCardViewModel::class.java.name to Provider {
            BankCardViewModel({ PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m) })
        },
        PayDialogViewModel::class.java.name to Provider {
            PayDialogViewModel(PrefsAggregator(prefs()), { GetUserUseCase(ApiClient.create(UserApi::class.java)) })
        },
    )

    /** The sheets' heights, for the map to keep its content above them. */
    object SheetIndents : CarStateSource {
        // Starts as null until an update. Because the object is a singleton, every Sj1 built here
        // shares this one state. As a StateFlow, it keeps only the latest value and does not emit
        // a value equal to the current one.
        private val state = MutableStateFlow<MapIndentEvent?>(null)
        override fun flow(): Flow<MapIndentEvent?> = state
        override suspend fun get() = state.value
        // Clearing is an update to null, so collectors receive null.
        override suspend fun clear() = update(null)
        override suspend fun update(value: MapIndentEvent?) {
            state.value = value
        }
    }

    /** Starts the app over from its launcher activity, as the app's restart ends. */
    private class StartOver(private val app: Context) : RestartService {
        override suspend fun b() {
            // The package must have a launcher activity; otherwise getLaunchIntentForPackage gives
            // null and the !! throws.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component
            // makeRestartActivityTask builds an intent that clears the existing task and starts
            // the launcher activity as its new root.
            app.startActivity(Intent.makeRestartActivityTask(launcher))
        }
    }

    /**
     * Each call builds a new cached-user use case over a new UserApi, so providers that call
     * users() do not share one.
     */
    private fun users() = GetCachedUserUseCase(ApiClient.create(UserApi::class.java), XO1::a)

    /** A geozone group's support phone, from the backend's geozone groups. */
    private class SupportPhones(private val api: GeozoneGroupApi) : GeozoneGroupUseCase {
        // Fetches every geozone group on each call and takes the first whose id matches. For
        // example, a request for "g2" over the groups g1 and g2 answers g2's support phone. With
        // no matching group, or no support_info, the phone is null.
        override suspend fun execute(request: GeozoneGroupUseCase.GeozoneGroupRequest) = GeozoneGroupUseCase.GeozoneGroup(
            api.getGeozoneGroups().list.firstOrNull { it.id == request.geozoneGroupId }?.support_info?.phone
        )
    }
}
