/*
 * Holds the app's shared objects as lazy properties, and when constructed it points the HTTP
 * headers and analytics sinks at them. It builds Hilt's component chain: RetainedComponent, then
 * ActivityComponentImpl, then FragmentComponentImpl, with ViewModelComponentImpl built by
 * ViewModelBuilder. Each view-model request rebuilds the provider map from viewModels with that
 * request's SavedStateHandle, while the key set that Hilt checks is built once from a map with an
 * empty handle. Objects such as prefs, userApi and the two defect stores are created once and
 * passed to many providers, so view models, workers and injected screens share them.
 */
package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import eu.syvirel.app.app.ApplicationLifecycleListener
import eu.syvirel.app.app.command.UpdateLanguageBroadcastReceiver
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.pushnotifications.CustomMessagingService
import eu.syvirel.app.ui.permissions.PermissionsViewModel
import eu.syvirel.app.ui.primary.PrimaryPresenter
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.inappupdate.GooglePlayInAppUpdater
import eu.syvirel.app.work.UploadPhotoAfterRentWorker
import eu.syvirel.app.work.UploadPhotoWorker
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel
import androidx.work.WorkManager
import eu.syvirel.usecases.carreview.UpdateLocalCarDefectUseCase
import eu.syvirel.localdatasource.db.AppDatabase
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.usecases.user.PostUserUseCase
import eu.syvirel.standin.AnalyticsReporterStandIn
import auth.LogoutService
import auth.PostAuthUseCase
import auth.RequestAuthCodeUseCase
import cleanup.ClearDataServiceImpl
import deletion.PostDeleteRequestUseCase
import eu.syvirel.app.ui.editemail.EditEmailViewModel
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel
import eu.syvirel.app.ui.documents.DocumentsViewModel
import eu.syvirel.app.ui.pinenroll.PinEnrollViewModel
import kotlinx.coroutines.flow.flow
import eu.syvirel.standin.SupportChatStandIn
import javax.inject.Provider
import eu.syvirel.app.ui.main.navigation.ad.casco.AdCascoViewModel
import eu.syvirel.usecases.casco.ChangeCascoUseCase
import eu.syvirel.usecases.casco.GetCascoUseCase
import appstate.CheckAppState
import eu.syvirel.app.ui.main.deeplink.DeepLinkViewModel
import eu.syvirel.usecases.deeplink.*
import eu.syvirel.app.ui.main.navigation.NavigationViewModel
import eu.syvirel.usecases.user.LocalUser
import geozone.GeozoneGroupProvider
import prefs.PrefsAggregator
import selection.SelectedFiltersProvider
import phonecodes.PhoneCodesUseCase
import eu.syvirel.app.ui.auth.AuthViewModel

/**
 * The app's dependency graph, joined to the Hilt runtime: the application component hands out the
 * activity-retained, activity, fragment and view-model components that the Hilt base classes ask
 * for. View models named in [viewModels] are built here with their dependencies; the others come
 * from the default factories.
 */
class AppComponent(val application: Application) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    CustomMessagingService.MessagingComponent, UpdateLanguageBroadcastReceiverBase.Injector {

    /**
     * Kotlin's lazy is synchronized by default, so each lazy property here is built once per
     * AppComponent on first read, even when several threads read it.
     */
    val analyticsTracker by lazy { AnalyticsTracker() }

    /**
     * One instance is shared by the auth, email, registration-chat, map and places view models.
     */
    val customAnalyticsTracker: CustomAnalyticsTracker by lazy { AppMetricaAnalyticsTracker(AnalyticsReporterStandIn) }

    /**
     * Room picks migrations by their from and to versions, so list order does not matter (a() is
     * the 10→11 step and comes last); with no fallback set, opening a database whose version has
     * no path throws.
     */
    internal val appDatabase by lazy { Room.databaseBuilder(application, AppDatabase::class.java, "app_database")
        .addMigrations(AppDatabaseMigrations.a.b(), AppDatabaseMigrations.a.c(), AppDatabaseMigrations.a.d(), AppDatabaseMigrations.a.e(), AppDatabaseMigrations.a.f(), AppDatabaseMigrations.a.g(), AppDatabaseMigrations.a.h(), AppDatabaseMigrations.a.i(), AppDatabaseMigrations.a.j(), AppDatabaseMigrations.a.a()).build() }

