/*
 * Adapts one object to many listener interfaces. Each override casts target to the receiver its
 * call site passed in and forwards the call, and the methods that several call sites share switch
 * on kind to pick a branch. Kinds handled explicitly are 4 and 6 for capture events, 7, 21 and 23
 * for fragment results, and 12 and 13 for activity results; every other kind takes that method's
 * else branch. The two constructor values are the only state, so a kind and target that do not
 * match make a cast throw ClassCastException when the callback fires, not when it is built.
 */
package io.appmetrica.analytics.impl

import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.compat.LocationEngineImpl
import com.mapbox.common.location.compat.`LocationEngineImpl$liveTrackingObserver$1`
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.MapSnapshot
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import eu.syvirel.app.ui.hde.HDEFAQFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.timber.SentryTimberIntegration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.android.PickerLifecycleObserver

// One callback object shared by many call sites: [kind] selects the behaviour, [target] holds its receiver.
class CallbackAdapter6(private val kind: Int, private val target: Any?) :
    OnActivateCompleteListener, ThrowingConsumer, FutureAdapter.Resolver, CharacteristicProvider,
    FragmentResultHandler, ComponentFactory<Any?>, DisposeCallback, SuccessListener, ActivityResultHandler,
    Expected.Action<Any?>, SentryHub.ConfigureCallback, SnapshotCompleteCallback {

    // The request is not kept; this form always builds the still-capture callback.
    constructor(request: CaptureSession.Request, target: CaptureConfig.Builder) : this(6, target)

    public override fun onActivateComplete(task: Task<*>): Any {
        val remoteConfig = this.target as FirebaseRemoteConfig
        // A failed activation returns false before any cache or file is touched.
        if (!task.isSuccessful) {
            return false
        }
        // Both locked steps run before the result is read, so they happen even when the activated
        // container is null, and each one locks the object it changes.
        val cacheClient = remoteConfig.c
        synchronized(cacheClient) {
            cacheClient.c = TaskFactory.forResult(null)
        }
        val storageClient = cacheClient.b
        synchronized(storageClient) {
            storageClient.a.deleteFile(storageClient.b)
        }
        // A null container only leads to the G.b call below, and the method still returns true.
        val result = task.result as ConfigContainer?
        if (result != null) {
            val experiments = result.d
            val abTesting = remoteConfig.a
            // Experiments are passed on only when remoteConfig.a is set. A JSONException or
            // AbtException goes to G.c or G.l and is swallowed, so the subscriber step below still
            // runs.
            if (abTesting != null) {
                try {
                    abTesting.b(FirebaseRemoteConfig.a(experiments))
                } catch (e: JSONException) {
                    io.sentry.android.core.G.c(
                        "FirebaseRemoteConfig",
                        "Could not parse ABT experiments from the JSON response.", e
                    )
                } catch (e: AbtException) {
                    io.sentry.android.core.G.l("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                }
            }
            val subscriptions = remoteConfig.i
            try {
                // The state is built once and shared, with one IndexedRunnable per subscriber
                // queued on subscriptions.c. If building the state throws
                // FirebaseRemoteConfigException, no subscriber is queued.
                val state = subscriptions.b.a(result)
                for (subscriber in subscriptions.d) {
                    subscriptions.c.execute(IndexedRunnable(14, subscriber, state))
                }
            } catch (e: FirebaseRemoteConfigException) {
                io.sentry.android.core.G.l(
                    "FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e
                )
            }
        } else {
            io.sentry.android.core.G.b("FirebaseRemoteConfig", "Activated configs written to disk are null.")
        }
        return true
    }

    public override fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return (this.target as CharacteristicSource).get(key)
    }

    /**
     * target must be a one-argument function or the cast throws; accept drops the return value,
     * while apply below returns it.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun accept(o: Any?) {
        (this.target as (Any?) -> Any?).invoke(o)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun apply(o: Any?): Any? {
        return (this.target as (Any?) -> Any?).invoke(o)
    }

    /**
     * Needs SentryAndroidOptions and an Application context, or the casts throw. A traces sample
     * rate of 1.0 samples every transaction, and both fragment lifecycle options are on. Timber
     * logs at ERROR and above become events, and those at INFO and above become breadcrumbs.
     */
    public override fun configureSentry(options: SentryOptions) {
        val androidOptions = options as SentryAndroidOptions
        val initializer = this.target as SentryInitializer
        androidOptions.setDsn(initializer.context.getString(R.string.sentry_dsn))
        val context = initializer.context
        androidOptions.setEnvironment(context.getString(R.string.sentry_environment))
        androidOptions.setTracesSampleRate(1.0)
        androidOptions.setEnableAutoSessionTracking(true)
        androidOptions.addIntegration(FragmentLifecycleIntegration(context as Application, true, true))
        androidOptions.addIntegration(SentryTimberIntegration(SentryLevel.ERROR, SentryLevel.INFO))
    }

    /**
     * Ignores the container and returns target, so every request gets the same instance.
     */
    public override fun create(container: ComponentContainer): Any? {
        return this.target
    }

    /**
     * Returns a label string for the operation. Kind 4 posts a task built from controller and
     * completer to controller.executor, and kind 6 adds completer, wrapped in a
     * CompleterCaptureCallback, to the capture builder. Any other kind, for example 5, stores
     * completer in the holder and labels the result with the holder's hashCode.
     */
    public override fun onCaptureEvent(completer: FutureAdapter.Completer): Any? {
        when (this.kind) {
            4 -> {
                val controller = this.target as CaptureController
                val task = com.appsflyer.internal.I(1, controller, completer)
                controller.executor.execute(task)
                return "clearCaptureRequestOptions"
            }
            6 -> {
                val callback = CompleterCaptureCallback(completer)
                (this.target as CaptureConfig.Builder).addCaptureCallback(callback)
                return "submitStillCapture"
            }
            else -> {
                val holder = this.target as SettableResult.Holder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
        }
    }

    /**
     * Only kind 7 checks the request key; the other branches read just their flag.
     * Bundle.getBoolean yields false for a missing key, so an absent flag does nothing.
     */
    public override fun onFragmentResult(bundle: Bundle, key: String) {
        when (this.kind) {
            7 -> {
                // All three conditions must hold. confirmLocationCorrection then runs on the
                // default dispatcher of viewModelScope, not on IO.
                if (key == "KEY_LOCATION_CORRECTION_BANNER_REQUEST" &&
                    bundle.containsKey("EXTRA_LOCATION_CORRECTION_BANNER_RESPONSE") &&
                    bundle.getBoolean("EXTRA_LOCATION_CORRECTION_BANNER_RESPONSE")
                ) {
                    val model = (this.target as CarFragment).viewModel
                    model.viewModelScope.launch { model.confirmLocationCorrection() }
                }
            }
            21 -> {
                if (bundle.getBoolean("RESPONSE_KEY_CANCEL_REFILL_ACTION")) {
                    val fragment = this.target as RefillInGasStationFragment
                    FragmentNavigator.navigate(fragment, fragment.cancelRefillDestination)
                }
            }
            23 -> {
                if (bundle.getBoolean("RESPONSE_KEY_FINISH_RENT_ACTION")) {
                    val fragment = this.target as RentPrepareFragment
                    // args is read on the calling thread before the IO coroutine starts, and the
                    // analytics event is logged even if finishRent later fails.
                    val model = fragment.viewModel
                    val args = fragment.rentArgs
                    model.analytics.logEvent("rent_prep_pan_finish_dialog_ok_btn_clk")
                    model.viewModelScope.launch(Dispatchers.IO) { model.finishRent(args) }
                }
            }
            else -> {
                if (bundle.getBoolean("RESPONSE_KEY_FINISH_RENT_ACTION")) {
                    val model = (this.target as RentReserveFragment).viewModel
                    model.analytics.logEvent("rent_res_pan_finish_dialog_ok_btn_clk")
                    model.viewModelScope.launch(Dispatchers.IO) { model.finishRent() }
                }
            }
        }
    }

    public override fun onActivityResult(o: Any?) {
        when (this.kind) {
            // -1 is Activity.RESULT_OK; any other code, including 0 for cancel, is reported as
            // ResultCanceled.
            12 -> {
                val resultCode = (o as ResultData).resultCode
                val forwarder = this.target as ResultForwarder
                if (resultCode == -1) {
                    forwarder.listener.onResult(ResultOk())
                } else {
                    forwarder.listener.onResult(ResultCanceled())
                }
            }
            13 -> {
                val result = o as ResultData
                val fragment = this.target as HDEFAQFragment
                // Acts only while a chooser callback is pending. The callback gets one parsed Uri
                // when the result is OK and carries a data string, and null otherwise. Clearing it
                // afterwards makes any later result a no-op.
                if (fragment.fileChooserCallback != null) {
                    val uris: Array<Uri>? = if (result.resultCode == -1) {
                        result.data?.dataString?.let { arrayOf(Uri.parse(it)) }
                    } else {
                        null
                    }
                    val callback = fragment.fileChooserCallback
                    callback?.onReceiveValue(uris)
                    fragment.fileChooserCallback = null
                }
            }
            else -> PickerLifecycleObserver.b.b(this.target as PickerLifecycleObserver.b, o)
        }
    }

    public override fun onSuccess(o: Any?) {
        GoogleActivityRecognition.Companion.a(o, this.target as String)
    }

    public override fun run(expected: Expected<String, MapSnapshot>) {
        Snapshotter.b(this.target as Snapshotter, expected)
    }

    public override fun run(value: Any?) {
        `LocationEngineImpl$liveTrackingObserver$1`.b(this.target as LocationEngineImpl, value as List<*>)
    }
}
