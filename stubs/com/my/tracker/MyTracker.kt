// Stand-in for the MyTracker analytics SDK (not served by the registry): it keeps what the app
// hands it in memory and sends nothing.
package com.my.tracker

import android.app.Activity
import android.app.Application
import android.content.Context

object MyTracker {

    class TrackerParams {
        var customUserId: String? = null
            private set

        fun setCustomUserId(customUserId: String?): TrackerParams = apply { this.customUserId = customUserId }
    }

    private val params = TrackerParams()

    /** The SDK key the tracker was started with, or null before initTracker. */
    var sdkKey: String? = null
        private set

    @JvmStatic
    fun getTrackerParams(): TrackerParams = params

    @JvmStatic
    fun initTracker(sdkKey: String, application: Application) {
        this.sdkKey = sdkKey
    }

    @JvmStatic
    fun trackLaunchManually(activity: Activity) {}

    @JvmStatic
    fun flush() {}

    @JvmStatic
    fun getInstanceId(context: Context): String = "stand-in-" + context.packageName
}
