/*
 * Sends an analytics event, throwing only when the response code is outside both the 2xx and 4xx
 * ranges.
 */
package io.appmetrica.analytics.impl

internal class SendAnalyticsRepo(private val api: AnalyticsApi) : AnalyticsSender {

    override suspend fun send(event: String) {
        val rq = api.sendAnalytics(event)
        val code: Int = rq.rawResponse.code
        // For example, 404 returns normally, while 302 or 500 throws HttpResponseException.
        if (code !in 200..299 && code !in 400..499) {
            throw HttpResponseException(rq)
        }
    }

}
