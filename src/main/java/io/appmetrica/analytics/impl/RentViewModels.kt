/*
 * Builds the rent screens' view models by hand and wires them to backend access, and adds small
 * adapters that those screens call. RentViewModels.providers returns a map of lazy Providers, so
 * nothing is built until a provider is invoked; each build creates fresh API clients and, for most
 * view models, a fresh Rents. Rents ties one cached repository, a 5-second poller and the change
 * use case together so that they see the same rents. LocalCarDefectsRepo moves table work to the
 * IO dispatcher, and the last classes apply window insets and the rent act's state to views.
 */
package io.appmetrica.analytics.impl

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import eu.syvirel.app.ui.main.rent.act.RentActFragment
import eu.syvirel.app.ui.main.rent.act.RentActViewModel
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyViewModel
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel
import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel
import eu.syvirel.app.ui.main.rent.finished.SurveyUserRepository
import kotlinx.coroutines.rx3.await
import eu.syvirel.app.customanalytics.AppMetricaAnalyticsTracker
import eu.syvirel.standin.AnalyticsReporterStandIn
import eu.syvirel.usecases.carreview.DeleteLocalCarDefectsUseCase
import eu.syvirel.usecases.carreview.GetCarDefectsUseCase
import eu.syvirel.usecases.carreview.GetLocalCarDefectsUseCase
import eu.syvirel.usecases.carreview.UpdateLocalCarDefectUseCase
import providers.PrepareSurveyProvider
import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel
import kotlinx.coroutines.flow.flowOf
import android.content.Context
import androidx.work.WorkManager
import eu.syvirel.datasource.headers.HeadersProvider
import eu.syvirel.usecases.car.GetCarAddressUseCase
import eu.syvirel.usecases.carreview.CleanupCarDefectsUseCase
import eu.syvirel.usecases.mapservices.FindDistanceToLatLngUseCase
import eu.syvirel.usecases.rent.ChangeRentUseCase as ChangeRent
import eu.syvirel.usecases.rent.CheckForConfirmUseCase
import eu.syvirel.usecases.rent.DoBlinkUseCase
import eu.syvirel.usecases.rent.DoStartEngineUseCase
import eu.syvirel.usecases.rent.GetRentUseCase as GetRent
import eu.syvirel.usecases.rent.ObserveRentUseCase
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import files.DownloadFileUseCase
import geolocation.GetCurrentLocationUseCase
import inapp.InAppEventServices
import liveness.GetLivenessTokenUseCase
import liveness.UpdateLivenessUseCase
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import ru.belkacar.belkacar.R

/** The rent screens' view models with their dependencies, keyed by class name for the app component's view-model map. */
object RentViewModels {

    /** The prepare step's rent states, heard by its survey. */
    val prepareSurveys = PrepareSurveyProvider()