    /** The defect photos taken on this device, kept in the app's database: for the rent's prepare step, and after the rent. */
    val localCarDefects: LocalCarDefectDao2 by lazy { LocalCarDefectsRepo(appDatabase.positionDao()) }
    val localCarDefectsAfterRent: LocalCarDefectDao2 by lazy { LocalCarDefectsRepo(appDatabase.featureDao()) }

    /** The app's stored preferences, and the backend's user API. */
    val prefs by lazy { AppPreferences(AppInternalPreferences(application), AuthPrefsImpl(application)) }
    /**
     * One service instance, shared by the presenter, LogoutService and the user use cases below.
     */
    val userApi: UserApi by lazy { ApiClient.create(UserApi::class.java) }

    /** The car filters in force on the map, shared by its screens. */
    val selectedFiltersProvider by lazy { SelectedFiltersProvider() }
    /** The user's geozone group: until the map keeps it, the backend's first published group. */
    val geozoneGroups = CurrentGeozoneGroupProvider {
        // A cold flow: its body runs again for each collector, so each collection makes two
        // requests, one for the group list and then one for a single group.
        flow {
            val api = ApiClient.create(GeozoneGroupApi::class.java)
            // first throws NoSuchElementException when no group has is_published set, and that
            // exception reaches the flow's collector.
            emit(CurrentGeozoneGroupProvider.b(GetGeoZoneGroupUseCase(api).c(GetGeoZoneGroupUseCase.a(api.getGeozoneGroups().list.first { it.is_published }.id))))
        }
    }

    /** The factories of the app's workers, by worker class name. */
    fun workerFactories() = WorkerProviderMap(mapOf(
        UploadPhotoWorker::class.java.name to LazyProvider {
            // Each call to workerFactories builds a new map; inside it, each factory call builds a
            // new worker from the given context and parameters.
            AssistedWorkerFactory { context, parameters ->
                UploadPhotoWorker(
                    context, parameters, object : FileStatusRepository {
                        // A new repository and API service are created for every request.
                        override suspend fun execute(request: FileStatusRepository.Request) =
                            CarDefectRepoImpl(ApiClient.create(CarReviewApi::class.java)).create(request.filePath)
                    },
                    UpdateLocalCarDefectUseCase(localCarDefects), AppState(application), io.appmetrica.analytics.impl.AnalyticsTracker(),
                )
            }
        },
        UploadPhotoAfterRentWorker::class.java.name to LazyProvider {
            // The after-rent worker gets no local defect store, only the repository behind
            // CarDefectRepositoryWrapper.
            AssistedWorkerFactory { context, parameters ->
                UploadPhotoAfterRentWorker(
                    context, parameters, CarDefectRepositoryWrapper(CarDefectRepoImpl(ApiClient.create(CarReviewApi::class.java))),
                    AppState(application), io.appmetrica.analytics.impl.AnalyticsTracker(),
                )
            }
        },
    ))

    /** Hears the app come to the foreground; the app's start adds it to the process's lifecycle. */
    val applicationLifecycleListener by lazy { ApplicationLifecycleListener(inapp.InAppEventServices(analyticsTracker)) }

    /**
     * The app's request headers: the language, which the language-change receiver updates, and the
     * user's position, which the rent steps set. The HTTP client sends them, with the user agent.
     */
    val headersProvider = LocalizedHeadersProvider(application)

    init {
        // headersProvider is declared above this block and Kotlin runs initializers in declaration
        // order, so it is already set here; moved below, it would be null in the header list. Both
        // assignments replace process-wide settings each time an AppComponent is built.
        ApiClient.headers = listOf(headersProvider, UserAgentHeaderProvider(application))
        // Each event goes to both sinks; for the Firebase one, every attribute value is turned
        // into a string, and a null value is put as a null string.
        AnalyticsTracker.services = listOf(AnalyticsReporterStandIn, object : AnalyticsEventSink {
            override fun b(eventName: String, attributes: Map<String, Any?>) = FirebaseAnalytics.getInstance(application)
                .logEvent(eventName, Bundle().apply { attributes.forEach { (key, value) -> putString(key, value?.toString()) } })
        })
    }

