package eu.syvirel.app.ui.main.map

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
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
import io.appmetrica.analytics.impl.B90
import io.appmetrica.analytics.impl.BN0
import io.appmetrica.analytics.impl.Be0
import io.appmetrica.analytics.impl.Cw1
import io.appmetrica.analytics.impl.Cz1
import io.appmetrica.analytics.impl.Da1
import io.appmetrica.analytics.impl.Dg1
import io.appmetrica.analytics.impl.Dq
import io.appmetrica.analytics.impl.EU
import io.appmetrica.analytics.impl.Eq
import io.appmetrica.analytics.impl.Fq
import io.appmetrica.analytics.impl.Fz1
import io.appmetrica.analytics.impl.H41
import io.appmetrica.analytics.impl.Hq
import io.appmetrica.analytics.impl.Ij1
import io.appmetrica.analytics.impl.Io1
import io.appmetrica.analytics.impl.JO
import io.appmetrica.analytics.impl.Jp
import io.appmetrica.analytics.impl.Jx
import io.appmetrica.analytics.impl.KO0
import io.appmetrica.analytics.impl.KZ
import io.appmetrica.analytics.impl.Kp
import io.appmetrica.analytics.impl.LN
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.LZ
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.N60
import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.impl.Np
import io.appmetrica.analytics.impl.Nt
import io.appmetrica.analytics.impl.Op
import io.appmetrica.analytics.impl.Or
import io.appmetrica.analytics.impl.Ot
import io.appmetrica.analytics.impl.QS1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RM0
import io.appmetrica.analytics.impl.Rp
import io.appmetrica.analytics.impl.Rt1
import io.appmetrica.analytics.impl.SM0
import io.appmetrica.analytics.impl.ST0
import io.appmetrica.analytics.impl.Sp
import io.appmetrica.analytics.impl.T60
import io.appmetrica.analytics.impl.T70
import io.appmetrica.analytics.impl.TC
import io.appmetrica.analytics.impl.TM0
import io.appmetrica.analytics.impl.Tq
import io.appmetrica.analytics.impl.Up
import io.appmetrica.analytics.impl.Uq
import io.appmetrica.analytics.impl.VO0
import io.appmetrica.analytics.impl.VY0
import io.appmetrica.analytics.impl.Vp
import io.appmetrica.analytics.impl.Vq
import io.appmetrica.analytics.impl.Wo
import io.appmetrica.analytics.impl.Wp
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.Xo
import io.appmetrica.analytics.impl.Xp
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.Y51
import io.appmetrica.analytics.impl.Y60
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.Yp
import io.appmetrica.analytics.impl.Zf0
import io.appmetrica.analytics.impl.Zo
import io.appmetrica.analytics.impl.Zp
import io.appmetrica.analytics.impl.ap
import io.appmetrica.analytics.impl.aq
import io.appmetrica.analytics.impl.b61
import io.appmetrica.analytics.impl.bN0
import io.appmetrica.analytics.impl.bp
import io.appmetrica.analytics.impl.cN0
import io.appmetrica.analytics.impl.cp
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.dp
import io.appmetrica.analytics.impl.em0
import io.appmetrica.analytics.impl.eq0
import io.appmetrica.analytics.impl.f40
import io.appmetrica.analytics.impl.fs1
import io.appmetrica.analytics.impl.g40
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.h40
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.iG0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jN0
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.kN0
import io.appmetrica.analytics.impl.kU
import io.appmetrica.analytics.impl.kw0
import io.appmetrica.analytics.impl.lB1
import io.appmetrica.analytics.impl.lN0
import io.appmetrica.analytics.impl.lX
import io.appmetrica.analytics.impl.lz1
import io.appmetrica.analytics.impl.mB1
import io.appmetrica.analytics.impl.mN0
import io.appmetrica.analytics.impl.mp
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.np
import io.appmetrica.analytics.impl.ns0
import io.appmetrica.analytics.impl.oN0
import io.appmetrica.analytics.impl.ol0
import io.appmetrica.analytics.impl.pN0
import io.appmetrica.analytics.impl.qN
import io.appmetrica.analytics.impl.rK0
import io.appmetrica.analytics.impl.rp
import io.appmetrica.analytics.impl.sp
import io.appmetrica.analytics.impl.sq
import io.appmetrica.analytics.impl.tp
import io.appmetrica.analytics.impl.tq
import io.appmetrica.analytics.impl.uN0
import io.appmetrica.analytics.impl.vN0
import io.appmetrica.analytics.impl.wN
import ru.belkacar.belkacar.R

import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

class MapFragment : ns0() {

    val viewModel: MapViewModel by viewModels()

    var interactor: Interactor? = null

    lateinit var mapCameraPrefsAggregator: Da1

    lateinit var locationProvider: LZ

