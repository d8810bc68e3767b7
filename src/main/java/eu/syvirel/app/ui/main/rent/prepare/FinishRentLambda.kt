/*
 * Marks the rent FINISHED, sends RentFinished(true), reports B.OK to the callback, and only then
 * clears finishInProgress and loading.
 */
package eu.syvirel.app.ui.main.rent.prepare

import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.jv0
import io.sentry.B

suspend fun finishRentLambda(model: RentPrepareViewModel, rentId: String, callback: jv0) {
    model.updateRentStatus(Gm1.n.FINISHED, rentId)
    model.eventChannel.send(RentPrepareViewModel.Event.RentFinished(true))
    callback.f(B.OK)
    model.finishInProgress.postValue(false)
    model.loading.postValue(false)
}