    /**
     * Every provider captures the same handle, context and headers, so all view models built from
     * one map share one SavedStateHandle; the default is a new empty handle for each call of
     * providers. A null context is only survivable for providers that never dereference it: the
     * others throw a NullPointerException when they are invoked, not when the map is made.
     */
    fun providers(
        handle: SavedStateHandle = SavedStateHandle(), context: Context? = null, headers: HeadersProvider,
        defects: LocalCarDefectDao2, defectsAfterRent: LocalCarDefectDao2,
    ): Map<String, Provider<ViewModel>> = mapOf(
        RentActViewModel::class.java.name to Provider {
            // The act screen's view model needs no context and reads the act through Po0.
            RentActViewModel(ScreenAnalyticsTracker(), Po0(ApiClient.create(RentActApi::class.java)), handle)
        },
        RentReserveViewModel::class.java.name to Provider {
            val app = context!!
            // A new Rents for each build, so this view model's cache and poller are not shared
            // with another view model's.
            val rents = Rents()
            // One location use case serves both the location lambda and the distance use case.
            val location = GetCurrentLocationUseCase(app)
            val carRentApi = ApiClient.create(CarRentApi::class.java)
            val livenessApi = ApiClient.create(LivenessApi::class.java)
            val state = AppState(app)
            val tracker = analytics.AnalyticsTracker()
            // Lambdas that construct a use case create a new one on every invocation, while {
            // location } returns the single instance made above.
            RentReserveViewModel(
                headers, state, WorkManager.getInstance(app), tracker,
                { ObserveRentUseCase(rents.poller) }, { GetRent(rents.repository) }, { DoBlinkUseCase(carRentApi) },
                { DoStartEngineUseCase(carRentApi) }, { location }, { FindDistanceToLatLngUseCase(location) },
                { ChangeRent(rents.change) }, { UpdateLocalUserRentIdUseCase(state) },
                { GetCarAddressUseCase(ApiClient.create(CarApi::class.java)) }, { GetLivenessTokenUseCase(livenessApi) },
                { UpdateLivenessUseCase(livenessApi) }, { CleanupCarDefectsUseCase(defects) }, { DownloadFileUseCase(app) },
                { CheckForConfirmUseCase(ApiClient.create(RentChangeConfirmApi::class.java)) },
                { GetCachedUserUseCase(ApiClient.create(UserApi::class.java), XO1::a) }, InAppEventServices(tracker), handle,
            )
        },
        RentDrivingViewModel::class.java.name to Provider {
            val app = context!!
            val rents = Rents()
            val tracker = analytics.AnalyticsTracker()
            val userApi = ApiClient.create(UserApi::class.java)
            val state = AppState(app)
            RentDrivingViewModel(
                state, rents.poller, rents.repository, tracker, rents.change, UpdateLocalUserRentIdUseCase(state),
                object : FileStatusRepository {
                    override suspend fun execute(request: FileStatusRepository.Request) =
                        CarDefectRepoImpl(ApiClient.create(CarReviewApi::class.java)).create(request.filePath)
                },
                PostCarReviewUseCase(ApiClient.create(CarReviewApi::class.java)), PhotoExportService(app), PhotoMetaService(),
                EventLogger(tracker), GetCachedUserUseCase(userApi, XO1::a),
                CheckForConfirmUseCase(ApiClient.create(RentChangeConfirmApi::class.java)), handle,
                // The support chat is a stand-in: it has no unread messages.
                BooleanValueProvider { flowOf(false) },
            )
        },
        RentPrepareViewModel::class.java.name to Provider {
            val app = context!!
            val rents = Rents()
            val state = AppState(app)
            val tracker = analytics.AnalyticsTracker()
            val reviewApi = ApiClient.create(CarReviewApi::class.java)
            // prepareSurveys is the object's single field, so SurveyViewModel below receives this
            // same instance and the two share its state.
            RentPrepareViewModel(
                headers, state, { ObserveRentUseCase(rents.poller) }, { GetRent(rents.repository) }, tracker,
                { ChangeRent(rents.change) }, { GetCurrentLocationUseCase(app) }, { UpdateLocalUserRentIdUseCase(state) },
                { GetCarDefectsUseCase(reviewApi) }, { eu.syvirel.usecases.carreview.PostCarReviewUseCase(reviewApi) }, { GetLocalCarDefectsUseCase(defects) },
                { UpdateLocalCarDefectUseCase(defects) }, { DeleteLocalCarDefectsUseCase(defects) }, InAppEventServices(tracker),
                WorkManager.getInstance(app), { CheckForConfirmUseCase(ApiClient.create(RentChangeConfirmApi::class.java)) },
                AppMetricaAnalyticsTracker(AnalyticsReporterStandIn), prepareSurveys, handle,
            )
        },
        RentFinishedViewModel::class.java.name to Provider {
            val app = context!!
            // The location lambda asks for a Definite location and suspends on the returned Rx
            // source through await, which rethrows an Rx error to the caller.
            val location = GetCurrentLocationUseCase(app)
            RentFinishedViewModel(
                AppMetricaAnalyticsTracker(AnalyticsReporterStandIn), analytics.AnalyticsTracker(), Rents().repository,
                SurveyUserRepository(ApiClient.create(UserApi::class.java)), { location(GetCurrentLocationUseCase.Definite).await() },
                AppState(app), handle,
            )
        },
        CarReviewAfterRentViewModel::class.java.name to Provider {
            // Gets the second DAO passed in, defectsAfterRent, while the reserve and prepare view
            // models get defects.
            CarReviewAfterRentViewModel(
                Rents().repository, defectsAfterRent, WorkManager.getInstance(context!!), ApiClient.create(CarReviewApi::class.java),
                analytics.AnalyticsTracker(), handle,
            )
        },
        SurveyViewModel::class.java.name to Provider { SurveyViewModel(handle, analytics.AnalyticsTracker(), prepareSurveys, AppMetricaAnalyticsTracker(AnalyticsReporterStandIn)) },
        MessageViewModel::class.java.name to Provider { MessageViewModel(analytics.AnalyticsTracker(), handle) },
        RentParkingViewModel::class.java.name to Provider {
            // Wraps its defect repository in CarDefectRepositoryWrapper, unlike driving, which
            // builds CarDefectRepoImpl inside an anonymous FileStatusRepository.
            val app = context!!
            val rents = Rents()
            val location = GetCurrentLocationUseCase(app)
            val carRentApi = ApiClient.create(CarRentApi::class.java)
            val reviewApi = ApiClient.create(CarReviewApi::class.java)
            val state = AppState(app)
            val tracker = analytics.AnalyticsTracker()
            RentParkingViewModel(
                { ObserveRentUseCase(rents.poller) }, { GetRent(rents.repository) }, tracker, { DoBlinkUseCase(carRentApi) },
                { DoStartEngineUseCase(carRentApi) }, { location }, { FindDistanceToLatLngUseCase(location) },
                { ChangeRent(rents.change) }, { UpdateLocalUserRentIdUseCase(state) },
                { CarDefectRepositoryWrapper(CarDefectRepoImpl(reviewApi)) }, { PostCarReviewUseCase(reviewApi) },
                { GetCarAddressUseCase(ApiClient.create(CarApi::class.java)) }, PhotoExportService(app), InAppEventServices(tracker),
                { GetCachedUserUseCase(ApiClient.create(UserApi::class.java), XO1::a) }, { CheckForConfirmUseCase(ApiClient.create(RentChangeConfirmApi::class.java)) },
                state, handle,
            )
        },
    )
}

