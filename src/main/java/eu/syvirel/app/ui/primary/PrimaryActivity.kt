/*
 * Runs the app's primary screen, stacking three layers in separate containers: the main map
 * fragment, a navigation host whose graph is rebuilt for each screen opened, and overlays such as
 * the PIN lock, the deep-link handler and the network error. Presenter callbacks, fragment
 * interactor calls and deep-link destinations almost all end in navigateToDestination, which makes
 * the requested screen the graph's start destination. Screens that answer back do so through
 * fragment-result listeners, which are registered on the host's child fragment manager before
 * navigating. Back presses go to the nav controller first, then the host's children, then the main
 * fragment's children; resetNavigationHost lets taps through to the map again once the host is
 * empty. The splash screen's hold condition reads transitionPending, and a connectivity poll
 * started on each resume lays a no-connection banner over the content.
 */
package eu.syvirel.app.ui.primary

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.prepareShowPlaces
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mapbox.maps.MapboxMap
import com.my.tracker.MyTracker
import eu.syvirel.app.databinding.ActivityPrimaryBinding
import eu.syvirel.app.inappupdate.`RuStoreInAppUpdater$suggestUpdateIfNeeded$2`
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.hde.HDEFAQFragment
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.deeplink.DeepLinkFragment
import eu.syvirel.app.ui.main.map.MapFragment
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.networkerror.NetworkErrorFragment
import eu.syvirel.app.ui.onboarding.Onboarding
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.app.ui.refillguide.RefillGuideFragment
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.PrimaryView
import io.appmetrica.analytics.impl.ReloadableScreen
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.KV1
import io.appmetrica.analytics.impl.InstallUpdateDialog
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import io.appmetrica.analytics.impl.BackPressHandler
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltPresenterActivityBase
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.MapHelpers
import io.appmetrica.analytics.impl.PrimaryActivityDependencies
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.InstallStateUpdateListener
import io.appmetrica.analytics.impl.KH0
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.InfoButtonAction
import io.sentry.SentryIntegrationPackageStorage
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import android.net.ConnectivityManager
import by.kirich1409.viewbindingdelegate.viewBinding
import io.appmetrica.analytics.impl.Xs
import io.appmetrica.analytics.impl.Y51
import io.appmetrica.analytics.impl.PrimaryScreenPresenter
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.Destination
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.PinLockFragment
import io.appmetrica.analytics.impl.ForegroundRefreshable
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.sB1
import io.appmetrica.analytics.impl.LaunchSplashScreen
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.util.IntegrationUtils
import ru.belkacar.belkacar.R
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Besides PrimaryView, it implements the interactor and listener interfaces of several screens, so
 * their requests are routed here into the navigation host or the main fragment.
 */
