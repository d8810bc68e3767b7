/*
 * Builds a parameter map from a stored profile id, two lazily computed identifiers and a fresh
 * location reading. The AppState and Context are held only through weak references. The profile id
 * therefore reads as null once that AppState is no longer reachable. Each collectParams call
 * rebuilds the map. Only the location is fetched again on every call.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext

class AnalyticsIdsProvider(
    val config: RefillGuideFetcher,
    context: Context,
    appState: AppState
) : ParamsProvider<Any?> {
    /**
     * A cleared reference or a null profile both produce a null "id" entry, and no exception is
     * thrown.
     */
    val adInfoRef = WeakReference<AppState?>(appState)
    val contextRef = WeakReference<Context?>(context)
    /**
     * The lazy delegate runs its supplier on the first read, inside collectParams, and every later
     * call reuses that value, including a null one.
     */
    private val advertisingId: String? by lazy(IndexedSupplier(1, this))
    private val appsFlyerId: String? by lazy(IndexedTask(27, this))

    override fun collectParams(): Any {
        return mapOf(
            "id" to adInfoRef.get()?.profile?.id,
            "advertising_id" to advertisingId,
            "appsflyer_id" to appsFlyerId,
            // Blocks the caller until the current location has been fetched
            "location" to (CoroutineLauncher.runBlocking(
                EmptyCoroutineContext,
                LocationFetchCoroutine(this, null)
            ) as LocationInfo?)?.run {
                // The nested map exists only when the fetch returns a LocationInfo; otherwise
                // "location" maps to null.
                mapOf(
                    "lat" to latitude,
                    "lon" to longitude,
                    "alt" to altitude,
                    "acc" to accuracy,
                )
            }
        )
    }
}