/** A screen's rents from the backend: read, watched, and changed (a change hands its rent to the watch at once). */
class Rents {
    /**
     * Caches each rent by id until a forced read replaces it. The poller always reads with
     * forceUpdate true, so it refreshes this cache every period.
     */
    val repository = RentRemoteRepository(ApiClient.create(RentMobileApi::class.java), RentMapper())
    /**
     * 5_000 ms gives one backend read every 5 seconds for each collector of the poll flow, for as
     * long as it is collected.
     */
    private val pollerRepo = RentPollerRepo(repository, 5_000)
    val poller = RentPollerRepository(pollerRepo)
    /**
     * The same repository and pollerRepo are handed to the change use case, so its reads share the
     * cache above. Anything passed to pollerRepo.update reaches the collectors of poller whose
     * rent id matches.
     */
    val change: ChangeRentUseCase = ChangeRentUseCaseImpl(
        repository,
        RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        ),
        pollerRepo,
        object : WiFiNetworksDataRepository {
            // The device's Wi-Fi scan is not read here: no networks are sent with a change.
            override suspend fun getWiFiNetworks() = emptyList<WifiNetworkEntity>()
        },
        object : LocationRepository {
            // Nor are the device's recorded positions.
            override suspend fun getLocations() = emptyList<GeoLocation>()
        },
    )
}

/** The defect photos taken on this device, kept in a table of the app's database (a photo's file is its row's key). */
class LocalCarDefectsRepo(private val table: CarDefectTable) : LocalCarDefectDao2 {
    /**
     * Switches to Dispatchers.IO for the table call and suspends the caller until it returns.
     */
    private suspend fun <T> io(block: () -> T) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { block() }
    /**
     * workId is stored in its string form; defect() parses it back with UUID.fromString, which
     * throws IllegalArgumentException if a stored value is not a UUID.
     */
    private fun LocalCarDefect.row() = LocalCarDefectDBModel(filePath, workId.toString(), rentId, photoId)
    private fun LocalCarDefectDBModel.defect() = LocalCarDefect(filename, java.util.UUID.fromString(workId), rentId, id)