class PrimaryActivity : HiltPresenterActivityBase<PrimaryView, PrimaryScreenPresenter>(), PrimaryView, DeepLinkFragment.Interactor, PinLockFragment.b, MainFragment.Interactor,
    SupportDialogFragment.Interactor, HDEFAQFragment.Interactor, AccountManagementFragment.Listener,
    RefillGuideFragment.RefillInteractor {

    /**
     * Late-initialised and read in onCreate right after super.onCreate, so it must be set by then;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dependencies: PrimaryActivityDependencies
    /**
     * Holds the fade-out of the loading container started by hideLoadingAndShowContent. onDestroy
     * cancels it, and a ViewPropertyAnimator end action does not run when the animation is
     * cancelled, so the container is not touched after destruction.
     */
    var contentAnimator: ViewPropertyAnimator? = null
    /**
     * The splash screen stays up while this is false. hideLoadingAndShowContent, showNetworkError
     * and showPinScreen set it to true, and nothing in this class sets it back.
     */
    var transitionPending = false
    /**
     * Set only by showMainFragment, and only after it really committed a new MainFragment.
     */
    var mainFragmentAdded = false
    /**
     * The banner added through addContentView while offline, or null when none is shown; it lets
     * the connectivity observer add at most one banner and find it again to remove it.
     */
    private var noConnectionView: View? = null
    override val canNavigate = true

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity becomes its
         * only root. The extra is read once by ignoreRegistrationChat.
         */
        fun createIntent(context: Context, ignoreRegistrationChat: Boolean): Intent =
            Intent(context, PrimaryActivity::class.java)
                .putExtra("ignore_registration_chat", ignoreRegistrationChat)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Its flow J is collected in onCreate, and each emission runs onBackPressed exactly as the
     * back key would.
     */
    private val viewModel: NavigateBackViewModel by viewModels()
    private val backStackViewModel: FragmentsBackStackViewModel by viewModels()
    /**
     * Bound through the view with id content_frame, so it is usable only after setContentView in
     * onCreate.
     */
    val vb: ActivityPrimaryBinding by viewBinding(ActivityPrimaryBinding::bind, R.id.content_frame)

    /**
     * One instance lives as long as the activity, so onPause removes the same listener that
     * onResume added. Building it also records the navigation integration and its package in
     * Sentry's SDK metadata.
     */
    private val navigationListener = SentryNavigationListener().also {
        IntegrationUtils.addIntegrationToSdkVersion("NavigationListener")
        SentryIntegrationPackageStorage.getInstance()
            .addPackage("maven:io.sentry:sentry-android-navigation", io.sentry.android.navigation.BuildConfig.VERSION_NAME)
    }

    /**
     * Defaults to false when the extra is absent. It is evaluated on first access in onCreate, and
     * because onNewIntent never replaces the activity's intent, later intents do not change it.
     */
    private val ignoreRegistrationChat: Boolean by lazy { intent.getBooleanExtra("ignore_registration_chat", false) }

    /**
     * Only the data URI of a new intent is used: an intent without data does nothing, and
     * getIntent still returns the starting intent.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let(::handleDeepLink)
    }

    override fun onResume() {
        super.onResume()

        // The listener is added on every resume and removed in onPause, so it is attached only
        // while the activity is resumed. If the back stack is not empty, its last entry is passed
        // to the listener immediately.
        // Sentry's listener reads NavDestination.route (navigation 2.4+; the build links 2.3.5): it is
        // added only where Sentry runs, as it records nothing otherwise, and the destinations have routes.
        if (io.sentry.Sentry.isEnabled() && runCatching { androidx.navigation.NavDestination::class.java.getMethod("getRoute") }.isSuccess) {
            getNavController().addOnDestinationChangedListener(navigationListener)
        }

        // This whole stream is built and subscribed on every resume, so each return to the
        // foreground creates a new observer.
        // A first check at once, then one every 30 seconds.
        val source = Observable.create<Long> { it.onNext(0L) }
        val unit = TimeUnit.SECONDS
        val computation = Schedulers.computation()
        // The interval's first tick comes after 30 seconds, so together with the immediate 0 the
        // checks run at 0 s, 30 s, 60 s and so on; the tick values are discarded by the map below.
        val ticks = source.mergeWith(Observable.interval(30L, 30L, unit, computation))
        val delayed = ticks
        // Each step reads whether the device has a connection.
        val mapped = delayed.map { (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true }
        // The first value always passes and later values pass only on a change, so the banner is
        // added or removed only when connectivity flips, not on every 30-second check.
        val distinct = mapped.distinctUntilChanged()
        val background = Schedulers.io()
        // The immediate emission and its connectivity read run on an io thread; each interval tick
        // and its read run on the computation thread that emits it.
        val subscribed = distinct.subscribeOn(background)
        val mainThread = AndroidSchedulers.mainThread()
        val bufferSize = Flowable.bufferSize()
        // Views can only be changed on the main thread. delayError false means an error reaches
        // the subscriber ahead of any values still queued.
        val observed = subscribed.observeOn(mainThread, false, bufferSize)
        val countStream = observed
        val observer = countStream.subscribe { isConnected ->
            // Without a connection, a notification is laid over the top of the screen.
            if (!isConnected) {
                // The light status-bar icons are set on every offline emission; the online branch
                // leaves them as they are.
                FragmentExtensions.setLightStatusBarIcons(this, true)
                if (noConnectionView == null) {
                    // Inflated with no parent, so the banner's size comes from the layout params
                    // given to addContentView: full width (-1, MATCH_PARENT) and wrapped height
                    // (-2, WRAP_CONTENT), laid over the existing content.
                    val root = layoutInflater.inflate(R.layout.view_no_internet_connection_notification, null)
                    addContentView(root, FrameLayout.LayoutParams(-1, -2))
                    noConnectionView = root
                }
            } else {
                // It is detached through its parent and the field cleared, so the next offline
                // emission inflates a fresh banner instead of re-adding a detached one.
                noConnectionView?.let { (it.parent as? ViewGroup)?.removeView(it) }
                noConnectionView = null
            }
        }
        LifecycleBoundScopes.h(lifecycle).a.h(observer)

        // The cast fails if the host container is missing or not a NavHostFragment. A null top
        // fragment means the navigation host shows nothing, so the main screen is visible and gets
        // reloaded.
        val containerFragment =
            (supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment)
                .childFragmentManager
                .fragments
                .lastOrNull()

        if (containerFragment == null) {
            refreshMainFragment()
        }
        // Runs on every resume, whether or not the host is empty: the main fragment and the host's
        // top fragment are both asked to refresh.
        refreshVisibleFragments()
    }

    override fun onPause() {
        super.onPause()
        // Removing a listener the controller never received, for example when Sentry is off,
        // leaves the controller unchanged.
        getNavController().removeOnDestinationChangedListener(navigationListener)
    }

    /**
     * The fragment is removed with enter and exit animations and no pop animations, since the
     * transaction is not put on the back stack. commit only schedules the removal, so b.r() runs
     * before the fragment is actually gone.
     */
    override fun onPinFlowFinished() {
        val fragment = supportFragmentManager.findFragmentById(R.id.pin_container)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in_fade_in, R.anim.slide_out_fade_out, 0, 0)
            transaction.remove(fragment)
            transaction.commit()
        }
        b.r()
    }

    /**
     * Reacts only when focus is gained; it stops early if there is no main fragment, the map is
     * not ready or no map center is available. The camera snapshot goes to the map view model in
     * that model's own scope.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val mainFragment =
            supportFragmentManager.findFragmentByTag(MainFragment.TAG) as? MainFragment ?: return
        val fragment = mainFragment.mapFragment
        if (hasFocus) {
            val mapboxMap: MapboxMap = fragment.mapboxMap ?: return
            val location = fragment.getMapCenter(true) ?: return
            val model = fragment.viewModel
            // Store current state of the map
            val mapState = MapCameraState(
                location,
                N10.P(mapboxMap.cameraState.center),
                mapboxMap.cameraState.zoom,
                mapboxMap.cameraState.bearing,
                N10.Q(MapHelpers.visibleBounds(mapboxMap)),
            )
            model.viewModelScope.launch { model.updateCameraPosition(mapState) }
        }
    }

    /**
     * Called only when the activity comes back from stopped, never on first start.
     */
    override fun onRestart() {
        super.onRestart()
        b.u()
    }

    /**
     * Clearing the bundle after super removes everything super wrote, including the fragment
     * manager's state, so after recreation onCreate gets an empty bundle and no fragments are
     * rebuilt from saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * super is not called, so even the default view-state restore is skipped.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // State is not restored
    }

    /**
     * Tries four things in order: the controller's navigateUp, then the host's child count: 0
     * checks the main fragment's children, 1 finishes or lets that child handle back, and any
     * other count, including null when the host is missing, goes to the default dispatcher.
     */
    override fun onBackPressed() {
        val navController = getNavController()
        val navigatedUp: Boolean
        // The controller's navigate-up: with a single entry the task is rebuilt up to the parent
        // (or from the deep link that started it); otherwise the back stack is popped.
        navigatedUp = navController.navigateUp()
        if (navigatedUp) {
            // Posted with no delay, so resetNavigationHost runs after the up navigation has
            // settled and clears the host's background only if it ended up with no children.
            ViewExtensions.runDelayed(vb.contentOverlay, 0L, { resetNavigationHost() }, 3)
            return
        }
        val fragmentManager =
            supportFragmentManager
                .findFragmentById(R.id.navigation_host_container)
                ?.childFragmentManager
        val fragmentCount = fragmentManager?.fragments?.size
        // An empty host means the main screen is the visible one.
        if (fragmentCount == 0) {
            val mainFragment = supportFragmentManager.fragments.firstOrNull { it is MainFragment }
            val mainChildren = mainFragment?.childFragmentManager?.fragments
            // True only if the main fragment has exactly two children and their classes include
            // both NavigationFragment and MapFragment: [NavigationFragment, MapFragment] passes,
            // while [MapFragment, MapFragment] or any list of three does not.
            val isMapShown = mainChildren
                ?.takeIf { it.size == 2 }
                ?.map<Fragment, Class<*>> { it.javaClass }
                ?.containsAll(listOf(NavigationFragment::class.java, MapFragment::class.java)) == true
            // True when the last NavigationFragment child has no children of its own, so nothing
            // is open inside the navigation screen.
            val isNavigationEmpty = mainChildren
                ?.lastOrNull { it is NavigationFragment }
                ?.childFragmentManager
                ?.fragments
                ?.isEmpty() == true
            // The map is at its root with nothing opened over it, so back leaves the app.
            if (isMapShown && isNavigationEmpty) {
                finish()
                return
            }
            // Otherwise the default dispatcher pops whatever is open inside the main screen;
            // afterwards the host is reset and the main fragment reloads.
            super.onBackPressed()
            ViewExtensions.runDelayed(vb.contentOverlay, 0L, { resetNavigationHost() }, 3)
            refreshMainFragment()
            return
        }
        // Reached with null or two or more host children; with exactly one, the else branch
        // decides.
        if (fragmentCount != 1) {
            super.onBackPressed()
            ViewExtensions.runDelayed(vb.contentOverlay, 0L, { resetNavigationHost() }, 3)
            refreshMainFragment()
        } else {
            // With one child left, back closes the app when no main fragment exists. A BackPressHandler child
            // handles back itself. Any other child is removed through onBackExhausted.
            if (supportFragmentManager.findFragmentByTag(MainFragment.TAG) == null) {
                finish()
            } else {
                val firstFragment = fragmentManager?.fragments?.firstOrNull()
                if (firstFragment is BackPressHandler) {
                    firstFragment.t1()
                } else {
                    onBackExhausted()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        b.q()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, and the hold condition reads
        // transitionPending, which stays false until a first screen, a PIN lock or a network error
        // is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val splashscreen: LaunchSplashScreen =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    sB1(this)
                } else {
                    LaunchSplashScreen(this)
                }
            splashscreen.apply {
                a()
                // Kept on screen until the first screen is on its way.
                this.b { !transitionPending }
            }
        }
        super.onCreate(savedInstanceState)
        // The binding vb can be used only from here on.
        setContentView(R.layout.activity_primary)
        dependencies.run {
            // Branches on an enum ordinal, so the order of that enum's constants decides the path:
            // 0 and any ordinal not listed take the same call, 2 wires the in-app update
            // listeners, 3 does nothing.
            when (a.a().ordinal) {
                0 -> b.suggestUpdateIfNeeded(this@PrimaryActivity)
                2 -> {
                    val updater = c
                    val applicationContext = this@PrimaryActivity.applicationContext
                    val client = KV1(applicationContext)
                    val manager = client.a.value
                    val updateTask = manager.a(null)
                    // A downloaded update offers its install.
                    val stateListener = InstallStateUpdateListener { state ->
                        if (state.installStatus == 1) InstallUpdateDialog.a(this@PrimaryActivity) { client.a(AppUpdateOptions.Builder().build()) }
                    }
                    // With an update available, the state of its download is listened to.
                    updateTask.a(KH0 { info -> if (info.updateAvailability == 2) client.b.add(stateListener) })
                    this@PrimaryActivity.lifecycle.addObserver(
                        `RuStoreInAppUpdater$suggestUpdateIfNeeded$2`(
                            updateTask,
                            updater,
                            this@PrimaryActivity,
                            client,
                            stateListener,
                        )
                    )
                }
                3 -> {}
                else -> b.suggestUpdateIfNeeded(this@PrimaryActivity)
            }
        }
        // First access of ignoreRegistrationChat, which reads the intent extra here.
        b.v(ignoreRegistrationChat)
        // Handles deep link
        intent?.data?.let(::handleDeepLink)
        // Receives the link text, or null when the activity was started without data.
        b.p(intent?.data?.toString())
        // The network error screen's retry starts over.
        supportFragmentManager.setFragmentResultListener(NetworkErrorFragment.RETRY_REQUEST_KEY, this) { _, _ -> b.t() }
        b.t()
        // Each emission of the view model's flow runs the same back handling as the back key.
        LifecycleFlowCollector.collectWhileStarted(viewModel.J, this) {
            onBackPressed()
        }
        // The screens' back stack checks (a fine's back arrow, the debts' pay dialog) go back as the back key does.
        LifecycleFlowCollector.collectWhileStarted(backStackViewModel.eventFlow, this) { onBackPressed() }
    }

    /**
     * The loading overlay is faded and the splash released before the info opens. Of its two
     * buttons, only CallSupportPhone has a branch in infoActionHandler; Close falls into its else.
     */
    override fun showLivenessRejectedInfo() {
        hideLoadingAndShowContent()
        requestInfo(
            Info()
                .addContentSpace32()
                .addContentH1Text(
                    textResId = R.string.info_user_rejected_after_liveness_title,
                    indentLeftResId = R.dimen.indent_32,
                    indentRightResId = R.dimen.indent_32,
                )
                .addContentSpace24()
                .addContentBodyText(
                    textResId = R.string.info_user_rejected_after_liveness_body,
                    indentLeftResId = R.dimen.indent_32,
                    indentRightResId = R.dimen.indent_32,
                )
                .addFloatingControlButton(
                    action = InfoButtonAction.CallSupportPhone,
                    textResId = R.string.info_user_rejected_after_liveness_support_button,
                )
                .addFloatingControlSpace12()
                .addFloatingControlMaterialOutlinedButton(
                    action = InfoButtonAction.Close,
                    textResId = R.string.info_user_rejected_after_liveness_cancel_button,
                )
                .addFloatingControlSpace24(),
            infoActionHandler,
        )
    }

    /**
     * Shows a single log-out button; its result goes to infoActionHandler like the other infos
     * here.
     */
    override fun showDeclineInfo() {
        hideLoadingAndShowContent()
        requestInfo(
            Info()
                .addContentSpace32()
                .addContentH1Text(
                    textResId = R.string.decline_title,
                    indentLeftResId = R.dimen.indent_32,
                    indentRightResId = R.dimen.indent_32,
                )
                .addContentSpace24()
                .addContentBodyText(
                    textResId = R.string.decline_description,
                    indentLeftResId = R.dimen.indent_32,
                    indentRightResId = R.dimen.indent_32,
                )
                .addFloatingControlButton(
                    action = InfoButtonAction.LogOut,
                    textResId = R.string.decline_button_logout,
                )
                .addFloatingControlSpace24(),
            infoActionHandler,
        )
    }

    /**
     * Throws if no main fragment is attached. The bottom bar is hidden at once and again in
     * runOnCommit, because commit only schedules the ad fragment's addition to the navigation
     * fragment's ad container.
     */
    override fun showAdFragment() {
        val mainFragment =
            supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        val fragment = mainFragment.navigationFragment
        val childFragmentManager = fragment.childFragmentManager
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_fade_in, R.anim.slide_out_fade_out, 0, 0)
        transaction.add(R.id.ad_container, Xs(), Xs.K0)
        transaction.runOnCommit { fragment.setBottomBarVisible(false) }
        transaction.commit()
        mainFragment.navigationFragment.setBottomBarVisible(false)
    }

    /**
     * The listener goes on the host's child fragment manager before navigating. A later
     * registration under CAMERA_REQUEST_KEY replaces this one, so processPhotos and
     * openStreamCapture overwrite each other's callback. A missing KEY_FILES list yields an empty
     * list.
     */
    override fun processPhotos(
        arguments: Array<CameraFragment.PhotoRequest>,
        callback: (List<CameraFragment.PhotoResult>) -> Unit,
    ) {
        supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.let {
            it.childFragmentManager.setFragmentResultListener("CAMERA_REQUEST_KEY", this) { _, result ->
                callback(result.getParcelableArrayList<CameraFragment.PhotoResult>("KEY_FILES").orEmpty())
                // The flow then pops itself off the controller.
                emptyHostOncePopped()
            }
        }
        val bundle = Bundle()
        bundle.putParcelableArray("requests", arguments)
        navigateToDestination(R.id.camera_flow, bundle)
    }

    /**
     * Makes the bottom navigation and the menu button visible, then schedules showMoreButton on
     * the menu button with 500L as the delay argument; throws if no main fragment is attached.
     */
    override fun hideMapOverlays() {
        val mainFragment =
            supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        val fragment = mainFragment.navigationFragment
        ViewExtensions.show(fragment.binding.bottomNavigation)
        ViewExtensions.show(fragment.binding.menuButton)
        ViewExtensions.runDelayed(fragment.binding.menuButton, 500L, { fragment.showMoreButton() }, 2)
    }

    /**
     * Schedules only the more-button call, with the same 500L delay argument as hideMapOverlays,
     * and shows nothing first.
     */
    override fun animateNavigationHeader() {
        val mainFragment =
            supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        val fragment = mainFragment.navigationFragment
        ViewExtensions.runDelayed(fragment.binding.menuButton, 500L, { fragment.showMoreButton() }, 2)
    }

    /**
     * Shares CAMERA_REQUEST_KEY with processPhotos, so the last caller owns the result. The
     * callback gets the KEY_RESULT string, or null if it is absent, and unlike processPhotos this
     * path does not empty the host afterwards.
     */
    fun openStreamCapture(
        localPaths: ArrayList<StreamCapturePhotoItem>,
        shouldDeleteOnCancel: Boolean,
        orderId: String,
        resultCallback: (String?) -> Unit,
    ) {
        supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.let {
            it.childFragmentManager.setFragmentResultListener("CAMERA_REQUEST_KEY", this) { _, result ->
                resultCallback(result.getString("KEY_RESULT"))
            }
        }
        val items = localPaths.toTypedArray()
        val bundle = Bundle()
        bundle.putString("rent_id", orderId)
        bundle.putParcelableArray("local_paths", items)
        bundle.putBoolean("delete_on_cancel", shouldDeleteOnCancel)
        navigateToDestination(R.id.streamCaptureFragment, bundle)
    }

    /**
     * Throws if no main fragment is attached; the second argument of onRentStarted is always null
     * here.
     */
    override fun openActiveRent(rentId: String) =
        (supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment).onRentStarted(rentId, null)

    /**
     * The flag is set before the permission screen is shown, so each map fragment instance shows
     * that screen at most once however often this is called. The result listener is tied to the
     * map fragment's lifecycle.
     */
    override fun requestLocationPermissions() {
        val mainFragment =
            supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        val fragment = mainFragment.mapFragment
        if (!fragment.permissionsRequested) {
            fragment.permissionsRequested = true
            fragment.parentFragmentManager.setFragmentResultListener(
                "PERMISSIONS_REQUEST_KEY",
                fragment,
                fragment.permissionsResultListener,
            )
            PermissionScreenFactory.a.c(63).show(fragment.parentFragmentManager, null)
            if (Y51.c(fragment)) {
                val model = fragment.viewModel
                // onUserLocationClicked is launched on the main dispatcher in the map view model's
                // scope.
                model.viewModelScope.launch(Dispatchers.Main) { model.onUserLocationClicked() }
            }
        }
    }

    /**
     * Does nothing when no main fragment exists or it is not a ReloadableScreen.
     */
    fun refreshMainFragment() {
        (supportFragmentManager.findFragmentByTag(MainFragment.TAG) as? ReloadableScreen)?.l1()
    }

    /**
     * Each call adds a new DeepLinkFragment under the same tag, so two quick links leave two such
     * fragments. commitAllowingStateLoss lets a link arriving through onNewIntent be handled even
     * after state was saved.
     */
    fun handleDeepLink(uri: Uri) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = DeepLinkFragment()
        val link = uri.toString()
        val bundle = Bundle()
        bundle.putString("uri", link)
        fragment.arguments = bundle
        transaction.add(R.id.deeplink_container, fragment, DeepLinkFragment.TAG)
        transaction.commitAllowingStateLoss()
    }

    override fun onMapDestinationReceived(destination: Destination) {
        val mainFragment =
            supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        // A link given at start comes while the map is not drawn yet: it is handed on once it is.
        val mapActive = mainFragment.mapFragment.viewModel.isActive
        // Null or false both wait. The observer removes itself on the first true and calls this
        // method again, which now passes the check. If the map's view lifecycle is destroyed
        // first, LiveData drops the observer and the destination is not handled. This path needs
        // the map fragment to have a view.
        if (mapActive.value != true) {
            return mapActive.observe(mainFragment.mapFragment.viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (!value) return
                    mapActive.removeObserver(this)
                    onMapDestinationReceived(destination)
                }
            })
        }
        when (destination) {
            is Destination.Places -> {
                val target = destination.bbox
                if (target == null) {
                    val model = mainFragment.viewModel
                    model.viewModelScope.launch(Dispatchers.IO) { model.prepareShowPlaces() }
                } else {
                    val model = mainFragment.viewModel
                    model.viewModelScope.launch(Dispatchers.IO) { model.prepareShowPlaces() }
                    mainFragment.mapFragment.moveCameraToArea(target)
                }
            }

            is Destination.MapDeeplink -> {
                val target = destination.bbox
                // A map link without a bbox does nothing.
                if (target != null) {
                    mainFragment.mapFragment.moveCameraToArea(target)
                }
            }

            is Destination.CarFilters ->
                mainFragment.onFiltersClicked(destination.idModelsToFilter, destination.idOptionsToFilter)

            is Destination.MenuMore ->
                mainFragment.onMenuClicked()

            is Destination.Radar ->
                mainFragment.showRadar(destination.radarId)

            is Destination.Car -> {
                // With a car id, the car is selected and autoreserve forces the booking flow.
                // Without one, a radar context shows the already-rented info (if the main
                // fragment's interactor is null, nothing happens), autoreserve alone calls aq0.a,
                // and any other case does nothing.
                val alertChoiceDestination = destination
                val carId = alertChoiceDestination.carId
                if (carId == null) {
                    if (alertChoiceDestination.isRadarContext) {
                        mainFragment.interactor?.requestInfo(
                            Info()
                                .addContentSpace48()
                                .addContentEmojiText(
                                    text = "\ud83e\udda5",
                                ).addContentSpace24()
                                .addContentH2Text(
                                    textResId = R.string.car_already_rented_title,
                                ).addContentSpace24()
                                .addContentText(
                                    textResId = R.string.car_already_rented_subtitle,
                                ).addFloatingControlSpace16()
                                .addFloatingControlMaterialButton(
                                    action = InfoButtonAction.ShowRadar,
                                    textResId = R.string.car_already_rented_search_again_button,
                                ).addFloatingControlSpace16()
                                .addFloatingControlMaterialOutlinedButton(
                                    textResId = R.string.car_already_rented_back_to_map_button,
                                ).addFloatingControlSpace16(),
                            { result -> if (result.action == InfoButtonAction.ShowRadar) mainFragment.onRadarClicked() },
                        )
                    } else if (alertChoiceDestination.autoreserve) {
                        aq0.a(mainFragment)
                    }
                } else {
                    val model = mainFragment.viewModel
                    val forceStartBookFlow = alertChoiceDestination.autoreserve
                    model.selectCar(
                        carId,
                        alertChoiceDestination.offerSource,
                        alertChoiceDestination.geozoneGroupId,
                        forceStartBookFlow,
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Non-map destinations open screens in the navigation host. The six map-related ones are
     * passed to b.o rather than to onMapDestinationReceived directly.
     */
    override fun onDestinationReceived(destination: Destination) {
        when (destination) {
            is Destination.SendInAppEvent ->
                b.s(destination.params)
            is Destination.PaymentMethods ->
                navigateToDestinationId(R.id.paymentsFragment)
            is Destination.AddBankCard ->
                navigateToDestinationId(R.id.addBankCardFragment)
            is Destination.InternalAccount ->
                navigateToDestinationId(R.id.internalAccountFragment)
            is Destination.RideHistory ->
                navigateToDestinationId(R.id.historyFragment)
            is Destination.FAQ ->
                openHdeFaq()
            is Destination.Casco ->
                onSearchOpened()
            is Destination.Chat ->
                openHdeChat()
            is Destination.Promocode -> {
                val bundle = Bundle()
                bundle.putString("promocode", destination.promocode)
                navigateToDestination(R.id.promoCodeFragment, bundle)
            }

            is Destination.AccountManagement ->
                navigateToDestinationId(R.id.accountManagementFragment)

            is Destination.DefaultBrowser ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination.url)))

            is Destination.UserRating ->
                navigateToDestinationId(R.id.profileFragment)

            is Destination.RzdBonus -> {
                // Throws if no main fragment is attached. A null activation result only shows the
                // generic error toast and opens nothing.
                val redirectInfo = destination.activationResult
                if (redirectInfo != null) {
                    (supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment).hideCar()
                    val onboarding = Onboarding(redirectInfo)
                    val bundle = Bundle()
                    // The check is decided by Onboarding's type, so it gives the same answer on
                    // every call. If the type were neither Parcelable nor Serializable,
                    // UnsupportedOperationException would be thrown before any navigation.
                    if (Parcelable::class.java.isAssignableFrom(Onboarding::class.java)) {
                        bundle.putParcelable("onboarding", onboarding)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(Onboarding::class.java)) {
                            throw UnsupportedOperationException(
                                Onboarding::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("onboarding", onboarding as Serializable)
                    }
                    navigateToDestination(R.id.onboardingFragment, bundle)
                } else {
                    val style = ToastStyle.ERROR
                    // An empty vararg array makes this the same as a plain getString of the
                    // resource.
                    val message = getString(R.string.error_toast_something_went_wrong, *emptyArray<Any>())
                    AppToasts.createToast(this, R.drawable.ic_warning, style.b, style.c, message).show()
                }
            }

            is Destination.Places,
            is Destination.MapDeeplink,
            is Destination.CarFilters,
            is Destination.MenuMore,
            is Destination.Radar,
            is Destination.Car,
            ->
                b.o(destination)

            is Destination.OpenMtsPremiumSettings ->
                onTariffsOpened()

            is Destination.Nothing -> { }
        }
    }

    /**
     * The listener is registered before navigating, and each call replaces the previous
     * INFO_REQUEST_KEY listener. A result that is missing or not an InfoFragment.Result skips the
     * callback, but the host is still emptied.
     */
    override fun requestInfo(
        info: Info,
        callback: (InfoFragment.Result) -> Unit,
    ) {
        supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.let {
            it.childFragmentManager.setFragmentResultListener("INFO_REQUEST_KEY", this) { _, result ->
                (result.getSerializable("INFO_RESPONSE_KEY") as? InfoFragment.Result)?.let(callback)
                // An info closed by its button pops itself: as the host's first screen it stays, as the camera's flow.
                emptyHostOncePopped()
            }
        }
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Info::class.java)) {
            bundle.putParcelable("info", info as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Info::class.java)) {
                throw UnsupportedOperationException(
                    Info::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("info", info)
        }
        navigateToDestination(R.id.infoFragment, bundle)
    }

    /**
     * The survey screen reads the order id under rent_id.
     */
    override fun onParkingSelected(orderId: String) {
        val bundle = Bundle()
        bundle.putString("rent_id", orderId)
        navigateToDestination(R.id.surveyFragment, bundle)
    }

    /**
     * These one-line overrides each open a fixed destination as written: the profile call opens
     * payments, payment completion opens feedback, search opens casco, and support opens the
     * internal account.
     */
    override fun onProfileOpened() {
        navigateToDestinationId(R.id.paymentsFragment)
    }

    override fun onPaymentFlowFinished() {
        navigateToDestinationId(R.id.feedbackFragment)
    }

    override fun onSearchOpened() {
        navigateToDestinationId(R.id.cascoFragment)
    }

    override fun onSupportOpened() {
        navigateToDestinationId(R.id.internalAccountFragment)
    }

    override fun onDocumentsOpened() {
        navigateToDestinationId(R.id.accountManagementFragment)
    }

    /**
     * The message may be null; it is passed to the add-card screen under reason.
     */
    override fun onBankCardError(message: String?) {
        val bundle = Bundle()
        bundle.putString("reason", message)
        navigateToDestination(R.id.addBankCardFragment, bundle)
    }

    /**
     * As written, closing the profile opens notifications and a started rental opens documents.
     */
    override fun onProfileClosed() {
        navigateToDestinationId(R.id.notificationsFragment)
    }

    override fun onRentalStarted() {
        navigateToDestinationId(R.id.documentsFragment)
    }

    override fun openStories() {
        navigateToDestinationId(R.id.storiesFragment)
    }

    /**
     * Trivial argument-passing openers like this one put one string into the bundle under the key
     * the target screen reads.
     */
    override fun openCarAbout(carAboutId: String) {
        val bundle = Bundle()
        bundle.putString("car_about_id", carAboutId)
        navigateToDestination(R.id.carAboutFragment, bundle)
    }

    override fun onSupportAction() {
        b.e0()
    }

    override fun openRentAct(rentId: String) {
        val bundle = Bundle()
        bundle.putString("rentId", rentId)
        navigateToDestination(R.id.rentActFragment, bundle)
    }

    override fun openPromoCode() {
        navigateToDestinationId(R.id.promoCodeFragment)
    }

    /**
     * Fades the loading overlay first, since this can be the first screen after start.
     */
    override fun openIncorrectDocuments() {
        hideLoadingAndShowContent()
        navigateToDestinationId(R.id.incorrectDocumentsFragment)
    }

    override fun openHdeFaq() {
        navigateToDestinationId(R.id.hdeFAQFragment)
    }

    override fun openHdeChat() {
        navigateToDestinationId(R.id.hdeChatFragment)
    }

    override fun openHistory() {
        navigateToDestinationId(R.id.historyFragment)
    }

    override fun openFreeRide() {
        navigateToDestinationId(R.id.freeRideFragment)
    }

    /**
     * Removes the host's top child outside the navigation back stack, then clears the host's
     * background and click blocking once the removal commits. It needs at least one child: on an
     * empty list, last() throws NoSuchElementException.
     */
    override fun onBackExhausted() {
        val childFragmentManager =
            supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.childFragmentManager
        if (childFragmentManager != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(childFragmentManager.fragments.last())
            transaction.runOnCommit { resetNavigationHost() }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The feedback screen's response string, or null if it is missing, is handed to the event.
     */
    override fun onEventReceived(event: Lo) {
        supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.let {
            it.childFragmentManager.setFragmentResultListener("OFFER_FEEDBACK_REQUEST_KEY", this) { _, result ->
                event.a(result.getString("OFFER_FEEDBACK_RESPONSE_KEY"))
            }
        }
        navigateToDestinationId(R.id.offerFeedbackFragment)
    }

    /**
     * Each of the two fragments refreshes only if it implements ForegroundRefreshable. The cast
     * fails if the host container is not a NavHostFragment.
     */
    fun refreshVisibleFragments() {
        (supportFragmentManager.findFragmentByTag(MainFragment.TAG) as? ForegroundRefreshable)?.w0()
        ((supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment)
            .childFragmentManager
            .fragments
            .lastOrNull() as? ForegroundRefreshable)?.w0()
    }

    override fun showMainFragment() {
        val tag = MainFragment.TAG
        // Idempotent by tag: a second call adds nothing. mainFragmentAdded is set only when a new
        // fragment is actually committed. Committed now: a link's map destination is handed to it next.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // commitNow adds the fragment synchronously, so findFragmentByTag finds it as soon as this
        // returns.
        transaction.add(R.id.main_container, MainFragment(), tag)
        transaction.commitNow()
        mainFragmentAdded = true
    }

    override fun openDebts() {
        hideLoadingAndShowContent()
        navigateToDestinationId(R.id.debtsFragment)
    }

    /**
     * An empty bundle, so the start destination gets no arguments.
     */
    fun navigateToDestinationId(destination: Int) {
        navigateToDestination(destination, Bundle(0))
    }

    /**
     * The cast fails if the host container is missing or not a NavHostFragment; onResume, onPause,
     * back handling and every navigation go through here.
     */
    fun getNavController(): NavController {
        return (supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment).navController
    }

    /**
     * Instead of navigating, this reinflates the graph with id as its start destination, so the
     * opened screen replaces the controller's whole back stack. For example,
     * navigateToDestination(R.id.debtsFragment, b) leaves [debts] with b as its arguments, and
     * back then relies on the host-children checks in onBackPressed.
     */
    fun navigateToDestination(
        id: Int,
        bundle: Bundle,
    ) {
        // This lookup uses the activity's own fragment manager, not the host's child manager.
        if (supportFragmentManager.findFragmentById(id) != null) {
            return // Уже на нужном экране
        }
        // An opaque background and click-eating host keep taps from reaching the main screen
        // underneath; resetNavigationHost undoes both once the host is empty.
        vb.navigationHostContainer.setBackgroundColor(this.getColor(R.color.color_main_activity_background))
        vb.navigationHostContainer.isClickable = true
        val navController = getNavController()
        val navGraph = navController.navInflater.inflate(R.xml.main_navigation)
        navGraph.startDestination = id
        navController.setGraph(navGraph, bundle)
    }

    /**
     * A screen that popped itself off the controller as the host's first screen keeps its fragment (the navigation
     * library keeps a first fragment), so the host is emptied as the back button empties it.
     */
    private fun emptyHostOncePopped() =
        vb.navigationHostContainer.post { if (getNavController().currentDestination == null) onBackExhausted() }

    /** Once the navigation host is empty, taps reach the main screen under it again. */
    private fun resetNavigationHost() {
        // Also true when the host fragment itself is missing, since a null list counts as empty.
        if (supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.childFragmentManager?.fragments.isNullOrEmpty()) {
            vb.navigationHostContainer.background = null
            vb.navigationHostContainer.isClickable = false
        }
    }

    /** The answers of the infos this activity shows: the store's page, a call to support. */
    private val infoActionHandler: (InfoFragment.Result) -> Unit = { result ->
        when (result.action) {
            InfoButtonAction.OpenAppOnPlayStore -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; the number
            // comes from string resources.
            InfoButtonAction.CallSupportPhone -> startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.support_phone), null)))
            else -> Unit
        }
    }

    override fun openPdf(raw: String) {
        // Both pdf routes hand the viewer the document's address.
        navigateToDestination(R.id.pdfViewerFragment, bundleOf("url" to raw))
    }

    override fun onRouteRequested(rentId: String) {
        navigateToDestination(R.id.pdfViewerFragment, bundleOf("url" to rentId))
    }

    /** The main screen hands on the rent screen's messages here (MainFragment.showMessage). */
    override fun onRentIdChanged(rentId: String) {
        android.widget.Toast.makeText(this, rentId, android.widget.Toast.LENGTH_LONG).show()
    }

    override fun onRentFinished() {
        refreshVisibleFragments()
    }

    /**
     * These overrides delegate as written: car to car-about, help to promo code, settings to the
     * FAQ, history to history and notifications to free ride.
     */
    override fun onCarOpened(carId: String) = openCarAbout(carId)

    override fun onHelpRequested() = openPromoCode()

    override fun onSettingsOpened() = openHdeFaq()

    override fun onHistoryOpened() = openHistory()

    override fun onNotificationsOpened() = openFreeRide()

    /** The stream camera of a rent's car review, as the main screen hands it on (JC1.C is openStreamCapture). */
    @Suppress("UNCHECKED_CAST")
    override fun C(itemArray: ArrayList<*>, flag: Boolean, title: String, callback: Function1<*, *>) =
        openStreamCapture(ArrayList(itemArray.filterIsInstance<StreamCapturePhotoItem>()), flag, title) { (callback as (Any?) -> Unit)(it) }

    override fun onTariffsOpened() {
        navigateToDestinationId(R.id.mtsPremiumFragment)
    }

    /**
     * b.onDestroy() runs after super, then the fade is cancelled so its end action does not touch
     * loadingContainer.
     */
    override fun onDestroy() {
        super.onDestroy()
        b.onDestroy()
        contentAnimator?.cancel()
    }

    /**
     * transitionPending is set first so the splash releases at once. The fade is posted with no
     * delay, then setting isVisible false gives the container GONE. A second call starts a new
     * fade and replaces contentAnimator.
     */
    override fun hideLoadingAndShowContent() {
        transitionPending = true
        ViewExtensions.runDelayed(vb.loadingContainer, 0L, {
            contentAnimator = vb.loadingContainer.animate().alpha(0f).withEndAction { vb.loadingContainer.isVisible = false }
        }, 2)
    }

    override fun showNetworkError(networkError: NetworkError) {
        transitionPending = true
        // runOnUiThread lets this be called from any thread, and the tag check keeps a second
        // error screen from stacking on the first. Retry is handled by the listener registered in
        // onCreate.
        runOnUiThread {
            if (supportFragmentManager.findFragmentByTag(NetworkErrorFragment.TAG) == null) {
                val fragment = NetworkErrorFragment().apply { arguments = bundleOf("network_error" to networkError) }
                supportFragmentManager.beginTransaction()
                    .add(R.id.init_error_container, fragment, NetworkErrorFragment.TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing when no error screen is attached; otherwise commit only schedules the removal.
     */
    override fun dismissNetworkErrorFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(NetworkErrorFragment.TAG)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }

    /**
     * The user id is set before the tracker is initialised with the key from resources, then the
     * launch is tracked manually and pending events are flushed.
     */
    override fun initAnalytics(customerId: String) {
        MyTracker.getTrackerParams().setCustomUserId(customerId)
        MyTracker.initTracker(getString(R.string.mytracker_sdk_key), application)
        MyTracker.trackLaunchManually(this)
        MyTracker.flush()
    }

    override fun openUserRating() {
        navigateToDestinationId(R.id.profileFragment)
    }

    override fun openRegistrationChat() {
        hideLoadingAndShowContent()
        navigateToDestinationId(R.id.registrationChatFragment)
    }

    /**
     * Traced: navigateToDestination makes phoneNumber the start with phoneNumber in its args, then
     * the global action pushes setEmail with isRegistration true, giving [phoneNumber, setEmail];
     * back returns to the phone screen through navigateUp.
     */
    override fun openPhoneRegistration(phoneNumber: String) {
        hideLoadingAndShowContent()
        val bundle = Bundle()
        bundle.putString("phoneNumber", phoneNumber)
        navigateToDestination(R.id.phoneNumberFragment, bundle)

        val navController = getNavController()
        val registrationArgs = Bundle()
        registrationArgs.putBoolean("isRegistration", true)
        navController.navigate(R.id.action_global_setEmailFragment, registrationArgs)
    }

    /**
     * Same pattern as openPhoneRegistration: phoneNumber becomes the start with no arguments, then
     * the global action pushes onboarding with the initial defaults, so back from onboarding
     * returns to the phone screen.
     */
    override fun openOnboarding() {
        hideLoadingAndShowContent()
        navigateToDestinationId(R.id.phoneNumberFragment)

        val navController = getNavController()
        val onboarding = OnboardingDefaults.initial
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Onboarding::class.java)) {
            bundle.putParcelable("onboarding", onboarding)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Onboarding::class.java)) {
                throw UnsupportedOperationException(
                    Onboarding::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("onboarding", onboarding as Serializable)
        }
        navController.navigate(R.id.action_global_onboardingFragment, bundle)
    }

    /**
     * Throws if no main fragment is attached; the payload goes on unchanged.
     */
    override fun onRefillClicked(payload: String) {
        (supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment).onRefillClicked(payload)
    }

    override fun showPinScreen() {
        // The PIN screen is the first screen: the splash screen stops holding the drawing back.
        transitionPending = true
        val transaction = supportFragmentManager.beginTransaction()
        // The pin fragment is tagged PinLockFragment.H0. onPinFlowFinished removes it from the same container.
        transaction.setCustomAnimations(R.anim.slide_in_fade_in, R.anim.slide_out_fade_out, 0, 0)
        transaction.add(R.id.pin_container, PinLockFragment(), PinLockFragment.H0)
        transaction.commit()
    }

    /**
     * Only HARD makes the info not closable by back. For SOFT, the also block asks the same Info
     * for an extra spacer and a not-now button with no action; any other type shows only the
     * update button. The update button's action opens the store page through infoActionHandler.
     */
    override fun showUpdateDialog(inAppUpdateType: XO1.d) {
        hideLoadingAndShowContent()
        requestInfo(
            info =
                Info(closableByBackButton = inAppUpdateType != XO1.d.HARD)
                    .addContentSpace32()
                    .addContentH1Text(
                        textResId = R.string.dialog_update_title,
                        indentLeftResId = R.dimen.indent_32,
                        indentRightResId = R.dimen.indent_32,
                    )
                    .addContentSpace24()
                    .addContentBodyText(
                        textResId = R.string.dialog_update_message,
                        indentLeftResId = R.dimen.indent_32,
                        indentRightResId = R.dimen.indent_32,
                    )
                    .addFloatingControlButton(
                        action = InfoButtonAction.OpenAppOnPlayStore,
                        textResId = R.string.dialog_update_update_button,
                        iconResId = R.drawable.ic_arrow_forward,
                    )
                    .also {
                        if (inAppUpdateType == XO1.d.SOFT) {
                            it
                                .addFloatingControlSpace12()
                                .addFloatingControlMaterialOutlinedButton(
                                    textResId = R.string.dialog_update_not_now_button,
                                )
                        }
                    }
                    .addFloatingControlSpace24(),
            callback = infoActionHandler,
        )
    }
}