    /**
     * What the app's start sets up: error reporting, analytics and remote config, the tracker (for a
     * signed-in user), the image loader, and an empty download cache.
     */
    val initializers: List<Initializable> by lazy {
        // Built on first read, so none of these objects exist until something reads initializers.
        listOf(
            SentryInitializer(application), FirebaseInitializer(application), MyTrackerInitializer(application, AppState(application)),
            ImageLoaderInitializer(coil.ImageLoader(application)), SafeInitializer(StreamDiskCache(application)),
        )
    }

    override fun injectUpdateLanguageBroadcastReceiver(receiver: UpdateLanguageBroadcastReceiver) {
        // The receiver gets the same object that the HTTP client reads headers from, so a language
        // change reaches later requests.
        receiver.languageManager = headersProvider
    }

    override fun getMessageHandler(): SupportChatPushHandler = SupportChatStandIn

    /**
     * Each call builds a new list and a new bridge.
     */
    override fun getMessageListeners(): List<PushMessageListener> = listOf(PushwooshBridge(application))

    override fun getNotificationFilter(): NotificationFilter = IgnoreInForegroundMatcher(ApiClient.moshi)

    /**
     * Returns the same object as getMessageHandler.
     */
    override fun getConfigStore(): UnreadMessagesProvider = SupportChatStandIn

