/*
 * Fetches the FAQ URL with retries, then publishes ReadyState, records the URL's host for
 * handleUrl and posts the URL.
 */
package eu.syvirel.app.ui.hde

import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.FixedDelaysRetryPolicy
import io.appmetrica.analytics.impl.GetHdeFaqUrlUseCase
import timber.log.Timber
import java.net.URI

internal suspend fun HDEFAQViewModel.openFaq() {
    stateData.postValue(HDEFAQViewModel.FaqState.LoadingState)
    try {
        val faqUrl = RetryRunner.retry(FixedDelaysRetryPolicy(1, 3, 5, 10, 20)) { getHDEfaqUrlUseCase.c(GetHdeFaqUrlUseCase.a.a) }
        stateData.postValue(HDEFAQViewModel.FaqState.ReadyState)
        faqHost = URI.create(faqUrl.f()).host
        urlData.postValue(faqUrl.f())
    } catch (e: Exception) {
        // A failure is only logged; unless it comes after ReadyState, the state stays LoadingState
        // and no URL is posted.
        Timber.d(e, "Failed to get HDE FAQ url")
    }
}
