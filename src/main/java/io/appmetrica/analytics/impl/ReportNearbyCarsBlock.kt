package io.appmetrica.analytics.impl

import android.location.Location
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.main.map.MapViewModel
import kotlinx.coroutines.delay
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Reports the user's place and the cars near it, at most once in five minutes unless the user
 * moved more than 1 km, and not during a rent.
 */
class ReportNearbyCarsBlock(private val viewModel: MapViewModel, private val location: LocationFix, continuation: Continuation<*>?) : MapSuspendBlock() {
    override suspend fun run() {
        val store = viewModel.prefsAggregator.a
        val now = System.currentTimeMillis()
        val point = location.n()
        if (now - store.v0() <= 5 * 60 * 1000 && meters(point, hG0(store.L(), store.V())) <= 1000.0) return
        val userId = viewModel.prefsAggregator.b.getId() ?: return
        if (viewModel.getUserLocalUseCase.a(userId).rentId != null) return
        val requestId = UUID.randomUUID()
        viewModel.customAnalyticsTracker.sendUserMapChecking(requestId)
        var cars = viewModel.getLocalCarsUseCase.a(point.latitude, point.longitude)
        // Tried once more after five seconds; with none, no cars are reported.
        if (cars.isEmpty()) {
            delay(5000)
            cars = viewModel.getLocalCarsUseCase.a(point.latitude, point.longitude)
        }
        if (cars.isNotEmpty()) {
            val nearby = cars.mapNotNull {
                val meters = meters(hG0(it.latitude, it.longitude), point)
                if (meters > 1500.0) null else CustomAnalyticsTracker.Param(it.idValue, meters.toLong())
            }
            viewModel.customAnalyticsTracker.sendUserCarChecking(requestId, ArrayList(nearby))
        }
        store.h(point.latitude)
        store.b0(point.longitude)
        store.A0(now)
    }

    private fun meters(from: hG0, to: hG0): Double {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toDouble()
    }
}