    /**
     * Keys are fully qualified class names. The feature maps are joined with +, and on a repeated
     * key the provider from the right-hand map wins. Only the map is built on each call; a view
     * model is built when its Provider's get is called. For example, a request for
     * PinEnrollViewModel runs its provider, which builds a new LogoutService and passes in this
     * request's handle.
     */
    private fun viewModels(handle: SavedStateHandle): Map<String, Provider<ViewModel>> = mapOf<String, Provider<ViewModel>>(
        PermissionsViewModel::class.java.name to Provider { PermissionsViewModel(analyticsTracker) },
        PinEnrollViewModel::class.java.name to Provider {
            PinEnrollViewModel(prefs, LogoutService(userApi, prefs), analyticsTracker, handle)
        },
        AuthViewModel::class.java.name to Provider {
            val authApi = ApiClient.create(AuthJsonApi::class.java)
            // Wrapping the use cases in Provider delays building them until the view model calls
            // get; both auth use cases share one authApi.
            AuthViewModel(customAnalyticsTracker, ClearDataServiceImpl(emptyMap()), Provider { PhoneCodesUseCase(application.resources) },
                analyticsTracker, prefs, Provider { PostAuthUseCase(authApi) }, Provider { RequestAuthCodeUseCase(authApi) },
                Provider { PostUserUseCase(userApi) }, Provider { GetCachedUserUseCase(userApi, XO1::a) }, emptyList())
        },
        DocumentsViewModel::class.java.name to Provider {
            // Gets the shared geozoneGroups flow plus its own GeozoneGroupApi service, separate
            // from the one inside that flow.
            DocumentsViewModel(geozoneGroups, GetGeoZoneGroupUseCase(ApiClient.create(GeozoneGroupApi::class.java)))
        },
        EditEmailViewModel::class.java.name to Provider {
            EditEmailViewModel(PostEmailUseCase(userApi), SetUserEmailUseCase(userApi), prefs, analyticsTracker, GetCachedUserUseCase(userApi, XO1::a), customAnalyticsTracker, handle)
        },
        DeepLinkViewModel::class.java.name to Provider {
            DeepLinkViewModel(
                Provider { ResolveDeeplinkUseCase() }, Provider { SendInAppEventUseCase() }, Provider { PaymentMethodsUseCase() },
                Provider { BonusesUseCase() }, Provider { AddBankCardUseCase() }, Provider { RideHistoryUseCase() },
                Provider { CarFiltersUseCase() }, Provider { PlacesUseCase() }, Provider { MapDeeplinkUseCase() },
                Provider { MenuMoreUseCase() }, Provider { AccountManagementUseCase() }, Provider { FaqUseCase() },
                Provider { RadarUseCase() }, Provider { ChatUseCase() }, Provider { CascoUseCase() }, Provider { PromocodeUseCase() },
                Provider { CarMapUseCase() }, Provider { AnyUserUseCase() }, PrefsAggregator(prefs), Provider { CheckAppState() },
                Provider { DefaultBrowserUseCase() }, Provider { UserRatingUseCase() }, handle,
            )
        },
        AdCascoViewModel::class.java.name to Provider {
            val cascoApi = ApiClient.create(CascoApi::class.java)
            // One cascoApi service is shared by the two use cases of this view model.
            AdCascoViewModel(Provider { GetCascoUseCase(cascoApi) }, Provider { ChangeCascoUseCase(cascoApi) })
        },
        NavigationViewModel::class.java.name to Provider {
            // A new GeozoneGroupProvider each time, not the shared geozoneGroups; the filters
            // object is the shared one that the map screens use.
            NavigationViewModel(PrefsAggregator(prefs), Provider { LocalUser(userApi) }, selectedFiltersProvider, GeozoneGroupProvider(), analyticsTracker)
        },
        eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel::class.java.name to Provider {
            val chatApi = ApiClient.create(RegistrationChatApi::class.java)
            // The four chat classes share chatApi; file uploads use a separate FileUploadApi
            // service.
            eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel(
                Om0(chatApi), n91(chatApi), q91(chatApi), t91(chatApi),
                sO1(ApiClient.create(FileUploadApi::class.java), UploadResponseMapper()), ScreenAnalyticsTracker(), xH1(), customAnalyticsTracker,
            )
        },
        StreamCaptureViewModel::class.java.name to Provider {
            // Gets both defect stores, the same ones passed to RentViewModels.providers, plus a
            // new Rents repository for each view model.
            StreamCaptureViewModel(
                WorkManager.getInstance(application), ScreenAnalyticsTracker(), PhotoExportService(application), ExifPhotoMeta(),
                InsertLocalCarDefectsUseCase(localCarDefects), InsertLocalCarDefectsAfterRentUseCase(localCarDefectsAfterRent),
                DeleteLocalCarDefectsUseCase(localCarDefects), DeleteLocalCarDefectsAfterRentUseCase(localCarDefectsAfterRent),
                AppState(application), Rents().repository, handle,
            )
        },
        Q30::class.java.name to Provider { Q30(ScreenAnalyticsTracker()) },
        eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel::class.java.name to Provider {
            eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel(
                prefs, GetCachedUserUseCase(userApi, XO1::a),
                object : UpdateUserDocumentsUseCase {
                    // Sends the request's fields for its user id through the shared userApi.
                    override suspend fun process(request: UpdateUserDocumentsUseCase.Request) = userApi.putUserData(request.userId, request.fields)
                },
                pO1(ApiClient.create(FileUploadApi::class.java), UploadResponseMapper()),
            )
        },
        AccountManagementViewModel::class.java.name to Provider {
            AccountManagementViewModel(Provider { PostDeleteRequestUseCase(userApi) }, prefs, LogoutService(userApi, prefs), analyticsTracker)
        },
    ) + AccountViewModels.providers(handle, application, geozoneGroups) { prefs } + RentViewModels.providers(handle, application, headersProvider, localCarDefects, localCarDefectsAfterRent) +
        RefillViewModels.providers(handle, { prefs }, application) +
        MapViewModels.providers(prefs, customAnalyticsTracker, handle, selectedFiltersProvider, headersProvider, geozoneGroups) + CarViewModels.providers(prefs, handle) +
        RadarViewModels.providers(prefs, handle, application, geozoneGroups) +
        FilterSearchViewModels.providers(analyticsTracker, geozoneGroups, selectedFiltersProvider, prefs) +
        PlacesViewModels.providers(prefs, customAnalyticsTracker, geozoneGroups, handle, application) + HistoryViewModels.providers(prefs)

    /**
     * Built once from a throwaway empty handle; only the keys are kept, so that handle never
     * reaches a view model. A view model missing from viewModels is not in this set, so Hilt's
     * factory leaves it to the default factory.
     */
    private val viewModelKeys: Set<String> by lazy { viewModels(SavedStateHandle()).keys }

