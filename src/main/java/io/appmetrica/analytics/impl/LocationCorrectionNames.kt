package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import eu.syvirel.remoterepo.network.models.car.PostCarLocationCorrectionJsonRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Sends the place where the user says the car stands: [c] posts it for the car (and the rent). */
class d91(private val api: CarApi) {
    data class a(val carId: String, val rentId: String?, val location: hG0)

    suspend fun c(params: a) = api.postCarLocationCorrection(
        params.carId,
        PostCarLocationCorrectionJsonRequest(params.location.latitude, params.location.longitude, params.rentId),
    )
}

/** Navigation's argument lookup: the bundle reads with [owner]'s class loader; true when it holds [key]. */
object Et {
    @JvmStatic
    fun l(bundle: Bundle, owner: Class<*>, key: String): Boolean {
        bundle.classLoader = owner.classLoader
        return bundle.containsKey(key)
    }
}

/** Shows the app's toast of [style] with [message]. */
fun Fragment.c(style: ToastStyle, message: CharSequence?) = AppToasts.showText(this, style, message)

/** Throttled clicks on this view while [context]'s job lives. */
fun View.l(context: CoroutineContext, action: () -> Any?) = ViewExtensions.throttleClicks(this, CoroutineScope(context), 0L, null, action, 14)
