/*
 * Runs one of several unrelated actions, chosen by an integer code, against an untyped target that
 * each branch casts to the type it needs. Codes 0 and 1 drive UI: a radar overlay fade-in and a
 * synthetic tap on a search field. Codes 2, 3 and 5 forward to a callback, code 4 logs a cached
 * campaign referrer, and code 6 handles the app moving to the background. Any other code registers
 * a trigger. The target must be set and of the matching type before run, or the cast throws.
 */
package io.appmetrica.analytics.impl

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Pair
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.leanback.widget.SearchBar
import eu.syvirel.app.ui.main.radar.RadarFragment
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException

// Runs the action selected by [type] against [target].
internal class DispatchRunnable2 : Runnable {
    /**
     * Picks the branch in run; any value outside 0 to 6 goes to the trigger-registration branch.
     */
    val type: Int
    var target: Any? = null

    override fun run() { when (type) {
        0 -> {
            val fr = target as RadarFragment
            fr.binding.overlayView.alpha = 0f
            // Both views start at 60% scale and fully transparent, so the 150 ms accelerating
            // animations below grow them to full size and opacity.
            fr.binding.pulseView.scaleX = 0.6f; fr.binding.pulseView.scaleY = 0.6f; fr.binding.pulseView.alpha = 0f
            fr.binding.overlayView.animate()?.alpha(1f)?.setDuration(150)?.setInterpolator(AccelerateInterpolator())?.start()
            fr.binding.pulseView.animate()?.scaleX(1f)?.scaleY(1f)?.alpha(1f)?.setDuration(150)?.setInterpolator(AccelerateInterpolator())?.start()
            ViewUtils.show(fr.binding.overlayView)
            ViewUtils.show(fr.binding.pulseView)
        }
        1 -> {
            val sb = target as SearchBar
            sb.mSearchTextEditor.requestFocusFromTouch()
            // A down event followed by an up event at the field's bottom-right corner (width,
            // height) makes the editor react as if it had been tapped.
            sb.mSearchTextEditor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, sb.mSearchTextEditor.width.toFloat(), sb.mSearchTextEditor.height.toFloat(), 0))
            sb.mSearchTextEditor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, sb.mSearchTextEditor.width.toFloat(), sb.mSearchTextEditor.height.toFloat(), 0))
        }
        2 -> (target as Action).invoke()
        // The warning is logged only when trySetException returns true, that is, when this timeout
        // is the result that gets set.
        3 -> { if ((target as ResultCallback).trySetException(IOException("TIMEOUT"))) { SentryLogcatAdapter.w("Rpc", "No response") } }
        // On the worker thread, when campaign logging is due, this logs either a default campaign
        // or the one parsed from the cached referrer URI, then resets the cache time to 0.
        4 -> {
            val handler = (target as MeasurementFrontend).referrerHandler
            val service = handler.service
            val scheduler = service.scheduler
            MeasurementService.requireInitialized(scheduler)
            scheduler.checkOnWorkerThread()
            if (handler.shouldLogCampaign()) {
                val useDefaultCampaign = handler.shouldLogDefaultCampaign()
                val frontend = service.frontend
                val prefs = service.prefs
                // The default path clears the stored referrer and logs _cmpx with "(not set)" as
                // source and medium and _cc set to 1.
                if (useDefaultCampaign) {
                    MeasurementService.requireReady(prefs)
                    prefs.campaignReferrer.set(null)
                    val b = Bundle(); b.putString("source", "(not set)"); b.putString("medium", "(not set)")
                    b.putString("_cis", "intent"); b.putLong("_cc", 1L)
                    MeasurementService.requireActive(frontend)
                    frontend.logEvent("auto", "_cmpx", b)
                } else {
                    MeasurementService.requireReady(prefs)
                    val uS = prefs.campaignReferrer.get()
                    // A null or empty cached referrer only logs a warning; the referrer is still
                    // cleared and the cache time reset below.
                    if (TextUtils.isEmpty(uS)) {
                        val logger = service.logger
                        MeasurementService.requireInitialized(logger)
                        logger.warning.log("Cache still valid but referrer not found")
                    } else {
                        MeasurementService.requireReady(prefs)
                        // Cache time rounded down to the hour, one hour back.
                        val millis = (prefs.referrerCacheTime.get() / 3600000L - 1L) * 3600000L
                        val uri = Uri.parse(uS)
                        val bundle = Bundle()
                        val bd = Pair<String?, Bundle>(uri.path, bundle)
                        // Each query parameter becomes a string entry; for a repeated key,
                        // getQueryParameter returns only the first value.
                        for (key in uri.queryParameterNames) {
                            bundle.putString(key, uri.getQueryParameter(key))
                        }
                        bd.second.putLong("_cc", millis)
                        // The URI path is the event origin, with "app" used when the URI has no
                        // path.
                        val ai = bd.first ?: "app"
                        MeasurementService.requireActive(frontend)
                        frontend.logEvent(ai, "_cmp", bd.second)
                    }
                    MeasurementService.requireReady(prefs)
                    prefs.campaignReferrer.set(null)
                }
                MeasurementService.requireReady(prefs)
                // Runs after both the default and the cached-referrer paths, so any pass through
                // campaign logging resets the cache time.
                prefs.referrerCacheTime.set(0L)
            }
        }
        5 -> (target as ServiceConnectionListener).handleDisconnect("Service disconnected")
        // Marks the session tracker as backgrounded and stops its timeout task unless session
        // timers are disabled. It may post app info to the service client, and it schedules a
        // batch upload when that flag is enabled.
        6 -> {
            val fw = target as BackgroundTransition
            val holder = fw.trackerHolder
            (holder.tracker as SessionTracker).checkOnWorkerThread()
            val tracker = holder.tracker as SessionTracker
            tracker.logger().verbose.log("Application going to the background")
            tracker.prefs().backgroundFlag.set(true)
            tracker.checkOnWorkerThread()
            tracker.isInBackground = true
            val fv2 = tracker.service as MeasurementService
            if (!fv2.config.isSessionTimerDisabled()) {
                val elapsed = fw.elapsedRealtime
                val timer = tracker.sessionTimer
                timer.update(elapsed, false, false)
                timer.timeoutTask.cancel()
            }
            val logger = tracker.logger()
            logger.debug.logValue(fw.timestampMillis, "Application backgrounded at: timestamp_millis")
            val frontend = tracker.frontend()
            frontend.checkOnWorkerThread()
            frontend.checkInitialized()
            val frontendService = frontend.service as MeasurementService
            val client = ServiceClients.clientOf(frontendService)
            // App info is posted when the client is not connected or when the reported gmsVersion
            // is at least 242600.
            if (!client.isConnected() || client.utils().gmsVersion() >= 242600) {
                val client1 = ServiceClients.clientOf(frontendService)
                val appInfo = client1.buildAppInfo(true)
                client1.post(ClientTask(client1, appInfo, 3))
            }
            val flag = ConfigFlags.SCHEDULE_BATCH_UPLOAD
            val config = fv2.config
            if (config.isEnabled(null, flag)) {
                val utils = tracker.utils()
                val context = fv2.context
                // The minimum upload latency is 1000 ms when fast upload applies to this package,
                // and the configured UPLOAD_MIN_LATENCY otherwise.
                val h0: Long = if (utils.hasFastUpload(context.packageName, config.uploadSetting)) 1000L else config.getLong(context.packageName, ConfigFlags.UPLOAD_MIN_LATENCY)
                tracker.logger().trace.logValue(h0, "[sgtm] Scheduling batch upload with minimum latency in millis")
                fv2.uploader().scheduleUpload(h0)
            }
        }
        else -> {
            // Only when the eligibility check returns 1 does this reset any existing trigger
            // registration and start MeasurementRunnable(1) on a new thread with the frontend as
            // its target; otherwise it only logs.
            val fv3 = target as MeasurementService
            val p = fv3.utils; MeasurementService.requireReady(p); p.checkOnWorkerThread()
            if (p.triggerEligibility() == 1L) {
                val pc = fv3.frontend; MeasurementService.requireActive(pc); pc.checkOnWorkerThread()
                val l = pc.triggerRegistration; if (l != null) l.reset()
                MeasurementService.requireActive(pc); val r = MeasurementRunnable(1); r.target = pc; Thread(r).start()
            } else {
                val es = fv3.logger; MeasurementService.requireInitialized(es); es.info.log("registerTrigger called but app not eligible")
            }
        }
    } }

    /**
     * Leaves target null, so the caller must assign it before run.
     */
    constructor(type: Int) : super() {
        this.type = type
    }

    constructor(type: Int, target: Any?) : super() {
        this.type = type
        this.target = target
    }

    /**
     * Builds the code 0 radar fade-in action for the given fragment.
     */
    constructor(layout: FrameLayout, fragment: RadarFragment) {
        this.type = 0
        this.target = fragment
    }
}