    /**
     * Each call makes a new factory from the cached keys and a new ViewModelBuilder.
     */
    private fun factoryFactory() =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelBuilder())

    /**
     * Each call gives a new RetainedComponent with its own retained lifecycle.
     */
    override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { RetainedComponent() }

    /**
     * FragmentGetContextFix reads this set when AddBankCardFragmentBase sets hasParentContext; an
     * empty set leaves the choice to the library's default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    inner class RetainedComponent : GeneratedComponent, ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {

        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle() = lifecycle

        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            // Calling build before activity throws UninitializedPropertyAccessException, because
            // the property is read while unset.
            private lateinit var activity: Activity
            override fun activity(activity: Activity) = apply { this.activity = activity }
            // Each build gives a new component that holds this activity.
            override fun build(): ActivityComponent = ActivityComponentImpl(activity)
        }
    }

    inner class ActivityComponentImpl(val activity: Activity) : GeneratedComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

        override fun getHiltInternalFactoryFactory() = factoryFactory()

        /** Hands an activity what it is injected with. */
        fun inject(activity: HiltPresenterActivityBase<*, *>) {
            // The two checks are independent, so an activity that is both a PrimaryView and a
            // PrimaryActivity gets both, and any other activity gets nothing. The cast is
            // unchecked because the generic types are erased at run time.
            @Suppress("UNCHECKED_CAST")
            if (activity is PrimaryView) (activity as HiltPresenterActivityBase<PrimaryView, PrimaryScreenPresenter>).b = PrimaryPresenter(activity, prefs, userApi)
            if (activity is PrimaryActivity) {
                activity.dependencies = PrimaryActivityDependencies(PrimaryActivityDependencies.Installer(application), GooglePlayInAppUpdater(InstallUpdateDialog(), ScreenAnalyticsTracker()), RuStoreUpdateDependencies(InstallUpdateDialog(), ScreenAnalyticsTracker()))
            }
        }

        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            // The fragment is ignored: each build gives a new FragmentComponentImpl tied to no
            // fragment, and each injector gets its fragment as an argument.
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = FragmentComponentImpl()
        }
    }

    /** Implements the injector of every Hilt fragment in the build. */
    inner class FragmentComponentImpl : GeneratedComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        OnboardingFragmentInjector, EditEmailFragmentInjector, AccountManagementFragmentInjector,
        PromoCodeFragmentInjector, FreeRideFragmentInjector, AddBankCardComponent, DebtsFragmentInjector,
        PaymentMethodSelectionDialogFragment_GeneratedInjector, HiltEntryPoint, ProfileStatisticsDialogFragmentInjector,
        FeedbackComponentEntryPoint, PeriodSelectionInjector, StoriesComponent, SupportDialogFragmentInjector,
        RentActFragmentInjector, SurveyFragmentInjector, MapFragmentComponent, RadarComponentEntryPoint, ModelPickerComponent,
        MainFragmentInjector, Flag, HistoryDetailsTabOverviewFragmentInjector {

        override fun getHiltInternalFactoryFactory() = factoryFactory()

        override fun inject(fragment: eu.syvirel.app.ui.main.map.MapFragment) {
            // The camera aggregator is the shared prefs object; the presenter and location
            // provider are new for each injection.
            fragment.mapPresenter = BottomSheetLayout(application)
            fragment.mapCameraPrefsAggregator = prefs
            fragment.locationProvider = LZ(application)
        }

        override fun injectMainFragment(fragment: eu.syvirel.app.ui.main.MainFragment) {
            // A new tracker for each injection.
            fragment.helper = ScreenAnalyticsTracker()
        }

        override fun inject(fragment: HistoryDetailsTabOverviewFragment) {
            // Coil's app-wide image loader, the same one for every injection.
            fragment.imageLoader = coil.Coil.imageLoader(application)
        }
    }

    inner class ViewModelBuilder : ViewModelComponentBuilder {
        /**
         * Starts as an empty handle, which is used if build is called before savedStateHandle.
         */
        private var handle = SavedStateHandle()
        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
        /**
         * The lifecycle is ignored; no view model here is given it.
         */
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = ViewModelComponentImpl(handle)
    }

    inner class ViewModelComponentImpl(private val handle: SavedStateHandle) : GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        /**
         * Hilt looks up the view model's class name in this map and calls the provider's get;
         * rebuilding the map here is what ties each view model to this component's handle.
         */
        override fun getHiltViewModelMap() = viewModels(handle)
    }
}
