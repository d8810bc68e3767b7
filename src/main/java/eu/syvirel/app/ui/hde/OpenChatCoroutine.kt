/*
 * Fetches the chat link with retries, moving linkState from Loading to Done and then publishing
 * the link on chatLink.
 */
package eu.syvirel.app.ui.hde

import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.FixedDelaysRetryPolicy
import io.appmetrica.analytics.impl.ad0
import io.appmetrica.analytics.impl.sn0
import timber.log.Timber

internal suspend fun HDEChatViewModel.openChat() {
    linkState.postValue(HDEChatViewModel.LinkState.Loading)
    try {
        // Unlike openFaq, this passes a predicate matching ad0 failures to retry, with the same
        // list of delays.
        val chatUrl = RetryRunner.retry(FixedDelaysRetryPolicy(1, 3, 5, 10, 20), { it is ad0 }) { chatUseCase.c(sn0.a.a) }
        linkState.postValue(HDEChatViewModel.LinkState.Done)
        // Done is posted before the link, so an observer reacting to Done may briefly see chatLink
        // still unset.
        chatLink.postValue(chatUrl.f())
    } catch (e: ad0) {
        // An ad0 failure posts FailedGetChatLink with e.d().e(). Any other exception is only logged and
        // leaves Loading.
        linkState.postValue(HDEChatViewModel.LinkState.FailedGetChatLink(e.d().e()))
    } catch (e: Exception) {
        Timber.d(e, "Failed to get HDE chat url")
    }
}
