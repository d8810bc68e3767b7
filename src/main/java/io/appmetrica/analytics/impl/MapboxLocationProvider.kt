/*
 * Supplies device locations and bearings to Mapbox LocationConsumers through a LocationEngine,
 * switching between a high-accuracy request (start) and a low-power one (stop). Updates are
 * requested only while at least one consumer is registered: the first registration starts them and
 * the last unregistration removes them. Without location permission, requests are retried on a
 * Handler with a doubling delay capped at 5000 ms. Each successful result is buffered for
 * getLocations and posted to every consumer on the main thread. A course bearing is sent only when
 * the bearing source is COURSE; for HEADING a HeadingSensor is registered instead.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

@SuppressLint("MissingPermission")
class MapboxLocationProvider(context: Context) : LocationSource {

    /**
     * The application context is kept so the provider holds no Activity; the callback also reads
     * it for diagnostics.
     */
    private val context = context.applicationContext
    /**
     * The engine chosen for the device; every request, removal and last-location query goes
     * through it.
     */
    private val locationEngine: LocationEngine = LocationEngineProvider.getBestLocationEngine(this.context)
    /**
     * Used between start and stop: 1000 ms interval and fastest interval, 1 m displacement, and
     * results delivered within 5000 ms.
     */
    private val highAccuracyRequest: LocationEngineRequest =
        LocationEngineRequest.Builder(1000)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(1000)
            .setDisplacement(1f)
            .setMaxWaitTime(5000)
            .build()

    /**
     * The default request, which stop restores: 5000 ms interval, at most one update per 2000 ms,
     * 5 m displacement, 15000 ms max wait.
     */
    private val lowPowerRequest: LocationEngineRequest =
        LocationEngineRequest.Builder(5000)
            .setPriority(LocationEngineRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setFastestInterval(2000)
            .setDisplacement(5f)
            .setMaxWaitTime(15000)
            .build()

    /**
     * Starts as lowPowerRequest, so updates requested before start use the balanced-power
     * settings.
     */
    private var currentRequest: LocationEngineRequest = lowPowerRequest

    /**
     * A copy-on-write set lets the callback's forEach run while consumers are added or removed;
     * whether it is empty decides if updates get requested or removed.
     */
    private val consumers = CopyOnWriteArraySet<LocationConsumer>()

    /**
     * The compass source; it is registered only when bearingSource is HEADING and at least one
     * consumer exists.
     */
    private val headingSource = HeadingSensor(context.applicationContext)

    /**
     * COURSE takes bearing from each Location's bearing field; HEADING takes it from
     * headingSource.
     */
    private var bearingSource: PuckBearingSource = PuckBearingSource.COURSE

    /**
     * Consumer callbacks are posted here so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Backoff delay in ms for permission retries, doubled before each post: 200, 400, 800, 1600,
     * 3200, then 5000 ms. It is shared by addObserver and requestLocationUpdates and is never
     * reset.
     */
    private var retryDelay = 100L
    /**
     * Created lazily with the no-argument Handler constructor, so it binds to the looper of the
     * thread that first needs a retry.
     */
    private var retryHandler: Handler? = null
    /**
     * Assigned whenever retryHandler is assigned. The retryHandler?.removeCallbacks(retryRunnable)
     * calls therefore never read it uninitialized, because the argument is not evaluated when the
     * handler is null.
     */
    private lateinit var retryRunnable: Runnable

    var lastBearing = 0f

    /**
     * The callback holds the provider weakly, so the engine's reference to it does not keep the
     * provider alive.
     */
    private val locationCallback = LocationUpdateCallback(this)
    /**
     * The same instance is passed to register and unregister so that unregistering matches.
     */
    private val headingListener = CompassListener(this)

    private val locationBuffer = LocationBuffer()

    init {
        if (Build.VERSION.SDK_INT >= 31) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled("fused")
        }
    }

    override fun getLocations(): List<Location> {
        return locationBuffer.read()
    }

    /**
     * Switches to high accuracy. If consumers exist, updates are re-requested at once; otherwise
     * the request applies when the first consumer registers.
     */
    override fun start() {
        switchRequest(highAccuracyRequest)
    }

    /**
     * Sends the engine's last known location to the observer through CallbackAdapter7. Without
     * permission it reposts itself after the shared backoff delay and logs a warning. The posted
     * lambda is a new object, not retryRunnable, so removeCallbacks(retryRunnable) does not cancel
     * these retries.
     */
    override fun addObserver(observer: LocationCallbackAdapter) {
        if (hasLocationPermission(context)) {
            locationEngine.getLastLocation(CallbackAdapter7(8, observer))
        } else {
            // Creates the handler and retryRunnable together on the first retry, which keeps
            // retryRunnable initialized whenever retryHandler exists.
            if (retryHandler == null) {
                retryHandler = Handler()
                retryRunnable = Runnable {
                    addObserver(observer)
                }
            }
            // Doubles, then caps, so the wait grows until it reaches 5000 ms and stays there.
            val next = retryDelay * 2
            retryDelay = if (next < 5000L) next else 5000L
            retryHandler?.postDelayed({ addObserver(observer) }, retryDelay)
            MapboxLogger.logW(
                TAG,
                "Missing location permission, location component will not take effect before " +
                        "location permission is granted."
            )
        }
    }

    /**
     * Falls back to the low-power request, with the same re-request rule as start.
     */
    override fun stop() {
        switchRequest(lowPowerRequest)
    }


    /**
     * Subscribes locationCallback on the main looper with currentRequest. Without permission it
     * replaces retryRunnable with a self-call and posts it after the next backoff delay, so
     * switchRequest and unRegisterLocationConsumer can cancel that pending retry.
     */
    private fun requestLocationUpdates() {
        if (hasLocationPermission(context)) {
            locationEngine.requestLocationUpdates(currentRequest, locationCallback, Looper.getMainLooper())
        } else {
            if (retryHandler == null) {
                retryHandler = Handler()
            }
            retryRunnable = Runnable {
                requestLocationUpdates()
            }
            val next = retryDelay * 2
            retryDelay = if (next < 5000L) next else 5000L
            retryHandler?.postDelayed(retryRunnable, retryDelay)
            MapboxLogger.logW(
                TAG,
                "Missing location permission, location component will not take effect before " +
                        "location permission is granted."
            )
        }
    }

    /**
     * Does nothing when the request is unchanged. With no consumers only the stored request
     * changes. Otherwise the pending retry and current updates are removed before re-requesting,
     * so the old subscription ends before the new one starts.
     */
    private fun switchRequest(request: LocationEngineRequest) {
        if (currentRequest == request) return

        if (consumers.isEmpty()) {
            // no consumers
            currentRequest = request
        } else {
            retryHandler?.removeCallbacks(retryRunnable)
            locationEngine.removeLocationUpdates(locationCallback)

            currentRequest = request
            requestLocationUpdates()
        }
    }

    /**
     * The first consumer turns on updates and, for HEADING, the compass; later consumers only join
     * the set. Each registration then asks for the last known location through locationCallback,
     * which posts it to all consumers, not only the new one.
     */
    override fun registerLocationConsumer(consumer: LocationConsumer) {
        // Checked before the add, so this branch runs only for the first consumer.
        if (consumers.isEmpty()) {
            requestLocationUpdates()
            if (bearingSource == PuckBearingSource.HEADING) {
                headingSource.register(headingListener)
            }
        }
        consumers.add(consumer)
        if (hasLocationPermission(context)) {
            locationEngine.getLastLocation(locationCallback)
        } else {
            MapboxLogger.logW(
                TAG,
                "Missing location permission, location component will not take effect before " +
                        "location permission is granted."
            )
        }
    }

    /**
     * Removing the last consumer stops updates, cancels a pending retryRunnable and, for HEADING,
     * unregisters the compass. Removing an unknown consumer while the set is already empty repeats
     * these steps.
     */
    override fun unRegisterLocationConsumer(consumer: LocationConsumer) {
        consumers.remove(consumer)
        if (consumers.isEmpty()) {
            locationEngine.removeLocationUpdates(locationCallback)
            retryHandler?.removeCallbacks(retryRunnable)
            if (bearingSource == PuckBearingSource.HEADING) {
                headingSource.unregister(headingListener)
            }
        }
    }

    /**
     * Records the new source and, if consumers exist, turns the compass on or off. With no
     * consumers, the change takes effect at the next first registration.
     */
    override fun updatePuckBearingSource(bearingSource: PuckBearingSource) {
        if (bearingSource == this.bearingSource) return
        this.bearingSource = bearingSource
        if (consumers.isNotEmpty()) {
            when (bearingSource) {
                PuckBearingSource.COURSE -> {
                    headingSource.unregister(headingListener)
                }

                PuckBearingSource.HEADING -> {
                    headingSource.register(headingListener)
                }
            }
        }
    }

    companion object {
        private const val TAG = "MapboxLocationProvider"
    }

    /**
     * Receives engine results, logs a diagnostic report when a result has no locations, and
     * forwards the last location to the provider's consumers. If the provider has been collected,
     * results are dropped.
     */
    private class LocationUpdateCallback(provider: MapboxLocationProvider) : LocationEngineCallback<LocationEngineResult> {

        private val providerRef = WeakReference<MapboxLocationProvider>(provider)
        /**
         * Time in ms of the last investigation log; null until the first log, so the first empty
         * result is always logged.
         */
        private var lastLogTime: Long? = null

        /**
         * Acts only when the result holds no locations. It checks whether the HMS and GMS packages
         * are installed and their activities resolve, then reports the result, buffer, engine and
         * request state.
         */
        private fun logInvestigation(result: LocationEngineResult) {
            if (result.locations.isEmpty()) {
                val provider = providerRef.get()
                val context = provider?.context

                // Gives "available" if the package is found, "unavailable" on
                // NameNotFoundException, and "unknown" on any other failure, including a null
                // context once the provider is gone.
                val hasHMS: String = try {
                    context!!.packageManager.getPackageInfo("com.huawei.hms", 0)
                    "available"
                } catch (e: PackageManager.NameNotFoundException) {
                    "unavailable"
                } catch (e: Exception) {
                    "unknown"
                }

                val hasGMS: String = try {
                    context!!.packageManager.getPackageInfo("com.google.android.gms", 0)
                    "available"
                } catch (e: PackageManager.NameNotFoundException) {
                    "unavailable"
                } catch (e: Exception) {
                    "unknown"
                }

                val activityHMS =
                    isActivityAvailable(context, "com.huawei.hms", "com.huawei.hms.subscription.SubscriptionActivity")
                val activityGMS = isActivityAvailable(
                    context,
                    "com.google.android.gms",
                    "com.google.android.gms.common.api.GoogleApiActivity"
                )

                // The report and the package lookups run on every empty result, before the rate
                // check decides whether to log.
                val message = buildString {
                    appendLine("Investigation Log:")
                    appendLine("| lastLocation: ${result.lastLocation},")
                    appendLine("| locations count: ${result.locations.size},")
                    appendLine("| consumers size: ${provider?.consumers?.size},")
                    appendLine("| locations in buffers: ${provider?.locationBuffer?.read()?.size},")
                    appendLine("| location engine class name: ${provider?.locationEngine?.javaClass?.name},")
                    appendLine("| location request priority: ${provider?.currentRequest?.priority},")
                    appendLine("| hms install status: $hasHMS, available status: $activityHMS,")
                    append("| gms install status: $hasGMS, available status: $activityGMS")
                }

                // The investigation log is written at most once per minute
                val now = System.currentTimeMillis()
                val lastTime = lastLogTime
                // Example: a log at 0 ms suppresses empty-result logs until now - lastTime exceeds
                // 60000; at exactly 60000 the log is still skipped.
                if (lastTime == null || now - lastTime > 60000L) {
                    lastLogTime = now
                    Timber.i(message)
                }
            }
        }

        /**
         * Gives "available" if an explicit intent for the class resolves to an activity,
         * "unavailable" if it does not, and "unknown" on any exception, such as a null context.
         */
        private fun isActivityAvailable(context: Context?, packageName: String, className: String): String {
            return try {
                val intent = Intent().apply {
                    setClassName(packageName, className)
                }
                val resolveInfo = context!!.packageManager.resolveActivity(intent, 0)
                if (resolveInfo != null) {
                    "available"
                } else {
                    "unavailable"
                }
            } catch (e: Exception) {
                "unknown"
            }
        }

        /**
         * Failures are only logged; consumers are not notified and nothing is retried here.
         */
        override fun onFailure(exception: Exception) {
            Timber.d(exception, "Location engine occurs exception")
            MapboxLogger.logE(TAG, "Failed to obtain location update: $exception")
        }

        /**
         * The diagnostic runs inside try, so a failure while building it does not stop delivery.
         */
        override fun onSuccess(result: LocationEngineResult?) {
            try {
                logInvestigation(result!!)
            } catch (e: Exception) {
                Timber.d(e, "Failed to make the investigation log")
            }
            // A result with no last location is dropped after logging.
            val location = result!!.lastLocation ?: return
            // If the provider was garbage collected, nothing is buffered or delivered.
            providerRef.get()?.apply {
                locationBuffer.add(location)
                // Each consumer gets its own task posted to the main thread, so delivery is
                // asynchronous even when the callback already runs on the main looper.
                consumers.forEach { consumer ->
                    mainHandler.post {
                        consumer.onLocationUpdated(Point.fromLngLat(location.longitude, location.latitude))
                        // bearingSource is read when the task runs, not when it is posted; HEADING
                        // bearings come from the compass instead.
                        if (bearingSource == PuckBearingSource.COURSE) {
                            consumer.onBearingUpdated(location.bearing.toDouble())
                        }
                    }
                }
            }
        }
    }
}
