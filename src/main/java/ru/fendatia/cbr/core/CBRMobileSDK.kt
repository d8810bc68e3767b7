/*
 * Configures and opens the identity check. The Builder collects the base URL, access token, debug
 * flag and handlers, and build() copies the non-handler values into an instance. launch() then
 * sets the debug switches, wires the service locator and starts the SDK's activity. The handlers
 * live in the companion, so every instance shares them and the last withHandlers call wins.
 */
package ru.fendatia.cbr.core

import android.app.Activity
import android.content.Intent
import ru.fendatia.cbr.core.common.SdkConfig
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.cbr.core.data.model.CBRTrackEvents
import ru.fendatia.cbr.geo.domain.LocationProvider
import ru.fendatia.cbr.presentation.screen.CBRAppActivity
import ru.fendatia.log.LogManager

/**
 * The SDK's entry point for the app: Builder(activity).withBaseUrl(..).withAccessToken(..)
 * .withHandlers(..).build().launch() opens the identity check; the handlers hear its errors,
 * state changes, events and, last, its result.
 */
class CBRMobileSDK private constructor(
    private val activity: Activity,
    private val baseUrl: String,
    private val accessToken: String,
    private val pubKey: String?,
    private val debug: Boolean,
) {

    fun launch() {
        SdkConfig.isDebug = debug
        LogManager.setEnabled(debug)
        // The base URL is resolved first, so a non-blank sdk.baseUrl system property overrides the
        // builder's value. The token lambda returns the captured token on every call. State
        // changes reach whatever onStateChanged holds at the moment they fire.
        ServiceLocator.init(BaseUrlSetting.resolve(baseUrl), ValueProvider { accessToken }) { old, new ->
            onStateChanged?.invoke(old, new)
        }
        // This is set before the activity is started, so it is in place when the SDK's screens
        // run.
        ServiceLocator.locationProvider = LocationProvider(activity.applicationContext)
        activity.startActivity(Intent(activity, CBRAppActivity::class.java))
    }

    class Builder(private val activity: Activity) {
        private var baseUrl: String = ""
        private var accessToken: String = ""
        private var pubKey: String? = null
        private var debug = false

        fun withBaseUrl(url: String) = apply { baseUrl = url }

        fun withAccessToken(token: String, pubKey: String?) = apply {
            accessToken = token
            this.pubKey = pubKey
        }

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun withHandlers(
            onError: ((CBRException) -> Unit)?,
            onStateChanged: ((CBRSDKState, CBRSDKState) -> Unit)?,
            onEvent: ((CBRTrackEvents) -> Unit)?,
            onResult: ((CBRSDKState) -> Unit)?,
        ) = apply {
            // These are written to the companion as soon as withHandlers is called, not at
            // build().
            CBRMobileSDK.onError = onError
            CBRMobileSDK.onStateChanged = onStateChanged
            CBRMobileSDK.onEvent = onEvent
            CBRMobileSDK.onResult = onResult
        }

        fun build() = CBRMobileSDK(activity, baseUrl, accessToken, pubKey, debug)
    }

    companion object {
        internal var onError: ((CBRException) -> Unit)? = null
        internal var onStateChanged: ((CBRSDKState, CBRSDKState) -> Unit)? = null
        internal var onEvent: ((CBRTrackEvents) -> Unit)? = null
        internal var onResult: ((CBRSDKState) -> Unit)? = null
    }
}

/** The applicant API's address: the setting sdk.baseUrl, where set, takes the place of the app's. */
internal object BaseUrlSetting {
    /**
     * A missing or blank property falls back to the given address.
     */
    fun resolve(given: String): String = System.getProperty("sdk.baseUrl")?.takeIf { it.isNotBlank() } ?: given
}
