/*
 * Ends the after-rent review with photos. It first clears any repeating job stored in
 * sendCarReviewDelayJob. If every photo in reviewPhotos has an id, it posts the review and
 * finishes. Otherwise it starts a repeating 15-second job that sends ShowError and stores that
 * job, so the next finish call can clear it.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CoroutineScopeUtils
import kotlinx.coroutines.flow.onEach
import io.appmetrica.analytics.impl.N10
import io.reactivex.rxjava3.schedulers.Schedulers
import io.appmetrica.analytics.impl.fZ0
import io.appmetrica.analytics.impl.g91
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.mP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

fun CarReviewAfterRentViewModel.finishWithPhotos() = viewModelScope.launch {
    analytics.b("rent_pcarrev_pan_end_with_pht_btn_clk")
    sendCarReviewDelayJob?.e(null)
    sendCarReviewDelayJob = null
    // mapNotNull drops photos whose j() is null, so a size mismatch means at least one photo has
    // no id. For example, 3 photos with 2 ids take the repeating branch.
    val photoIds = reviewPhotos.mapNotNull { s -> s.j() }
    if (photoIds.size != reviewPhotos.size) {
        sendCarReviewDelayJob?.e(null)
        sendCarReviewDelayJob = null
        // Some photos have no id yet: emit an error event every 15 seconds
        val ticks = (
            LifecycleBoundScopes.a(fZ0.h(15L, 15L, TimeUnit.SECONDS, Schedulers.computation()))
        ).onEach { tick: Long ->
            sendAfterRentDelay(tick)
        }
        // The job is kept in the shared field so that finishWithPhotos or
        // finishWithoutPhotoConfirmed can clear it before acting.
        sendCarReviewDelayJob = N10.E(ticks, CoroutineScopeUtils.plusContext(viewModelScope, Dispatchers.IO))
        // Nothing is posted in this branch, so the review is sent only when every photo has an id.
        return@launch
    }
    // The ids come in the same order as reviewPhotos.
    val request = g91.a(
        args.a,
        photoIds,
        reviewPhotos.map { it.i() }.i0(),
        mP.c.AFTER_RENT
    )
    // Finish is sent and finishRentReview runs only if posting returns normally. Any Exception
    // sends ShowError and is logged instead, and the review stays open.
    try {
        postCarReviewUseCase.c(request)
        events.send(CarReviewAfterRentViewModel.Event.Finish)
        finishRentReview()
    } catch (e: Exception) {
        events.send(CarReviewAfterRentViewModel.Event.ShowError)
        Timber.a.d(e, "Failed to post car review after rent")
    }
}