    val locationConsumer: KZ = object : KZ {
        override fun onAccuracyRadiusUpdated(vararg radius: Double, options: (ValueAnimator.() -> Unit)?) {}

        override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {}

        // Only whole location fixes are forwarded. The animation and puck callbacks are left empty
        // because the puck is drawn by the location plugin.
        override fun onLocationChanged(location: Location) {
            viewModel.updateUserLocation(rK0.a(location))
        }

        override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {}

        override fun onPuckAccuracyRadiusAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}

        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}

        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
    }

    lateinit var gestureListenerHolder: B90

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

    val actionHolder = g61().apply {
        a = Nt(13, this@MapFragment)
    }

    val secondaryActionHolder = g61().apply {
        a = eq0(19, this@MapFragment)
    }

    val mapIdleObserver = uN0(this)

    var componentsHolder: cN0? = null

    var radarComponent: RM0? = null

    interface Interactor : mB1 {

        fun hideCar()

        fun hideCarsLoadingNotification()

        fun onCarClicked(id: String, autoReserve: Boolean, offerSource: String?)

        fun onCarsLoaded(cars: List<LN>, geozoneGroupId: String)

        fun onGasStationClicked(id: String)

        fun onGasStationRouteReady(route: Xr1)

        fun onIsochroneIsRendered(center: hG0)

        fun onIsochroneIsRequested()

        fun onMapClick()

        fun onRefillGuideGasStationsLoaded()

        fun onRefillGuideGasStationsLoading()

        /**
         * These parking-zone callbacks default to no-ops, so an Interactor only overrides the ones
         * it needs.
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

    override fun c2(context: Context): MapInitOptions {
        val options = super.c2(context)
        // A saved camera from preferences takes priority. Its first two fields become the center,
        // and its third field becomes the zoom.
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
            // With nothing saved, these fixed coordinates and zoom 12.0 are used.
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
        return options
    }

    override fun d2(style: Style) {
        // Labels are in Russian only when Jx reports "ru"; every other value, including null,
        // falls back to English.
        val setLocale = if ("ru" == Jx.a(requireContext())) {
            Locale("ru", "RU")
        } else {
            Locale.ENGLISH
        }
        style.localizeLabels(setLocale)

        w0.gestures.updateSettings(Or(17))

        // 初始化位置圈
        enableLocationPuck()

        gestureListenerHolder = B90()
        gestureListenerHolder.a = lN0(this, 0)

        val compass = wN(x0, requireContext())
        compassComponent = compass
        // Each component keeps a visibility flag and pushes it to its layers through VO0.f only
        // when the flag changes. This block turns the compass on. applyVisibility repeats the same
        // check-then-set pattern.
        if (!compass.h) {
            compass.h = true
            VO0.f(compass.d(), compass.h)
        }
        compassComponent.d = Ot(this, 5)
        compassComponent.e = oN0(this, 0)
        compassComponent.f = TC(17, this)

        val symbols = qN(x0, requireContext().theme)
        symbolComponent = symbols
        if (!symbols.e) {
            symbols.e = true
            VO0.f(symbols.e(), symbols.e)
            VO0.f(symbols.c(), symbols.e)
        }
        symbolComponent.c = jN0(this, 0)
        symbolComponent.d = kN0(this, 0)

        val traffic = JO(x0)
        trafficComponent = traffic
        if (!traffic.b) {
            traffic.b = true
            VO0.f(traffic.c, true)
        }

        val fix = ol0(x0, requireContext().theme, y0)
        fixComponent = fix
        if (!fix.e) {
            fix.e = true
            VO0.f(fix.c(), fix.e)
        }
        fixComponent.d = pN0(this, 1)

        val carsRoute = fs1(x0, requireContext().theme)
        carsRouteComponent = carsRoute
        if (!carsRoute.d) {
            carsRoute.d = true
            VO0.f(carsRoute.c(), carsRoute.d)
            VO0.f(carsRoute.e(), carsRoute.d)
        }

        val parking = em0(x0, requireContext().theme)
        parkingComponent = parking
        if (!parking.e) {
            parking.e = true
            VO0.f(parking.c(), parking.e)
        }
        parkingComponent.c = jN0(this, 2)
        parkingComponent.d = kN0(this, 1)

        val cars = T70(x0)
        carsComponent = cars
        if (!cars.b) {
            cars.b = true
            VO0.f(cars.b(), cars.b)
            VO0.f(cars.c(), cars.b)
        }

        // The isochrone, ending-zone and isochrone-contour layers all start hidden.
        // applyVisibility switches them on later through command.h, command.j and command.k.
        isochroneComponent = H41(x0, requireContext().theme)
        isochroneComponent.i(false)

        val parkingZone = lB1(x0, requireContext(), y0)
        parkingZoneComponent = parkingZone
        // Unlike the others, parking zones start hidden: the flag is cleared and both layers are
        // updated only if it was set.
        if (parkingZone.f) {
            parkingZone.f = false
            VO0.f(parkingZone.b(), parkingZone.f)
            VO0.f(parkingZone.d(), parkingZone.f)
        }
        parkingZoneComponent.e = mN0(this, 1)

        val list = f40()
        listComponent = list
        list.c = false
        list.d = mN0(this, 0)
        list.e = nN0(this, 0)

        fixEndingComponent = Zf0(x0, requireContext().theme)
        fixEndingComponent.g(false)
        isochroneLayers = Dg1(x0, requireContext().theme)
        isochroneLayers.h(false)

        val userPuck = Ij1(x0, requireContext().theme)
        userPuckComponent = userPuck
        if (!userPuck.b) {
            userPuck.b = true
            VO0.f(userPuck.c, true)
        }

        // The holder is created only after every component exists. Until then handleMapEvent drops
        // bN0 draw commands, because componentsHolder is still null.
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

        radarComponent = RM0(
            g2().d,
            x0,
            y0,
        )

        // The view model starts only after all components and the holder are ready, so its first
        // commands find them in place.
        viewModel.initialize()

        x0?.addOnMapClickListener(vN0(this))
        // onMove returns false so the gesture is not consumed and the map keeps panning. Returning
        // true would freeze the camera under the finger while the view model still received
        // positions.
        initMapCameraMoveListeners()

        val map = x0
        if (map != null) {
            // The starting camera is reported once here; after that, positions come from the move
            // listeners.
            val center = h2(true)
            if (center != null) {
                viewModel.updateCameraPosition(
                    KO0(
                        center,
                        N10.P(map.cameraState.center),
                        map.cameraState.zoom,
                        map.cameraState.bearing,
                        N10.Q(VO0.e(map)),
                    ),
                )
            }
            // The idle observer is attached after the first position is sent. onDestroyView undoes
            // this.
            map.subscribe(mapIdleObserver, listOf("map-idle"))
        }

        LR1.l(g2().f, iK2.h(lifecycle).b, 300L, null, lN0(this, 1), 12)
        LR1.l(g2().g, iK2.h(lifecycle).b, 300L, null, Wr(10, this), 12)
        LR1.l(g2().c, iK2.h(lifecycle).b, 300L, null, nN0(this, 1), 12)
        LR1.l(g2().b, iK2.h(lifecycle).b, 300L, null, com.appsflyer.internal.k(11, this), 12)

        // This is called last, after the click, move and button observers above are wired.
        viewModel.observeMapUpdates()
    }

    private fun initMapCameraMoveListeners() {
        x0?.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: ST0): Boolean {
                val map = x0
                if (map != null) {
                    val cameraState = map.cameraState
                    // A move is reported only when both the camera state and h2(false) are
                    // present; otherwise the drag goes unreported.
                    if (cameraState != null) {
                        val center = h2(false)
                        if (center != null) {
                            val cameraCenter = N10.P(cameraState.center)
                            val zoom = cameraState.zoom
                            val bearing = cameraState.bearing
                            val bounds = x0?.let { VO0.e(it) }?.let { N10.Q(it) }
                            val position = KO0(center, cameraCenter, zoom, bearing, bounds)
                            viewModel.onCameraMove(position)
                        }
                    }
                }
                return false
            }

            override fun onMoveBegin(detector: ST0) {
                val map = x0
                if (map != null) {
                    val center = h2(false)
                    if (center != null) {
                        viewModel.onCameraMoveStarted(
                            KO0(
                                center,
                                N10.P(map.cameraState.center),
                                map.cameraState.zoom,
                                map.cameraState.bearing,
                                N10.Q(VO0.e(map)),
                            ),
                        )
                    }
                    // The list is notified with the bounds at the start of every drag, even when
                    // h2 returns null and no camera event is sent.
                    listComponent.b(map.getBounds().bounds, map.cameraState.zoom, QS1.STARTED)
                }
            }

            override fun onMoveEnd(detector: ST0) {}
        })
    }

    @SuppressLint("MissingPermission")
    fun enableLocationPuck() {
        // Nothing is registered when Y51.c(this) is false, so the puck stays off until
        // ensureLocationPuck runs again after the guard passes.
        if (Y51.c(this)) {
            w0.location.updateSettings(pN0(this, 0))
            w0.location2.updateSettings2(jN0(this, 1))
            locationProvider.updatePuckBearingSource(PuckBearingSource.HEADING)
            // The consumer is registered before the provider is handed to the location plugin, so
            // the first fix the plugin triggers already reaches viewModel.updateUserLocation.
            locationProvider.registerLocationConsumer(locationConsumer)

            w0.location.setLocationProvider(locationProvider)
        }
    }

    fun ensureLocationPuck() {
        // A null provider means enableLocationPuck never got past its Y51 guard. Checking first
        // keeps locationConsumer from being registered twice, since each successful
        // enableLocationPuck call registers it again.
        if (w0.location.getLocationProvider() == null) {
            enableLocationPuck()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        val message = "Cannot find ${MapFragment::class.simpleName} interactor"
        // A null parent is allowed and leaves interactor null, which turns every interactor?. call
        // in this class into a no-op. A parent that exists but is not an Interactor fails at once
        // here, not later on the first callback.
        if (parent != null && parent !is Interactor) {
            throw IllegalStateException(message)
        }
        interactor = parent as Interactor?
    }

    override fun onDestroy() {
        // This removes the consumer that enableLocationPuck registered, and it runs before
        // super.onDestroy while w0 is still usable.
        if (w0.location.enabled) {
            w0.location
                .getLocationProvider()
                ?.unRegisterLocationConsumer(locationConsumer)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the subscribe in d2; the idle observer must not outlive the view that
        // owns the map.
        x0?.unsubscribe(mapIdleObserver)
    }

    override fun onDetach() {
        // Cleared before super so map callbacks that arrive after detach do not reach the old
        // parent.
        interactor = null
        super.onDetach()
    }

    override fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int) {
        interactor?.onVerticalIndentsChanged(topIndent, bottomIndent)
    }

    // 初始化视图
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model follows the fragment lifecycle. State and events are tied to
        // viewLifecycleOwner, so they stop with the view.
        lifecycle.addObserver(viewModel)
        j2()
        LR1.f(
            g2().b,
        )
        // 数据观察者
        viewModel.state.observe(viewLifecycleOwner, oN0(this, 1))
        // 事件命令
        dh0.b(
            viewModel.eventFlow,
            viewLifecycleOwner,
            ::handleCommand,
        )
        viewModel.isActiveLive.observe(viewLifecycleOwner, Lo(10, this))
    }

    private fun handleCommand(command: MapViewModel.MapCommand) {
        when (command) {
            // 执行 地图 命令
            is MapViewModel.MapCommand.ExecuteMapCommand -> {
                handleMapEvent(command.command)
            }

            is MapViewModel.MapCommand.MoveCameraToUserAndShowRadar -> {
                moveCameraToUser(command.point, command.radarId)
            }

            is MapViewModel.MapCommand.ShowRadar -> {
                interactor?.showRadar(command.radarId)
            }

            MapViewModel.MapCommand.EmptyCommand -> {
                b61.a.b(
                    b61.c.a.a_6,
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

    private fun handleMapEvent(bn: SM0) {
        when (bn) {
            is bN0 -> {
                val holder = componentsHolder
                if (holder != null) {
                    drawComponents(holder, bn)
                }
            }

            is MapCameraCommand -> {
                radarComponent?.a(bn)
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
                    bn.bounds,
                    bn.zoom?.let {
                        // A null or zero zoom gives false. Any other value gives true, whatever
                        // its sign: for example, zoom -3.0 gives abs 3.0, which is true.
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
                w0.gestures.updateSettings(No(17))
            }

            is MapEvent.RestoreGestures -> {
                // These are the same gesture settings d2 applies at start-up, so restoring after a
                // restriction returns to the initial state.
                w0.gestures.updateSettings(Or(17))
            }

            is MapEvent.UpdateIsochroneContour -> {
                val minutes = bn.minutes
                val layers = isochroneLayers
                // One expression filters the fill, symbol and line layers alike, so all three show
                // the same contour. For example, minutes = 15 keeps only features whose
                // contour_minutes equals 15.0.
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
                // A null carId becomes literal(true), so the compass and symbol layers show every
                // feature again.
                val expression = carId?.let { eq(dp(0, it)) } ?: literal(true)
                compass.i = expression
                compass.a()
                val symbols = symbolComponent
                val symbolExpression = carId?.let { eq(To(0, it)) } ?: literal(true)
                symbols.f = symbolExpression
                symbols.a()
            }

            is MapEvent.UpdateFilterBySpecialParkingZone -> {
                val zoneId = bn.zoneId
                val parkingZone = parkingZoneComponent
                // When a zone id is given, features matching it are hidden. A null id gives
                // all(true), so nothing is filtered, and both parking-zone layers get the same
                // filter.
                val expression = zoneId?.let { Expression.neq(Yo(1, it)) } ?: literal(true)
                val filter = Expression.all(expression)
                parkingZone.b().filter(filter)
                parkingZone.d().filter(filter)
            }
        }
    }

    // 根据命令重新绘制地图组件
    private fun drawComponents(holder: cN0, command: bN0) {
        val carsComponents = holder.a
        when (command) {
            is bN0.d -> {
                carsComponents.b(command.a)
            }

            is bN0.a -> {
                val badges = holder.b
                val list = command.a as List<*>
                // An empty list clears the badges instead of running a calculation. Every
                // list-based branch below follows this rule.
                if (list.isEmpty()) {
                    badges.b()
                } else {
                    // A pending badge calculation is released before a new one starts, so an
                    // older, slower result cannot call onDrawSuccess after a newer one. The same
                    // dispose-then-replace step precedes every draw below.
                    val current = badges.b
                    if (current != null) {
                        T60.a(current)
                    }
                    val source = lz1.c(list)
                    val scheduler = Rt1.a_6
                    // The calculation is moved onto the scheduler Rt1.a_6; the null check throws
                    // with this message if it is missing.
                    VY0.b(scheduler, "scheduler is null")
                    val subscribed = Fz1(source, scheduler)
                    val calculate = Zo(
                        1, badges, cp::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Ljava/util/List;)Leu/syvirel/app/ui/mapcomponent/carbadges/ComponentsToDraw;",
                        0, 0,
                    )
                    val mapper = Wo(0, calculate)
                    val single = N10.K(Cz1(subscribed, mapper))
                    val onSuccess = ap(
                        1, badges, cp::class.java, "onDrawSuccess",
                        "onDrawSuccess(Leu/syvirel/app/ui/mapcomponent/carbadges/ComponentsToDraw;)V",
                        0, 0,
                    )
                    val successConsumer = Xo(0, onSuccess)
                    val onFailure = bp(
                        1, badges, cp::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 0,
                    )
                    val failureConsumer = com.appsflyer.internal.q(1, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    // The stored observer is what the next command releases.
                    badges.b = observer
                }
            }

            is bN0.n -> {
                val route = command.a
                val routeComponents = holder.c
                val disposables = routeComponents.c
                // All earlier route draws are cleared from the container before the new one is
                // added, so only one route observer is live.
                disposables.d()
                val source = lz1.c(route)
                val addImage = Xp(
                    1, routeComponents, Hq::class.java, "addImageRouteContent",
                    "addImageRouteContent(Leu/syvirel/entities/mapservices/Route;)Leu/syvirel/entities/mapservices/Route;",
                    0, 2,
                )
                val imageMapper = Xo(4, addImage)
                val withImage = Cz1(source, imageMapper)
                val calculate = Yp(
                    1, routeComponents, Hq::class.java, "calculateComponentsToDraw",
                    "calculateComponentsToDraw(Leu/syvirel/entities/mapservices/Route;)Lcom/mapbox/geojson/FeatureCollection;",
                    0, 1,
                )
                val mapper = com.appsflyer.internal.q(5, calculate)
                val single = N10.K(Cz1(withImage, mapper))
                val onSuccess = Zp(
                    1, routeComponents, Hq::class.java, "onDrawSuccess",
                    "onDrawSuccess(Lcom/mapbox/geojson/FeatureCollection;)V", 0, 1,
                )
                val successConsumer = mp(3, onSuccess)
                val onFailure = Np(
                    1, routeComponents, Hq::class.java, "onDrawFailed",
                    "onDrawFailed(Ljava/lang/Throwable;)V", 0, 2,
                )
                val failureConsumer = com.appsflyer.internal.d(5, onFailure)
                val observer = lX(successConsumer, failureConsumer)
                single.a(observer)
                disposables.c(observer)
            }

            is bN0.b -> {
                carsComponents.b(listOf(command.a))
            }

            is bN0.i -> {
                val item = command.a
                val items = carsComponents.g
                // Items are keyed by item.a. A repeated key is ignored and does not trigger a
                // redraw.
                if (!items.containsKey(item.a)) {
                    items.put(item.a, item)
                    carsComponents.f()
                }
            }

            is bN0.e -> {
                val list = command.a
                val cars = holder.e
                if (list.isEmpty()) {
                    cars.a()
                } else {
                    (cars.a as N60).dispose()
                    val source = lz1.c(list)
                    val calculate = Jp(
                        1, cars, Kp::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Ljava/util/List;)Lcom/mapbox/geojson/FeatureCollection;",
                        0,
                    )
                    val mapper = com.appsflyer.internal.d(2, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = ap(
                        1, cars, Kp::class.java, "onDrawSuccess",
                        "onDrawSuccess(Lcom/mapbox/geojson/FeatureCollection;)V", 0, 1,
                    )
                    val successConsumer = np(1, onSuccess)
                    val onFailure = bp(
                        1, cars, Kp::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 1,
                    )
                    val failureConsumer = com.appsflyer.internal.f(1, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    cars.a = observer
                }
            }

            is bN0.g -> {
                val stations = command.a
                val zoom = stations.b
                val gasStations = holder.d
                // A given zoom is narrowed to Float first. For example, 14.123456789 reaches the
                // component as about 14.1234569.
                if (zoom != null) {
                    gasStations.a(zoom.toFloat().toDouble())
                }
                // An empty station list clears the layer even when a zoom was applied just above.
                if (stations.a.isEmpty()) {
                    gasStations.b()
                } else {
                    // With stations present and no zoom given, 8.0 is applied. For example, b =
                    // null gives a(8.0), and b = 14 gives a(14.0).
                    if (stations.b == null) {
                        gasStations.a(8.0)
                    }
                    val current = gasStations.c
                    if (current != null) {
                        T60.a(current)
                    }
                    val source = lz1.c(stations)
                    val calculate = Vp(
                        1, gasStations, Up::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Leu/syvirel/app/ui/mapcomponent/gasstation/GasStations;)Leu/syvirel/app/ui/mapcomponent/gasstation/AbstractGasStationComponents\$ComponentsToDraw;",
                        0,
                    )
                    val mapper = com.appsflyer.internal.f(2, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = Wp(
                        1, gasStations, Up::class.java, "onDrawSuccess",
                        "onDrawSuccess(Leu/syvirel/app/ui/mapcomponent/gasstation/AbstractGasStationComponents\$ComponentsToDraw;)V",
                        0,
                    )
                    val successConsumer = Rp(0, onSuccess)
                    val onFailure = Np(
                        1, gasStations, Up::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 1,
                    )
                    val failureConsumer = Sp(0, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    gasStations.c = observer
                }
            }

            is bN0.h -> {
                val list = command.a
                val parkings = holder.j
                if (list.isEmpty()) {
                    parkings.a()
                } else {
                    (parkings.b as N60).dispose()
                    val source = lz1.c(list)
                    val calculate = Xp(
                        1, parkings, aq::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Ljava/util/List;)Lcom/mapbox/geojson/FeatureCollection;",
                        0, 0,
                    )
                    val mapper = com.appsflyer.internal.d(3, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = Yp(
                        1, parkings, aq::class.java, "onDrawSuccess",
                        "onDrawSuccess(Lcom/mapbox/geojson/FeatureCollection;)V", 0, 0,
                    )
                    val successConsumer = np(2, onSuccess)
                    val onFailure = Zp(
                        1, parkings, aq::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 0,
                    )
                    val failureConsumer = com.appsflyer.internal.f(3, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    parkings.b = observer
                }
            }

            is bN0.j -> {
                val list = command.a
                val isochrone = holder.f
                if (list.isEmpty()) {
                    isochrone.a()
                } else {
                    (isochrone.a as N60).dispose()
                    val source = lz1.c(list)
                    val calculate = sq(
                        1, isochrone, tq::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Ljava/util/List;)Lcom/mapbox/geojson/FeatureCollection;",
                        0,
                    )
                    val mapper = com.appsflyer.internal.d(4, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = ap(
                        1, isochrone, tq::class.java, "onDrawSuccess",
                        "onDrawSuccess(Lcom/mapbox/geojson/FeatureCollection;)V", 0, 2,
                    )
                    val successConsumer = np(3, onSuccess)
                    val onFailure = bp(
                        1, isochrone, tq::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 2,
                    )
                    val failureConsumer = com.appsflyer.internal.f(4, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    isochrone.a = observer
                }
            }

            is bN0.k -> {
                holder.g.a(listOf(command.a))
            }

            is bN0.l -> {
                holder.g.a(command.a)
            }

            is bN0.o -> {
                // The same items drive both the list component and the parking zones. Each part is
                // cleared or redrawn independently, but from the same input.
                val items = command.a
                val list = holder.i
                if (items.isEmpty()) {
                    list.a()
                } else {
                    (list.a as N60).dispose()
                    val source = lz1.c(items)
                    val calculate = g40(
                        1, list, f40::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Ljava/util/List;)Ljava/util/List;", 0,
                    )
                    val mapper = com.appsflyer.internal.q(11, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = h40(
                        1, list, f40::class.java, "onDrawSuccess",
                        "onDrawSuccess(Ljava/util/List;)V", 0,
                    )
                    val successConsumer = mp(9, onSuccess)
                    val onFailure = ap(
                        1, list, f40::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 3,
                    )
                    val failureConsumer = com.appsflyer.internal.d(13, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    list.a = observer
                }
                val parkingZones = holder.h
                if (items.isEmpty()) {
                    parkingZones.a()
                } else {
                    // Icon requests go out before the zone features are built, one per id yielded
                    // by this sequence. Each result is handed to Uq for its own id.
                    val sequence = Cw1.k(EU(items), jp(3))
                    val iterator = Y60(Be0.a(sequence), Io1(2))
                    // 预加载每个停车区图标
                    while (iterator.hasNext()) {
                        val iconId = iterator.next() as String
                        val context = parkingZones.b
                        val request = kw0.a(context)
                        request.b(false)
                        request.l = false
                        request.c = iconId
                        val size = Qq1.b(44)
                        // Width and height are the same value, so every icon is requested as a
                        // square.
                        request.f(size, size)
                        request.c(R.drawable.ic_symbol_parking_default)
                        request.d = Uq(parkingZones, iconId)
                        request.e()
                        val imageRequest = request.a()
                        kU.D(context).a(imageRequest)
                    }
                    (parkingZones.d as N60).dispose()
                    val source = lz1.c(items)
                    val calculate = Tq(
                        1, parkingZones, Vq::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Ljava/util/List;)Lcom/mapbox/geojson/FeatureCollection;",
                        0,
                    )
                    val mapper = Wo(2, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = Xp(
                        1, parkingZones, Vq::class.java, "onDrawSuccess",
                        "onDrawSuccess(Lcom/mapbox/geojson/FeatureCollection;)V", 0, 3,
                    )
                    val successConsumer = Xo(5, onSuccess)
                    val onFailure = Yp(
                        1, parkingZones, Vq::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 2,
                    )
                    val failureConsumer = com.appsflyer.internal.q(6, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    parkingZones.d = observer
                }
            }

            is bN0.f -> {
                val zone = command.a
                val fixEnding = holder.l
                // A null zone clears the ending-zone layer instead of drawing.
                if (zone == null) {
                    fixEnding.a()
                } else {
                    (fixEnding.a as N60).dispose()
                    val source = lz1.c(zone)
                    val calculate = Np(
                        1, fixEnding, Op::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Leu/syvirel/app/ui/mapcomponent/fix/FixEndingZoneOnMap;)Lkotlin/Pair;",
                        0, 0,
                    )
                    val mapper = Wo(1, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = rp(
                        1, fixEnding, Op::class.java, "onDrawSuccess",
                        "onDrawSuccess(Lkotlin/Pair;)V", 0, 1,
                    )
                    val successConsumer = Xo(2, onSuccess)
                    val onFailure = sp(
                        1, fixEnding, Op::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 1,
                    )
                    val failureConsumer = com.appsflyer.internal.q(3, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    fixEnding.a = observer
                }
            }

            is bN0.p -> {
                // This only calls a() on the route components; the draw container that bN0.n uses
                // is not touched here.
                holder.c.a()
            }

            is bN0.c -> {
                val issue = command.a
                val issueComponents = holder.k
                // A null issue clears the layer. A non-null one is calculated on Rt1.a_6, like the
                // badges.
                if (issue != null) {
                    val current = issueComponents.a
                    if (current != null) {
                        T60.a(current)
                    }
                    val source = lz1.c(issue)
                    val scheduler = Rt1.a_6
                    VY0.b(scheduler, "scheduler is null")
                    val subscribed = Fz1(source, scheduler)
                    val calculate = rp(
                        1, issueComponents, tp::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Leu/syvirel/app/ui/mapcomponent/carlocationissue/CarLocationIssueOnMap;)Leu/syvirel/app/ui/mapcomponent/carlocationissue/ComponentsToDraw;",
                        0, 0,
                    )
                    val mapper = Xo(1, calculate)
                    val single = N10.K(Cz1(subscribed, mapper))
                    val onSuccess = sp(
                        1, issueComponents, tp::class.java, "onDrawSuccess",
                        "onDrawSuccess(Leu/syvirel/app/ui/mapcomponent/carlocationissue/ComponentsToDraw;)V",
                        0, 0,
                    )
                    val successConsumer = com.appsflyer.internal.q(2, onSuccess)
                    val onFailure = Zo(
                        1, issueComponents, tp::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 1,
                    )
                    val failureConsumer = mp(1, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    issueComponents.a = observer
                } else {
                    issueComponents.a()
                }
            }

            is bN0.m -> {
                val stations = command.a
                val refillGuide = holder.m
                // An empty station list clears the refill-guide layer.
                if (stations.a.isEmpty()) {
                    refillGuide.a()
                } else {
                    val current = refillGuide.a
                    if (current != null) {
                        T60.a(current)
                    }
                    val source = lz1.c(stations)
                    val calculate = Eq(
                        1, refillGuide, Dq::class.java, "calculateComponentsToDraw",
                        "calculateComponentsToDraw(Leu/syvirel/app/ui/mapcomponent/gasstation/GasStations;)Leu/syvirel/app/ui/mapcomponent/refillguide/AbstractRefillGuideComponents\$ComponentsToDraw;",
                        0,
                    )
                    val mapper = com.appsflyer.internal.f(5, calculate)
                    val single = N10.K(Cz1(source, mapper))
                    val onSuccess = Fq(
                        1, refillGuide, Dq::class.java, "onDrawSuccess",
                        "onDrawSuccess(Leu/syvirel/app/ui/mapcomponent/refillguide/AbstractRefillGuideComponents\$ComponentsToDraw;)V",
                        0,
                    )
                    val successConsumer = Rp(1, onSuccess)
                    val onFailure = Xp(
                        1, refillGuide, Dq::class.java, "onDrawFailed",
                        "onDrawFailed(Ljava/lang/Throwable;)V", 0, 1,
                    )
                    val failureConsumer = Sp(1, onFailure)
                    val observer = lX(successConsumer, failureConsumer)
                    single.a(observer)
                    refillGuide.a = observer
                }
            }
        }
    }

    private fun moveCameraToUser(location: Point, radarId: String?) {
        x0?.run {
            val animatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                // The radar opens only when the ease finishes. onAnimationCancel does nothing, so
                // an interrupted move shows no radar.
                override fun onAnimationEnd(animation: Animator) {
                    interactor?.showRadar(radarId)
                }
            }
            // Only the center is set, so the current zoom, bearing and pitch carry through the
            // animation.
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

    /**
     * Location follows command.a, and only while Y51.c(this) holds. Every other component compares
     * its stored flag first and touches its layers only when the state actually changes.
     */
    private fun applyVisibility(command: TM0) {
        if (Y51.c(this)) {
            w0.location.enabled = command.a
        }

        compassComponent.also { item ->
            val newState = command.b_4
            if (item.h == newState) return@also
            item.h = newState
            VO0.f(
                item.d(),
                item.h,
            )
        }

        symbolComponent.also { item ->
            val newState = command.c
            if (item.e == newState) return@also
            item.e = newState
            VO0.f(item.e(), item.e)
            VO0.f(item.c(), item.e)
        }

        fixComponent.also { item ->
            val newState = command.d
            if (item.e == newState) return@also
            item.e = newState
            VO0.f(item.c(), item.e)
        }

        carsRouteComponent.also { item ->
            val newState = command.e
            if (item.d == newState) return@also
            item.d = newState
            VO0.f(item.c(), item.d)
            VO0.f(item.e(), item.d)
        }

        parkingComponent.also { item ->
            val newState = command.f
            if (item.e == newState) return@also
            item.e = newState
            VO0.f(item.c(), item.e)
        }

        carsComponent.also { item ->
            val newState = command.g
            if (item.b == newState) return@also
            item.b = newState
            VO0.f(item.b(), item.b)
            VO0.f(item.c(), item.b)
        }

        isochroneComponent.i(command.h)

        parkingZoneComponent.also { item ->
            val newState = command.i
            if (item.f == newState) return@also
            item.f = newState
            VO0.f(item.b(), item.f)
            VO0.f(item.d(), item.f)
        }

        listComponent.apply {
            // The list flag takes the same value, command.i, as parking zones.
            c = command.i
        }

        fixEndingComponent.g(command.j)

        isochroneLayers.h(command.k)
    }

    fun moveCameraToArea(carsLoadingEvent: iG0) {
        // The car and sp selections are cleared before the radar moves the camera, so the old
        // selection is not kept over the new area.
        viewModel.clearCarSelection()
        viewModel.clearSp()

        radarComponent?.b(carsLoadingEvent, false, false, false, null)
    }

    /**
     * This only forwards to the view model; the map is changed solely by the commands it sends
     * back.
     */
    fun sendEvent(bn: BN0) {
        viewModel.sendEvent(bn)
    }

    fun updateLocationButton(bearing: Double, locationAllowed: Boolean) {
        // The checks run in order, and the first match wins. At bearing 0, Y51 or Xe2 failing
        // shows the disabled icon but leaves the button tappable. Only a missing location with
        // both checks passing disables the button.
        if (bearing.absoluteValue == 0.0 && (!Y51.c(this) || !Xe2.z(this))) {
            g2().c
                .setIconResource(R.drawable.ic_gps_location_disabled)
            g2().c.setRotation(0f)
            g2().c.setEnabled(true)
        } else if (bearing.absoluteValue == 0.0 && locationAllowed) {
            g2().c
                .setIconResource(R.drawable.ic_gps_location)
            g2().c.setRotation(0f)
            g2().c.setEnabled(true)
        } else if (bearing.absoluteValue == 0.0 && !locationAllowed) {
            g2().c
                .setIconResource(R.drawable.ic_gps_location_disabled)
            g2().c.setRotation(0f)
            g2().c.setEnabled(false)
        } else {
            g2().c
                .setIconResource(R.drawable.ic_gps_compas)
            g2().c.setRotation(-bearing.toFloat())
            g2().c.setEnabled(true)
        }
    }
}