    override suspend fun getAll(): List<LocalCarDefect> = io { table.getAll().map { it.defect() } }
    override suspend fun insert(localCarDefect: LocalCarDefect) = io { table.insert(localCarDefect.row()) }
    /**
     * update is the same call as insert, so whether an existing row is replaced depends on how the
     * table's insert treats a row with the same key.
     */
    override suspend fun update(localCarDefect: LocalCarDefect) = insert(localCarDefect)
    override suspend fun delete(localCarDefect: LocalCarDefect) = io { table.delete(localCarDefect.row()) }
    /**
     * Writes one element at a time, each in its own IO switch rather than in one transaction. If
     * one throws, the earlier ones stay written and the rest are skipped.
     */
    override suspend fun insertAll(localCarDefects: List<LocalCarDefect>) = localCarDefects.forEach { insert(it) }
    override suspend fun deleteAll(localCarDefects: List<LocalCarDefect>) = localCarDefects.forEach { delete(it) }
    override suspend fun find(rentId: String) = io { table.getByRentId(rentId).map { it.defect() } }
}

/** What the Hilt base of the rent act screen is injected with (nothing). */
interface RentActFragmentInjector

/** What the Hilt base of the prepare survey is injected with (nothing). */
interface SurveyFragmentInjector

/** The rent act use case: the act of rent [a.a], as the server writes it. */
class Po0(private val api: RentActApi) {
    /**
     * Wraps the rent id to read; c returns only the act string of the API's response.
     */
    class a(val a: String)

    suspend fun c(request: a): String = api.getRentAct(request.a).act
}

/** A fragment's view binding in the short form the screens call. */
fun <T : ViewBinding> Fragment.O(bindingClass: Class<T>, callback: Any?) = viewBinding(bindingClass, callback)

/** The lifecycle's scopes (the same as LifecycleBoundScopes.h). */
fun h(lifecycle: Lifecycle) = LifecycleBoundScopes.h(lifecycle)

/** A throttled click on [view] for as long as [scope] lives. */
fun l(view: View, scope: CoroutineScope, action: () -> Any?) = ViewExtensions.throttleClicks(view, scope, 0L, null, action, 14)

/** Hands this view's window insets to [listener]. */
fun View.g(listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(this, listener)

/** Inset handling of the rent screens: 5 pads the header below the status bar. */
class m71(private val kind: Int) : OnApplyWindowInsetsListener {
    // Sets the top padding to the status bar's height rather than adding to it, so repeated inset
    // passes do not stack: with a 24 px status bar the top padding stays 24 px. The insets are
    // returned unconsumed, so child views still receive them.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        return insets
    }
}

/** Inset handling (auth's short name, written here for the rent act): 29 pads a scrolling list above the navigation bar. */
class No(private val kind: Int) : OnApplyWindowInsetsListener {
    /**
     * Works like m71 but at the bottom: the navigation bar's height replaces the view's bottom
     * padding, and the insets pass on unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        return insets
    }
}

/** Observers of the screens' states (start's short name, written here for the rent act): 23 shows the rent act. */
class To(private val kind: Int, private val target: Any) : Observer<Any?> {
    /**
     * target must be a RentActFragment or the cast throws. When its view is null, before it exists
     * or after it is gone, the update does nothing.
     */
    override fun onChanged(value: Any?) {
        val view = (target as RentActFragment).view ?: return
        // Any value other than Loaded, null included, shows the progress and clears the
        // description; Loaded hides the progress and shows its act.
        val loaded = value as? RentActViewModel.State.Loaded
        // Both views must be in the act layout, since a missing id throws on the !!.
        view.findViewById<View>(R.id.progress)!!.visibility = if (loaded == null) View.VISIBLE else View.GONE
        view.findViewById<android.widget.TextView>(R.id.description)!!.text = loaded?.act
    }
}
