/*
 * Runs the map screen: each style load localizes labels, builds the layer components, bundles them
 * in a cN0 holder next to a MapCameraController, and wires map taps, gestures, the map-idle event
 * and the buttons into MapViewModel. The view model answers through eventFlow with MapCommand
 * values. handleCommand splits these into dialogs, camera moves and handleMapEvent, which redraws
 * a component through drawComponents, drives the camera controller, changes layer visibility or
 * filters, or forwards to the parent fragment's Interactor. Once Y51.c(this) is true,
 * locationProvider feeds fixes to the view model through locationConsumer. The Interactor is bound
 * in onAttach and cleared in onDetach, and every call to it here goes through a safe call.
 */
package eu.syvirel.app.ui.main.map

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import coil.imageLoader
import coil.request.ImageRequest
import com.mapbox.maps.Observer
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.plugin.LocationPuck2D
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function as RxFunction
import io.appmetrica.analytics.impl.B90
import io.appmetrica.analytics.impl.DimensionUtils
import io.appmetrica.analytics.impl.GeometryUtils
import io.appmetrica.analytics.impl.MapCameraController
import io.appmetrica.analytics.impl.MapScreenAction
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.Dg1
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.appmetrica.analytics.impl.H41
import io.appmetrica.analytics.impl.Ij1
import io.appmetrica.analytics.impl.JO
import io.appmetrica.analytics.impl.Jx
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.LocationFixConsumer
import io.appmetrica.analytics.impl.CarSummary
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LZ
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.QS1
import io.reactivex.rxjava3.schedulers.Schedulers
import io.appmetrica.analytics.impl.MapScreenCommand
import com.mapbox.android.gestures.MoveGestureDetector
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.appmetrica.analytics.impl.T70
import io.appmetrica.analytics.impl.MapComponentsVisibility
import io.appmetrica.analytics.impl.MapHelpers
import java.util.Objects
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.Y51
import io.appmetrica.analytics.impl.PrimaryView
import io.appmetrica.analytics.impl.Zf0
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.MapComponentCommand
import io.appmetrica.analytics.impl.cN0
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.em0
import io.appmetrica.analytics.impl.f40
import io.appmetrica.analytics.impl.fs1
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.iG0
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.lB1
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single
import io.appmetrica.analytics.impl.mB1
import io.appmetrica.analytics.impl.MapFragmentBase
import io.appmetrica.analytics.impl.ol0
import io.appmetrica.analytics.impl.qN
import io.appmetrica.analytics.impl.rK0
import io.appmetrica.analytics.impl.wN
import ru.belkacar.belkacar.R

import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

