/*
 * Fetches a radar's data by sending its id as a request through the owner's mapStateStore.
 */
package io.appmetrica.analytics.impl

class RadarPreparationCoroutine(val owner: RadarMapModeBehavior, val radarId: String) {
    suspend operator fun invoke() = owner.mapStateStore.execute(RequestUseCase.Request(radarId))
}
