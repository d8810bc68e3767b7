/*
 * Drives a primary view from a polled user record: `startUserPolling` collects
 * `userRepository.poll` on IO, and each new `UserEntity` goes through `onUserUpdated`, which picks
 * one screen from a chain of blocking states or, on the first normal update, opens the main screen
 * and starts background sync. Mutable state (`currentUser`, `firstRun`, `mainShown`,
 * `pendingScreen`, `pollingJob`) is shared between view callbacks and the polling coroutine. View
 * calls go through `getView()` on `Dispatchers.Main`, so they are skipped when no view is
 * attached. `processPending` and `awaitRefresh` choose launch-time prompts (onboarding, promo,
 * location reminder) and end with `showContent`.
 */
package io.appmetrica.analytics.impl

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class PrimaryPresenterImpl(
    private val appState: AppState,
    private val tracker: CustomAnalyticsTracker,
    private val userRepository: PollerUserDataSource,
    private val settings: GeozoneProvider,
    private val authRepository: PollUserDataSource,
    private val analytics: UserAnalytics,
    private val navigator: PushTokenSync,
    private val eventLogger: EventLogger,
    private val lifecycle: Analytics,
    private val loadingIndicator: CascoUseCaseImpl,
    private val sessionManager: SessionManager,
    private val requestQueue: RequestQueue,
    private val configProvider: ConfigProvider,
) : WeakViewHolder<PrimaryView>(), ScreenCallbacks {

    /**
     * Destination asked for before the main screen exists; `showMain` replays it once the main
     * screen is shown.
     */
    private var pendingScreen: Destination? = null
    /**
     * Read once on first access through `lazy`, so later credential changes are not seen by the
     * methods that use it.
     */
    private val userIdFlow: Lazy<String?> = lazy { appState.auth.credentials.getId() }
    /**
     * Last user that `onUserUpdated` fully processed; it stays null until then, and
     * `requestInitializationOrStartUserPolling` uses it to choose between initialization and
     * polling.
     */
    private var currentUser: UserEntity? = null
    /**
     * Limits `analytics.setUserId` to the first processed update.
     */
    private var firstRun: Boolean = true
    /**
     * While true, the incorrect-documents screen is not shown by `onUserUpdated`.
     */
    private var viewVisible: Boolean = false
    private var mainShown: Boolean = false
    /**
     * `startUserPolling` cancels the job held here before it starts a new one, so at most one poll
     * is collected at a time.
     */
    private var pollingJob: Job? = null

    suspend fun processPending(pending: List<AppOpenEvent>, userFlow: UserEntity) {
        sessionManager.refresh()
        withContext(Dispatchers.Main) {
            getView()?.hideProgress()
        }
        // With no pending events, the launch prompts run once. Otherwise they run once per
        // `TryToOpenAppInitializedInApp` event, so two such events show them twice.
        if (pending.isEmpty()) {
            awaitRefresh(userFlow)
            return
        }
        pending.forEach {
            when (it) {
                is AppOpenEvent.Empty -> withContext(Dispatchers.Main) {
                    getView()?.onEmptyAppOpen()
                }

                is AppOpenEvent.TryToOpenAppInitializedInApp -> {
                    eventLogger.logAppOpen()
                    awaitRefresh(userFlow)
                }
            }
        }
    }

    override fun onAppShown() {
        userIdFlow.value?.also { id ->
            scope.launch(Dispatchers.IO) {
                authRepository.fetchUser(id, true)
            }
        }
        // The active rent is refreshed only after more than 10 minutes (600000 ms) hidden; for
        // example, hidden at 12:00 and shown at 12:11 refreshes, shown at 12:05 does not.
        if (appState.rentStorage.getActiveRent() != null &&
            System.currentTimeMillis() - appState.preferences.getLastHiddenTime() > TimeUnit.MINUTES.toMillis(10)
        ) {
            scope.launch(Dispatchers.Main) {
                getView()?.refreshActiveRent()
            }
        }
    }

    override fun onAppHidden() {
        appState.preferences.setLastHiddenTime(System.currentTimeMillis())
        // Hiding stops the user poll. It restarts only through `restartUserPolling` or
        // `requestInitializationOrStartUserPolling`.
        pollingJob?.cancel()
    }

    override fun openDestination(screen: Destination) {
        if (mainShown) {
            getView()?.openDestination(screen)
            return
        }
        pendingScreen = screen
    }

    override fun onDestroy() {
        // Cancels every coroutine launched here, the polling job included, but leaves the scope
        // itself usable.
        scope.coroutineContext.cancelChildren()
    }

    override fun requestInitializationOrStartUserPolling() {
        if (currentUser == null) {
            val credentials = appState.auth.credentials
            val pushToken = credentials.getToken()
            // A user counts as identified only with a non-empty push token and a non-null id.
            val isIdentified = !pushToken.isNullOrEmpty() && credentials.getId() != null
            if (isIdentified) {
                startUserPolling(30)
                val userId = userIdFlow.value ?: return
                scope.launch(Dispatchers.IO) {
                    authRepository.fetchUser(userId, true)
                }
            } else {
                scope.launch(Dispatchers.IO) {
                    // `addOnCompleteListener` fires on success and on failure, so initialization
                    // is requested whether or not the remote config fetch worked.
                    Firebase.remoteConfig.fetchAndActivate()
                        .addOnCompleteListener {
                            scope.launch(Dispatchers.Main) {
                                getView()?.requestInitialization()
                            }
                        }
                }
            }
        } else {
            // A user is already known, so polling restarts with interval 0 instead of 30.
            startUserPolling(0)
        }
    }

    override fun onMainRequested() {
        showMain()
    }

    override fun updatePushToken(fcmToken: String) {
        tracker.setPushToken(fcmToken)
    }

    override fun setViewVisible(visible: Boolean) {
        viewVisible = visible
    }

    override fun logParams(params: Map<String, String>) {
        eventLogger.logParams(params)
    }

    override fun restartUserPolling() {
        val id = userIdFlow.value ?: return
        startUserPolling(30)
        scope.launch(Dispatchers.IO) {
            // The error is logged and swallowed, so a failed fetch does not fail the launched
            // coroutine.
            runCatching { authRepository.fetchUser(id, true) }
                .exceptionOrNull()
                ?.let { Timber.a.d(it, "Failed to get user") }
        }
    }

    private fun showMain() {
        // The flag is set before the launches so that an `openDestination` arriving now goes
        // straight to the view.
        mainShown = true
        scope.launch(Dispatchers.Main) {
            getView()?.showMainScreen()
        }
        val screen = pendingScreen
        if (screen != null) {
            scope.launch(Dispatchers.Main) {
                getView()?.openDestination(screen)
            }
        }
    }

    private fun startUserPolling(interval: Long) {
        // Without an id, nothing is polled and any running job is left untouched.
        val id = userIdFlow.value ?: return
        pollingJob?.cancel()
        val query = Request2(id, interval)
        val flow = userRepository.poll(query)
        val flowWithCollect = flow.onEach { user ->
            onUserUpdated(user)
        }
        // Collection runs on IO inside the presenter scope, so `onUserUpdated` runs there and
        // switches to Main for each view call.
        pollingJob = flowWithCollect.launchIn(scope + Dispatchers.IO)
    }

    private suspend fun onUserUpdated(updated: UserEntity) {
        // An update equal to the last one, by `equals`, is ignored entirely.
        if (currentUser == updated) return
        // On the first update the previous value is null, so any non-null force-update value
        // counts as changed.
        val differs = updated.getForceUpdate() != currentUser?.getForceUpdate()
        Sentry.setUser(
            User().apply {
                id = updated.getUserId()
                email = updated.getEmail()
            }
        )
        val noRents = !updated.hasActiveRent()
        val userId = updated.getUserId()
        if (firstRun) {
            scope.launch(Dispatchers.Main) { analytics.setUserId(userId) }
            firstRun = false
        }
        configProvider.execute(ConfigRequest.Update(updated.getConfig().isEnabled()))
        // The first matching branch wins. The first five apply only when the user has no active
        // rent; for example, a user with debt and an active rent skips `showDebt` and reaches the
        // later checks.
        when {
            noRents && updated.getPartnerSubscriptionsValue().isNotEmpty() -> {
                requestQueue.execute(AppStateRequest.Refresh(AppStateTarget.All))
                withContext(Dispatchers.Main) { getView()?.showPartnerSubscriptions() }
            }

            noRents && updated.isBlocked() ->
                withContext(Dispatchers.Main) { getView()?.showBlocked() }

            noRents && updated.isDeleted() -> {
                withContext(Dispatchers.Main) { getView()?.showDeleted() }
                // After deletion polling stops, so no further updates arrive.
                pollingJob?.cancel()
            }

            noRents && updated.hasDebt() ->
                withContext(Dispatchers.Main) { getView()?.showDebt(updated) }

            noRents && updated.hasIncorrectDocuments() && !viewVisible ->
                withContext(Dispatchers.Main) { getView()?.showIncorrectDocuments() }

            updated.isAppDisabled() ->
                withContext(Dispatchers.Main) { getView()?.showAppDisabled() }

            updated.getForceUpdate() == UserEntity.ForceUpdate.HARD ->
                withContext(Dispatchers.Main) { getView()?.showForceUpdate() }

            else -> {
                // First user received: open the main screen and start the background work
                if (currentUser == null) {
                    // `currentUser` is null only until the first update has passed through this
                    // method, so this block runs once per presenter.
                    showMain()
                    if (appState.rentStorage.getActiveRent() != null) {
                        withContext(Dispatchers.Main) { getView()?.openActiveRent() }
                    }
                    scope.launch(Dispatchers.IO) { navigator.sync(updated) }
                    scope.launch(Dispatchers.IO) { lifecycle.track() }
                }
                if (updated.getForceUpdate() == UserEntity.ForceUpdate.SOFT && differs) {
                    withContext(Dispatchers.Main) { getView()?.showSoftUpdate() }
                }
            }
        }
        // Stored after every branch, blocking ones included, and used both for the equality check
        // and for `differs`.
        currentUser = updated
    }

    private suspend fun awaitRefresh(user: UserEntity) {
        // The location state is waited for at most 2000 ms. On timeout it is null, so
        // `locationTurnedOff` is false and no reminder is shown.
        val locationState = withTimeoutOrNull(2000L) { settings.getLocationState() }
        // Location reminder is shown on every fifth launch only
        val isReminderTurn = (appState.preferences.getLocationPromptCounter() + 1) % 5 == 0
        // With a counter of 4, (4 + 1) % 5 is 0, so this is a reminder turn; with a counter of 5
        // the result is 1, so it is not.
        val locationTurnedOff = locationState?.getStatus() == LocationState.Status.TURNED_OFF
        val promoShown = appState.preferences.isPromoShown()
        // On the first launch (count 0) only onboarding is shown and the count is incremented, so
        // promo and the location reminder wait for a later launch.
        if (appState.preferences.getLaunchCount() < 1) {
            withContext(Dispatchers.Main) { getView()?.showOnboarding() }
            appState.preferences.incrementLaunchCount()
        } else {
            if (!user.hasActiveRent() && user.isPromoAvailable() && !promoShown) {
                withContext(Dispatchers.Main) { getView()?.showPromo() }
            }
            if (isReminderTurn && locationTurnedOff) {
                withContext(Dispatchers.Main) { getView()?.showLocationDisabled() }
            }
        }
        // `showContent` runs on both paths, after any prompt above.
        withContext(Dispatchers.Main) { getView()?.showContent() }
    }
}