class MapFragment : MapFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(). It is added as a lifecycle observer in
     * onViewCreated and receives the camera, tap and location input gathered below.
     */
    val viewModel: MapViewModel by viewModels()

    /** The main screen's request for the cars around the camera again. */
    fun i2() = viewModel.refreshCars()

    /** Whether this map has asked for the location permissions (the activity asks once a map). */
    var permissionsRequested = false

    /** The permissions screen's answer: once granted, the user's place shows on the map. */
    val permissionsResultListener = FragmentResultListener { _, _ ->
        if (Y51.c(this)) {
            // ensureLocationPuck only builds the provider while none is attached, so a repeated
            // grant does not register locationConsumer a second time.
            ensureLocationPuck()
            viewModel.onUserLocationClicked()
        }
    }

    /**
     * Set from parentFragment in onAttach and cleared in onDetach. It is also null when the
     * fragment has no parent fragment, so every call through it is a safe call.
     */
    var interactor: Interactor? = null

    /**
     * Read by createMapInitOptions, so it must be assigned before the map is created; reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mapCameraPrefsAggregator: AppPreferences

    /**
     * Used by enableLocationPuck and must be assigned before the first call there. It gets the
     * heading bearing source and locationConsumer before it is handed to the map.
     */
    lateinit var locationProvider: LZ

    /**
     * Registered with locationProvider in enableLocationPuck and unregistered in onDestroy. Only
     * onLocationChanged does work; the callbacks for animated points, bearing, accuracy radius and
     * puck animator defaults have empty bodies.
     */
    val locationConsumer: LocationFixConsumer = object : LocationFixConsumer {
        override fun onAccuracyRadiusUpdated(vararg radius: Double, options: (ValueAnimator.() -> Unit)?) {}

        override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {}

        override fun onLocationChanged(location: Location) {
            // Each platform fix goes through rK0.a before the view model stores it as the user
            // location.
            viewModel.updateUserLocation(rK0.a(location))
        }

        override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {}

        override fun onPuckAccuracyRadiusAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}

        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}

        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
    }

    /**
     * Assigned in onStyleReady, where its a lambda forwards to the interactor's onMapClick.
     */
    lateinit var gestureListenerHolder: B90

    /**
     * This property and the lateinit components below are created in onStyleReady. handleMapEvent,
     * applyVisibility and the tap handler read them directly, so those paths may only run after
     * the first style has loaded.
     */
    lateinit var compassComponent: wN

    lateinit var symbolComponent: qN

    lateinit var fixComponent: ol0

    lateinit var carsRouteComponent: fs1

    lateinit var parkingComponent: em0

    lateinit var carsComponent: T70

    lateinit var isochroneComponent: H41

    lateinit var parkingZoneComponent: lB1

    lateinit var listComponent: f40

    lateinit var fixEndingComponent: Zf0

    lateinit var isochroneLayers: Dg1

    lateinit var trafficComponent: JO

    lateinit var userPuckComponent: Ij1

    /**
     * Holds a lambda that runs ensureLocationPuck; this class only stores it and never invokes a
     * itself.
     */
    val actionHolder = g61().apply {
        a = { ensureLocationPuck() }
    }

    /**
     * The lambda passes bearing 0.0, so updateLocationButton picks one of its three non-compass
     * states, with locationAllowed taken from Y51.c.
     */
    val secondaryActionHolder = g61().apply {
        a = { updateLocationButton(0.0, Y51.c(this@MapFragment)) }
    }

    /**
     * Subscribed to "map-idle" in onStyleReady and removed in onDestroyView. Each idle event
     * snapshots h2(true), the camera center, zoom, bearing and visible bounds into a
     * MapCameraState. The event is dropped when x0 is null or h2 returns null.
     */
    val mapIdleObserver = Observer {
        val map = x0
        val center = h2(true)
        if (map != null && center != null) {
            viewModel.onCameraIdle(MapCameraState(center, N10.P(map.cameraState.center), map.cameraState.zoom, map.cameraState.bearing, N10.Q(MapHelpers.visibleBounds(map))))
        }
    }

    /**
     * Replaced on every style load. It stays null until onStyleReady has built all thirteen
     * components, and handleMapEvent skips component draw commands while it is null.
     */
    var componentsHolder: cN0? = null

    /**
     * Built in onStyleReady from the view's viewport, x0 and y0. Camera commands, the zoom buttons
     * and every fitBounds call go through it, and each of these is skipped while it is null.
     */
    var radarComponent: MapCameraController? = null

    /**
     * Contract the parent fragment must implement. onAttach throws when a parent fragment exists
     * but does not implement it.
     */
    interface Interactor : mB1 {

        fun hideCar()

        fun hideCarsLoadingNotification()

        fun onCarClicked(id: String, autoReserve: Boolean, offerSource: String?)

        fun onCarsLoaded(cars: List<CarSummary>, geozoneGroupId: String)

        fun onGasStationClicked(id: String)

        fun onGasStationRouteReady(route: Xr1)

        fun onIsochroneIsRendered(center: hG0)

        fun onIsochroneIsRequested()

        fun onMapClick()

        /** The layers button opens the layers screen (shown while a rent shows the button). */
        fun onLayersClicked() {}

        fun onRefillGuideGasStationsLoaded()

        fun onRefillGuideGasStationsLoading()

        /**
         * The three zone callbacks from mB1 get empty default bodies, so a parent need not
         * override them.
         */
        override fun onSpecialParkingZoneAppeared(zoneId: String) {}

        override fun onSpecialParkingZoneClick(zoneId: String) {}

        override fun onSpecialParkingZoneDisappeared() {}

        fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int)

        fun onZoomInClicked()

        fun onZoomOutClicked()

        fun showCarsLoadingNotification()

        fun showRadar(radarId: String?)
    }

    /**
     * Starts the camera at the center and zoom saved in preferences. With nothing saved it uses a
     * fixed center at zoom 12. Both centers are built as hG0 and passed through N10.R before going
     * into CameraOptions.
     */
    override fun createMapInitOptions(context: Context): MapInitOptions {
        val options = super.createMapInitOptions(context)
        val savedCameraPos = mapCameraPrefsAggregator.a.C0()
        if (savedCameraPos != null) {
            options.cameraOptions =
                CameraOptions.Builder()
                    .center(
                        N10.R(
                            hG0(
                                savedCameraPos.a.toDouble(),
                                savedCameraPos.b.toDouble(),
                            ),
                        ),
                    )
                    .zoom(savedCameraPos.c)
                    .build()
        } else {
            // Fixed center and zoom 12.0, used only when no saved position exists.
            options.cameraOptions =
                CameraOptions.Builder()
                    .center(
                        N10.R(
                            hG0(
                                55.7568,
                                37.6127,
                            ),
                        ),
                    )
                    .zoom(12.0)
                    .build()
        }
        // The base options from super are kept; only cameraOptions is replaced.
        return options
    }

    /**
     * This is the callback of loadStyleUri in onViewCreated, so it runs after each style load.
     * Every run creates all components, componentsHolder and radarComponent again, adds the tap
     * and move listeners, and subscribes the idle observer.
     */
    override fun onStyleReady(style: Style) {
        // Labels are Russian (ru_RU) only when Jx.a returns exactly "ru"; any other value, null
        // included, gives English.
        val setLocale = if ("ru" == Jx.a(requireContext())) {
            Locale("ru", "RU")
        } else {
            Locale.ENGLISH
        }
        style.localizeLabels(setLocale)

        // Enables all seven gesture flags. RestrictGestures and RestoreGestures in handleMapEvent
        // later switch the same seven flags off and on together.
        w0.gestures.updateSettings { rotateEnabled = true; pitchEnabled = true; scrollEnabled = true; pinchToZoomEnabled = true; quickZoomEnabled = true; doubleTapToZoomInEnabled = true; doubleTouchToZoomOutEnabled = true }

        // 初始化位置圈
        enableLocationPuck()

        gestureListenerHolder = B90()
        gestureListenerHolder.a = { interactor?.onMapClick() }

        val compass = wN(x0, requireContext())
        compassComponent = compass
        // Each component keeps a visibility flag and pushes it to its layers through MapHelpers.setLayerVisible only
        // when the flag changes. This block turns the compass on. applyVisibility repeats the same
        // check-then-set pattern.
        if (!compass.h) {
            compass.h = true
            MapHelpers.setLayerVisible(compass.d(), compass.h)
        }
        // A feature click on this component opens the car card through ViewExtensions.runDelayed
        // on w0, not as a direct call, with autoReserve false and no offer source.
        compassComponent.d = { id, _ -> ViewExtensions.runDelayed(w0) { interactor?.onCarClicked(id, false, null) } }
        // The bounds are converted with GeometryUtils.toLatLngPath and fitted through
        // radarComponent. The lambda is only invoked later, after radarComponent has been assigned
        // further down in this method.
        compassComponent.e = { bounds -> radarComponent?.fitBounds(GeometryUtils.toLatLngPath(bounds), false, false, false, null) }
        compassComponent.f = {}

        val symbols = qN(x0, requireContext().theme)
        symbolComponent = symbols
        // Symbols push the same flag to two layers, e() and c(), so both appear together.
        if (!symbols.e) {
            symbols.e = true
            MapHelpers.setLayerVisible(symbols.e(), symbols.e)
            MapHelpers.setLayerVisible(symbols.c(), symbols.e)
        }
        // Symbol taps open the car card directly, without the delay used for the compass
        // component.
        symbolComponent.c = { id -> interactor?.onCarClicked(id, false, null) }
        symbolComponent.d = {}

        val traffic = JO(x0)
        trafficComponent = traffic
        // Traffic pushes a literal true, which equals b right after it is set.
        if (!traffic.b) {
            traffic.b = true
            MapHelpers.setLayerVisible(traffic.c, true)
        }

        val fix = ol0(x0, requireContext().theme, y0)
        fixComponent = fix
        if (!fix.e) {
            fix.e = true
            MapHelpers.setLayerVisible(fix.c(), fix.e)
        }
        // Gas station taps reach the interactor through the same runDelayed call on w0 as car
        // taps.
        fixComponent.d = { id -> ViewExtensions.runDelayed(w0) { interactor?.onGasStationClicked(id) } }

        val carsRoute = fs1(x0, requireContext().theme)
        carsRouteComponent = carsRoute
        if (!carsRoute.d) {
            carsRoute.d = true
            MapHelpers.setLayerVisible(carsRoute.c(), carsRoute.d)
            MapHelpers.setLayerVisible(carsRoute.e(), carsRoute.d)
        }

        val parking = em0(x0, requireContext().theme)
        parkingComponent = parking
        if (!parking.e) {
            parking.e = true
            MapHelpers.setLayerVisible(parking.c(), parking.e)
        }
        // Parking taps go back into the view model as a MapScreenAction.g event, not to the
        // interactor.
        parkingComponent.c = { id -> viewModel.sendEvent(MapScreenAction.g(id)) }
        parkingComponent.d = {}

        val cars = T70(x0)
        carsComponent = cars
        if (!cars.b) {
            cars.b = true
            MapHelpers.setLayerVisible(cars.b(), cars.b)
            // Both car layers, b() and c(), follow the single b flag.
            MapHelpers.setLayerVisible(cars.c(), cars.b)
        }

        isochroneComponent = H41(x0, requireContext().theme)
        // The isochrone component starts hidden. Its visibility is set through i here and in
        // applyVisibility, without the flag check used by the other components.
        isochroneComponent.i(false)

        val parkingZone = lB1(x0, requireContext(), y0)
        parkingZoneComponent = parkingZone
        // The check is reversed: parking zones start hidden, so their layers are only touched when
        // the flag was true.
        if (parkingZone.f) {
            parkingZone.f = false
            MapHelpers.setLayerVisible(parkingZone.b(), parkingZone.f)
            MapHelpers.setLayerVisible(parkingZone.d(), parkingZone.f)
        }
        parkingZoneComponent.e = { zoneId -> interactor?.onSpecialParkingZoneClick(zoneId) }

        val list = f40()
        listComponent = list
        // c mirrors parking-zone visibility; applyVisibility sets it from the same command field
        // as parkingZoneComponent.f.
        list.c = false
        list.d = { zoneId -> interactor?.onSpecialParkingZoneAppeared(zoneId) }
        list.e = { interactor?.onSpecialParkingZoneDisappeared() }

        fixEndingComponent = Zf0(x0, requireContext().theme)
        // The fixEndingComponent and isochroneLayers start hidden through their own g and h
        // methods.
        fixEndingComponent.g(false)
        isochroneLayers = Dg1(x0, requireContext().theme)
        isochroneLayers.h(false)

        val userPuck = Ij1(x0, requireContext().theme)
        userPuckComponent = userPuck
        if (!userPuck.b) {
            userPuck.b = true
            // The user puck component is always made visible, with a literal true as for traffic.
            MapHelpers.setLayerVisible(userPuck.c, true)
        }

        // The holder is created only after every component exists. Until then handleMapEvent drops
        // MapComponentCommand draw commands, because componentsHolder is still null.
        componentsHolder = cN0(
            compassComponent,
            symbolComponent,
            carsRouteComponent,
            fixComponent,
            carsComponent,
            isochroneComponent,
            isochroneLayers,
            parkingZoneComponent,
            listComponent,
            parkingComponent,
            trafficComponent,
            fixEndingComponent,
            userPuckComponent,
        )

        // Created after componentsHolder, so camera commands and draw commands both become active
        // in the same style load.
        radarComponent = MapCameraController(
            g2().viewport,
            x0,
            y0,
        )

        // Runs once componentsHolder and radarComponent are set. Component and camera commands
        // that arrive before this point are dropped by the null checks in handleMapEvent.
        viewModel.initialize()

        x0?.addOnMapClickListener { point ->
            // A car under the finger opens its card, a special parking zone its description; a tap
            // elsewhere is the interactor's.
            val map = x0
            // Only the compass component layer and the parking zone layer are queried, at the
            // tapped pixel, and the first feature found decides the outcome.
            map.queryRenderedFeatures(
                RenderedQueryGeometry(map.pixelForCoordinate(point)),
                RenderedQueryOptions(listOf(compassComponent.d().layerId, parkingZoneComponent.b().layerId), null),
            ) { found ->
                val hit = found.value?.firstOrNull()
                // A feature without an "id" string property counts as a tap on empty map, the same
                // as no feature at all.
                val id = hit?.feature?.getStringProperty("id")
                when {
                    id == null -> interactor?.onMapClick()
                    // Hits from "parking_zones_source" go to the zone click lambda. Any other hit
                    // is handled as a compass component click, with an empty string as the second
                    // argument.
                    hit?.source == "parking_zones_source" -> parkingZoneComponent.e(id)
                    else -> compassComponent.d(id, "")
                }
            }
            // Returning true marks the tap as consumed, so Mapbox does not pass it on to later map
            // click listeners.
            true
        }
        initMapCameraMoveListeners()

        val map = x0
        // Reports the starting camera once, before any gesture or idle event, so the view model
        // already has a position.
        if (map != null) {
            val center = h2(true)
            if (center != null) {
                viewModel.updateCameraPosition(
                    MapCameraState(
                        center,
                        N10.P(map.cameraState.center),
                        map.cameraState.zoom,
                        map.cameraState.bearing,
                        N10.Q(MapHelpers.visibleBounds(map)),
                    ),
                )
            }
            // From here on, each settled camera is reported through mapIdleObserver.
            map.subscribe(mapIdleObserver, listOf("map-idle"))
        }

        // All four buttons use ViewExtensions.throttleClicks with 300L and the lifecycle-bound
        // scope. The zoom buttons notify the interactor first and then change zoom through
        // radarComponent, by +1.0 or −1.0.
        ViewExtensions.throttleClicks(g2().zoomInButton, LifecycleBoundScopes.h(lifecycle).b, 300L, null, { interactor?.onZoomInClicked(); radarComponent?.zoomBy(1.0) }, 12)
        ViewExtensions.throttleClicks(g2().zoomOutButton, LifecycleBoundScopes.h(lifecycle).b, 300L, null, { interactor?.onZoomOutClicked(); radarComponent?.zoomBy(-1.0) }, 12)
        // Without the location permission the button asks for it (again), as the start does.
        ViewExtensions.throttleClicks(g2().userLocationButton, LifecycleBoundScopes.h(lifecycle).b, 300L, null, {
            // The permission request is skipped silently when the host activity is not a
            // PrimaryView, because of the safe cast.
            if (Y51.c(this)) { ensureLocationPuck(); viewModel.onUserLocationClicked() } else { permissionsRequested = false; (activity as? PrimaryView)?.requestLocationPermissions() }
        }, 12)
        ViewExtensions.throttleClicks(g2().layersButton, LifecycleBoundScopes.h(lifecycle).b, 300L, null, { interactor?.onLayersClicked() }, 12)

        // Called last, after the components, camera controller and listeners all exist.
        viewModel.observeMapUpdates()
    }

    /**
     * Forwards gesture-driven camera movement to the view model. It uses h2(false), while the idle
     * observer and the initial report use h2(true).
     */
    private fun initMapCameraMoveListeners() {
        x0?.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                val map = x0
                if (map != null) {
                    val cameraState = map.cameraState
                    if (cameraState != null) {
                        val center = h2(false)
                        if (center != null) {
                            val cameraCenter = N10.P(cameraState.center)
                            val zoom = cameraState.zoom
                            val bearing = cameraState.bearing
                            // Bounds are computed again through x0 rather than reusing map. The
                            // result is null if x0 has become null meanwhile.
                            val bounds = x0?.let { MapHelpers.visibleBounds(it) }?.let { N10.Q(it) }
                            val position = MapCameraState(center, cameraCenter, zoom, bearing, bounds)
                            viewModel.onCameraMove(position)
                        }
                    }
                }
                // Returning false leaves the move for the map to handle, so the camera keeps
                // following the finger.
                return false
            }

            override fun onMoveBegin(detector: MoveGestureDetector) {
                val map = x0
                if (map != null) {
                    val center = h2(false)
                    if (center != null) {
                        viewModel.onCameraMoveStarted(
                            MapCameraState(
                                center,
                                N10.P(map.cameraState.center),
                                map.cameraState.zoom,
                                map.cameraState.bearing,
                                N10.Q(MapHelpers.visibleBounds(map)),
                            ),
                        )
                    }
                    // The list component is told the move started, using the raw bounds and zoom.
                    // This runs even when h2(false) returned null and the view model got nothing.
                    listComponent.b(map.getBounds().bounds, map.cameraState.zoom, QS1.STARTED)
                }
            }

            // Move end is not reported here; the map-idle observer delivers the settled camera
            // instead.
            override fun onMoveEnd(detector: MoveGestureDetector) {}
        })
    }

    /**
     * The missing-permission lint check is suppressed; the body only acts when Y51.c(this) is
     * true.
     */
    @SuppressLint("MissingPermission")
    fun enableLocationPuck() {
        if (Y51.c(this)) {
            w0.location.updateSettings {
                enabled = true
                // The user-location drawable is passed as the top image and ic_symbol_empty as the
                // bearing image.
                locationPuck = LocationPuck2D(null, resources.getDrawable(R.drawable.ic_symbol_user_location, context?.theme), resources.getDrawable(R.drawable.ic_symbol_empty, context?.theme))
            }
            w0.location2.updateSettings2 { puckBearingEnabled = true }
            locationProvider.updatePuckBearingSource(PuckBearingSource.HEADING)
            // The consumer and the heading bearing source are set on the provider before the
            // provider is attached to the map. Calls routed through ensureLocationPuck reach this
            // only while no provider is attached.
            locationProvider.registerLocationConsumer(locationConsumer)

            w0.location.setLocationProvider(locationProvider)
        }
    }

    /**
     * The guarded entry point used by the tap handlers and the permission result. onStyleReady
     * calls enableLocationPuck directly.
     */
    fun ensureLocationPuck() {
        if (w0.location.getLocationProvider() == null) {
            enableLocationPuck()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        val message = "Cannot find ${MapFragment::class.simpleName} interactor"
        // With no parent fragment, interactor simply stays null. A parent of another type throws
        // IllegalStateException with the message built above.
        if (parent != null && parent !is Interactor) {
            throw IllegalStateException(message)
        }
        // The cast is to a nullable type, so a null parent assigns null without throwing.
        interactor = parent as Interactor?
    }

    override fun onDestroy() {
        // The consumer is removed only while the location component is enabled, and only when a
        // provider is attached.
        if (w0.location.enabled) {
            w0.location
                .getLocationProvider()
                ?.unRegisterLocationConsumer(locationConsumer)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the subscribe in onStyleReady; it runs after super so the base class finishes
        // its own view teardown first.
        x0?.unsubscribe(mapIdleObserver)
    }

    override fun onDetach() {
        // Cleared before super.onDetach, so any callback arriving afterwards sees null and does
        // nothing.
        interactor = null
        super.onDetach()
    }

    override fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int) {
        // Indent changes are passed straight to the parent.
        interactor?.onVerticalIndentsChanged(topIndent, bottomIndent)
    }

    // 初始化视图
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the view model as an observer lets it follow this fragment's lifecycle. It
        // must happen before the state and event observers below start delivering.
        lifecycle.addObserver(viewModel)
        j2()
        ViewExtensions.hide(
            g2().layersButton,
        )
        // 数据观察者
        viewModel.state.observe(viewLifecycleOwner) { state -> x0?.loadStyleUri(state.styleUri, ::onStyleReady) }
        // 事件命令
        LifecycleFlowCollector.collectWhileStarted(
            viewModel.eventFlow,
            viewLifecycleOwner,
            ::handleCommand,
        )
        // True runs j2 again, as on view creation; false calls hideMapControls.
        viewModel.isActiveLive.observe(viewLifecycleOwner) { active -> if (active) j2() else hideMapControls() }
    }

    /**
     * Fed by LifecycleFlowCollector.collectWhileStarted from viewModel.eventFlow, so commands are
     * handled only while the view lifecycle is started.
     */
    private fun handleCommand(command: MapViewModel.MapCommand) {
        when (command) {
            // 执行 地图 命令
            is MapViewModel.MapCommand.ExecuteMapCommand -> {
                handleMapEvent(command.mapCommand)
            }

            is MapViewModel.MapCommand.MoveCameraToUserAndShowRadar -> {
                // The camera eases to the point first; the radar request follows when the
                // animation ends.
                moveCameraToUser(command.point, command.radarId)
            }

            is MapViewModel.MapCommand.ShowRadar -> {
                interactor?.showRadar(command.radarId)
            }

            MapViewModel.MapCommand.EmptyCommand -> {
                // EmptyCommand opens the background-location rationale dialog built by
                // PermissionScreenFactory. It passes the title and message strings, fills the four
                // remaining text slots with R.string.empty, and shows it on the parent fragment
                // manager.
                PermissionScreenFactory.a.b(
                    PermissionScreenFactory.c.a.a_6,
                    R.string.common_rationale_dialog_background_location_title,
                    R.string.common_rationale_dialog_background_location_message,
                    R.string.empty,
                    R.string.empty,
                    R.string.empty,
                    R.string.empty,
                )
                    .show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Component draw commands need componentsHolder and camera commands need radarComponent; both
     * are dropped while these are null. The other branches read the lateinit components directly
     * or call the interactor.
     */
    private fun handleMapEvent(bn: MapScreenCommand) {
        when (bn) {
            is MapComponentCommand -> {
                val holder = componentsHolder
                if (holder != null) {
                    drawComponents(holder, bn)
                }
            }

            is MapCameraCommand -> {
                radarComponent?.handleAction(bn)
            }

            is MapEvent.ResetMap -> {
                interactor?.onRefillGuideGasStationsLoaded()
            }

            is MapEvent.DismissPopUp -> {
                interactor?.onRefillGuideGasStationsLoading()
            }

            is MapEvent.HideRadar -> {
                interactor?.hideCarsLoadingNotification()
            }

            is MapEvent.ShowLocationPermissionRequest -> {
                interactor?.showCarsLoadingNotification()
            }

            is MapEvent.IsochroneIsRendered -> {
                interactor?.onIsochroneIsRendered(bn.center)
            }

            is MapEvent.ChangeLocationButtonVisibility -> {
                viewModel.updateGpsButton(
                    bn.cameraLatLng,
                    bn.bearing,
                    bn.zoom?.let {
                        // A non-null zoom counts as true when its absolute value is above zero,
                        // and null gives false. For example, 0.0 gives false and −3.5 gives true.
                        abs(it) > 0.0
                    } ?: false,
                )
            }

            is MapEvent.IsochroneIsRequested -> {
                interactor?.onIsochroneIsRequested()
            }

            is MapEvent.OnGasStationRouteReady -> {
                interactor?.onGasStationRouteReady(bn.route)
            }

            is MapEvent.ChangeComponentVisibility -> {
                applyVisibility(
                    command = bn.visibility,
                )
            }

            is MapEvent.UpdateUserLocationButton -> {
                updateLocationButton(
                    bearing = bn.bearing,
                    locationAllowed = bn.hasLocation,
                )
            }

            is MapEvent.RestrictGestures -> {
                // Switches all seven gesture flags off, so the user cannot move, rotate, tilt or
                // zoom the map until RestoreGestures arrives.
                w0.gestures.updateSettings { rotateEnabled = false; pitchEnabled = false; scrollEnabled = false; pinchToZoomEnabled = false; quickZoomEnabled = false; doubleTapToZoomInEnabled = false; doubleTouchToZoomOutEnabled = false }
            }

            is MapEvent.RestoreGestures -> {
                w0.gestures.updateSettings { rotateEnabled = true; pitchEnabled = true; scrollEnabled = true; pinchToZoomEnabled = true; quickZoomEnabled = true; doubleTapToZoomInEnabled = true; doubleTouchToZoomOutEnabled = true }
            }

            is MapEvent.UpdateIsochroneContour -> {
                // Only features whose contour_minutes equals the chosen value stay visible. For
                // example, 15 becomes the filter contour_minutes == 15.0, set on the fill, symbol
                // and line layers. The casts throw ClassCastException if a layer has another type.
                val minutes = bn.contourMinutes
                val layers = isochroneLayers
                val expression = Expression.eq(
                    Expression.get("contour_minutes"),
                    literal(minutes.toDouble()),
                )
                (layers.c() as FillLayer).filter(expression)
                (layers.e() as SymbolLayer).filter(expression)
                (layers.d() as LineLayer).filter(expression)
            }

            is MapEvent.UpdateFiltersByCar -> {
                val carId = bn.carId
                val compass = compassComponent
                // A null carId resets the filter to literal(true), which keeps every feature;
                // otherwise only the feature whose "id" equals carId passes. The expression is
                // stored in i before a() is called.
                val expression = carId?.let { id -> eq { get("id"); literal(id) } } ?: literal(true)
                compass.i = expression
                compass.a()
                val symbols = symbolComponent
                // The symbols use the same rule but match on "car_id". For example, carId "7"
                // keeps only symbols with car_id "7".
                val symbolExpression = carId?.let { id -> eq { get("car_id"); literal(id) } } ?: literal(true)
                symbols.f = symbolExpression
                symbols.a()
            }

            is MapEvent.UpdateFilterBySpecialParkingZone -> {
                val zoneId = bn.zoneId
                val parkingZone = parkingZoneComponent
                // Here the selected zone is the one left out: neq hides the feature whose id
                // matches zoneId and keeps all others. A null zoneId keeps everything. all() wraps
                // the single condition, and both zone layers get the same filter.
                val expression = zoneId?.let { Expression.neq(Expression.get("id"), Expression.literal(it)) } ?: literal(true)
                val filter = Expression.all(expression)
                parkingZone.b().filter(filter)
                parkingZone.d().filter(filter)
            }
        }
    }

    // 根据命令重新绘制地图组件
    private fun drawComponents(holder: cN0, command: MapComponentCommand) {
        // Most list branches follow one pattern. Empty input clears the component. Otherwise the
        // previous draw observer is disposed, and a Single maps the input through
        // calculateComponentsToDraw and is wrapped by N10.K. The ConsumerSingleObserver that calls
        // onDrawSuccess or onDrawFailed is then stored on the component, so the next command can
        // dispose it.
        val carsComponents = holder.a
        when (command) {
            is MapComponentCommand.d -> {
                carsComponents.b(command.a)
            }

            is MapComponentCommand.a -> {
                val badges = holder.b
                // The payload is treated as an untyped list; only its emptiness is checked here
                // before it reaches calculateComponentsToDraw.
                val list = command.a as List<*>
                if (list.isEmpty()) {
                    badges.b()
                } else {
                    val current = badges.b
                    if (current != null) {
                        // Disposing the earlier observer stops its result from being delivered, so
                        // a slow old calculation cannot overwrite a newer one.
                        DisposableHelper.dispose(current)
                    }
                    val source = Single.just(list)
                    val scheduler = Schedulers.computation()
                    // The calculation is moved onto the computation scheduler; the null check throws
                    // with this message if it is missing.
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    // This branch and the one for MapComponentCommand.c are the only ones in this
                    // method that add SingleSubscribeOn with the computation scheduler.
                    val subscribed = SingleSubscribeOn(source, scheduler)
                    val calculate = badges::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(subscribed, mapper))
                    val onSuccess = badges::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = badges::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    // The observer is stored only after subscribe, which is the handle the next
                    // badge command disposes.
                    badges.b = observer
                }
            }

            is MapComponentCommand.n -> {
                val route = command.a
                val routeComponents = holder.c
                val disposables = routeComponents.c
                // Route observers are collected in the component's c container. Clearing it before
                // adding the new observer leaves only the latest route draw tracked there.
                disposables.clear()
                val source = Single.just(route)
                val addImage = routeComponents::addImageRouteContent
                val imageMapper = RxFunction(addImage)
                // The route first passes through addImageRouteContent and then
                // calculateComponentsToDraw, both inside the same Single chain.
                val withImage = SingleMap(source, imageMapper)
                val calculate = routeComponents::calculateComponentsToDraw
                val mapper = RxFunction(calculate)
                val single = N10.K(SingleMap(withImage, mapper))
                val onSuccess = routeComponents::onDrawSuccess
                val successConsumer = Consumer(onSuccess)
                val onFailure = routeComponents::onDrawFailed
                val failureConsumer = Consumer(onFailure)
                val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                single.subscribe(observer)
                disposables.add(observer)
            }

            is MapComponentCommand.b -> {
                // A single item is wrapped in a one-element list and goes through the same b
                // method as the full list in MapComponentCommand.d.
                carsComponents.b(listOf(command.a))
            }

            is MapComponentCommand.i -> {
                val item = command.a
                val items = carsComponents.g
                // Items are keyed by item.a. A repeated key is ignored and f() is not called, so
                // the first item stored under that key is kept.
                if (!items.containsKey(item.a)) {
                    items.put(item.a, item)
                    carsComponents.f()
                }
            }

            is MapComponentCommand.e -> {
                val list = command.a
                val cars = holder.e
                if (list.isEmpty()) {
                    cars.a()
                } else {
                    // Unlike the badges, the observer is disposed without a null check, so a must
                    // already hold a value.
                    cars.a.dispose()
                    val source = Single.just(list)
                    val calculate = cars::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = cars::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = cars::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    cars.a = observer
                }
            }

            is MapComponentCommand.g -> {
                val stations = command.a
                val zoom = stations.b
                val gasStations = holder.d
                if (zoom != null) {
                    // A non-null zoom b is applied first, after being narrowed through Float. For
                    // example, b = 14 gives a(14.0); b = null with stations gives a(8.0); b = null
                    // with no stations clears the component without setting a zoom.
                    gasStations.a(zoom.toFloat().toDouble())
                }
                if (stations.a.isEmpty()) {
                    gasStations.b()
                } else {
                    if (stations.b == null) {
                        gasStations.a(8.0)
                    }
                    val current = gasStations.c
                    if (current != null) {
                        DisposableHelper.dispose(current)
                    }
                    val source = Single.just(stations)
                    val calculate = gasStations::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = gasStations::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = gasStations::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    gasStations.c = observer
                }
            }

            is MapComponentCommand.h -> {
                val list = command.a
                val parkings = holder.j
                if (list.isEmpty()) {
                    // An empty parking list clears the component. Otherwise the previous observer
                    // in b is disposed before the new draw.
                    parkings.a()
                } else {
                    parkings.b.dispose()
                    val source = Single.just(list)
                    val calculate = parkings::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = parkings::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = parkings::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    parkings.b = observer
                }
            }

            is MapComponentCommand.j -> {
                val list = command.a
                val isochrone = holder.f
                if (list.isEmpty()) {
                    isochrone.a()
                } else {
                    isochrone.a.dispose()
                    val source = Single.just(list)
                    val calculate = isochrone::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = isochrone::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = isochrone::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    isochrone.a = observer
                }
            }

            is MapComponentCommand.k -> {
                holder.g.a(listOf(command.a))
            }

            is MapComponentCommand.l -> {
                holder.g.a(command.a)
            }

            is MapComponentCommand.o -> {
                val items = command.a
                val list = holder.i
                if (items.isEmpty()) {
                    list.a()
                } else {
                    // The same item list drives two components: the list component i first, then
                    // the parking zones h. An empty list clears both.
                    list.a.dispose()
                    val source = Single.just(items)
                    val calculate = list::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = list::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = list::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    list.a = observer
                }
                val parkingZones = holder.h
                if (items.isEmpty()) {
                    parkingZones.a()
                } else {
                    // Each distinct non-null icon id b among the items is requested through Coil
                    // at 44 dp square, with hardware bitmaps off and ic_symbol_parking_default on
                    // error. Each drawable goes to parkingZones.c under its id.
                    val sequence = items.asSequence().map { it.b }
                    val iterator = sequence.filterNotNull().distinct().iterator()
                    // 预加载每个停车区图标
                    while (iterator.hasNext()) {
                        val iconId = iterator.next()
                        val context = parkingZones.b
                        val request = ImageRequest.Builder(context)
                        request.allowHardware(false)
                        request.data(iconId)
                        val size = DimensionUtils.dpToPx(44)
                        request.size(size, size)
                        request.error(R.drawable.ic_symbol_parking_default)
                        request.target { drawable -> parkingZones.c(iconId, drawable) }
                        val imageRequest = request.build()
                        // Requests are only enqueued, not awaited, so the zone draw below can run
                        // before the icons arrive.
                        context.imageLoader.enqueue(imageRequest)
                    }
                    // The previous zone observer is disposed only after the image requests have
                    // been queued.
                    parkingZones.d.dispose()
                    val source = Single.just(items)
                    val calculate = parkingZones::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = parkingZones::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = parkingZones::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    parkingZones.d = observer
                }
            }

            is MapComponentCommand.f -> {
                val zone = command.a
                val fixEnding = holder.l
                // A null zone clears the component, instead of an empty list as in the other
                // branches.
                if (zone == null) {
                    fixEnding.a()
                } else {
                    fixEnding.a.dispose()
                    val source = Single.just(zone)
                    val calculate = fixEnding::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = fixEnding::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = fixEnding::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    fixEnding.a = observer
                }
            }

            is MapComponentCommand.p -> {
                // This only calls a() on the route components; the draw container that MapComponentCommand.n uses
                // is not touched here.
                holder.c.a()
            }

            is MapComponentCommand.c -> {
                val issue = command.a
                val issueComponents = holder.k
                // A null issue clears the layer. A non-null one is calculated on the computation
                // scheduler, like the badges.
                if (issue != null) {
                    val current = issueComponents.a
                    if (current != null) {
                        DisposableHelper.dispose(current)
                    }
                    val source = Single.just(issue)
                    val scheduler = Schedulers.computation()
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    val subscribed = SingleSubscribeOn(source, scheduler)
                    val calculate = issueComponents::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(subscribed, mapper))
                    val onSuccess = issueComponents::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = issueComponents::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    issueComponents.a = observer
                } else {
                    issueComponents.a()
                }
            }

            is MapComponentCommand.m -> {
                val stations = command.a
                val refillGuide = holder.m
                // An empty station list clears the refill guide; a non-empty one replaces the
                // previous draw as in the gas station branch.
                if (stations.a.isEmpty()) {
                    refillGuide.a()
                } else {
                    val current = refillGuide.a
                    if (current != null) {
                        DisposableHelper.dispose(current)
                    }
                    val source = Single.just(stations)
                    val calculate = refillGuide::calculateComponentsToDraw
                    val mapper = RxFunction(calculate)
                    val single = N10.K(SingleMap(source, mapper))
                    val onSuccess = refillGuide::onDrawSuccess
                    val successConsumer = Consumer(onSuccess)
                    val onFailure = refillGuide::onDrawFailed
                    val failureConsumer = Consumer(onFailure)
                    val observer = ConsumerSingleObserver(successConsumer, failureConsumer)
                    single.subscribe(observer)
                    refillGuide.a = observer
                }
            }
        }
    }

    /**
     * Only the center is set, so the ease keeps the current zoom and bearing. If x0 is null,
     * nothing moves and showRadar is not called.
     */
    private fun moveCameraToUser(location: Point, radarId: String?) {
        x0?.run {
            val animatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // The radar is requested only from onAnimationEnd, so it appears after the
                    // camera has arrived.
                    interactor?.showRadar(radarId)
                }
            }
            val cameraPosition = CameraOptions.Builder()
                .center(location)
                .build()

            val optsListener = MapAnimationOptions.Builder()
                .animatorListener(animatorListener)
                .build()
            easeTo(
                cameraPosition,
                optsListener,
            )
        }
    }

    private fun applyVisibility(command: MapComponentsVisibility) {
        // Location display follows command.a only while Y51.c(this) is true; without it the
        // location component is left as it was.
        if (Y51.c(this)) {
            w0.location.enabled = command.a
        }

        compassComponent.also { item ->
            val newState = command.b_4
            // Each component compares the new state with its stored flag and calls setLayerVisible
            // only on a change, so repeated identical commands skip the style calls.
            if (item.h == newState) return@also
            item.h = newState
            MapHelpers.setLayerVisible(
                item.d(),
                item.h,
            )
        }

        symbolComponent.also { item ->
            val newState = command.c
            if (item.e == newState) return@also
            item.e = newState
            MapHelpers.setLayerVisible(item.e(), item.e)
            MapHelpers.setLayerVisible(item.c(), item.e)
        }

        fixComponent.also { item ->
            val newState = command.d
            if (item.e == newState) return@also
            item.e = newState
            MapHelpers.setLayerVisible(item.c(), item.e)
        }

        carsRouteComponent.also { item ->
            val newState = command.e
            if (item.d == newState) return@also
            item.d = newState
            MapHelpers.setLayerVisible(item.c(), item.d)
            MapHelpers.setLayerVisible(item.e(), item.d)
        }

        parkingComponent.also { item ->
            val newState = command.f
            if (item.e == newState) return@also
            item.e = newState
            MapHelpers.setLayerVisible(item.c(), item.e)
        }

        carsComponent.also { item ->
            val newState = command.g
            if (item.b == newState) return@also
            item.b = newState
            MapHelpers.setLayerVisible(item.b(), item.b)
            MapHelpers.setLayerVisible(item.c(), item.b)
        }

        // These three components take their flag through their own methods, with no check in this
        // class.
        isochroneComponent.i(command.h)

        parkingZoneComponent.also { item ->
            val newState = command.i
            if (item.f == newState) return@also
            item.f = newState
            MapHelpers.setLayerVisible(item.b(), item.f)
            MapHelpers.setLayerVisible(item.d(), item.f)
        }

        listComponent.apply {
            // listComponent.c takes command.i, the same flag that drives parking-zone visibility
            // just above.
            c = command.i
        }

        fixEndingComponent.g(command.j)

        isochroneLayers.h(command.k)
    }

    fun moveCameraToArea(carsLoadingEvent: iG0) {
        // Both selections are cleared even when radarComponent is null and the camera does not
        // move.
        viewModel.clearCarSelection()
        viewModel.clearSp()

        radarComponent?.fitBounds(carsLoadingEvent, false, false, false, null)
    }

    fun submitAction(bn: MapScreenAction) {
        // Lets outside callers push a MapScreenAction into the view model, on the same path the
        // parking tap uses.
        viewModel.sendEvent(bn)
    }

    fun updateLocationButton(bearing: Double, locationAllowed: Boolean) {
        // Only an exact zero bearing shows a GPS icon. The first branch wins when Y51.c or Xe2.z
        // is false: disabled icon, but the button stays enabled. With both true, locationAllowed
        // chooses between the active icon and a disabled, non-clickable button.
        if (bearing.absoluteValue == 0.0 && (!Y51.c(this) || !Xe2.z(this))) {
            g2().userLocationButton
                .setIconResource(R.drawable.ic_gps_location_disabled)
            g2().userLocationButton.setRotation(0f)
            g2().userLocationButton.setEnabled(true)
        } else if (bearing.absoluteValue == 0.0 && locationAllowed) {
            g2().userLocationButton
                .setIconResource(R.drawable.ic_gps_location)
            g2().userLocationButton.setRotation(0f)
            g2().userLocationButton.setEnabled(true)
        } else if (bearing.absoluteValue == 0.0 && !locationAllowed) {
            g2().userLocationButton
                .setIconResource(R.drawable.ic_gps_location_disabled)
            g2().userLocationButton.setRotation(0f)
            g2().userLocationButton.setEnabled(false)
        } else {
            g2().userLocationButton
                .setIconResource(R.drawable.ic_gps_compas)
            // Any non-zero bearing shows the compass icon rotated against the map. For example,
            // bearing 30.0 gives rotation −30f, and the button stays enabled.
            g2().userLocationButton.setRotation(-bearing.toFloat())
            g2().userLocationButton.setEnabled(true)
        }
    }
}
