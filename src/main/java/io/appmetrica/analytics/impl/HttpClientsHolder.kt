package io.appmetrica.analytics.impl

import okhttp3.OkHttpClient

/**
 * Holds four OkHttp clients and two executors so they can be shut down together.
 */
class HttpClientsHolder(
    val firstClient: OkHttpClient,
    val secondClient: OkHttpClient,
    val thirdClient: OkHttpClient,
    val fourthClient: OkHttpClient,
    val firstExecutor: ExecutorService2,
    val secondExecutor: ExecutorService2,
) : SuspendAction2 {

    override suspend fun close() {
        // cancelAll cancels the calls that each client's dispatcher has queued or running, while
        // the clients themselves stay usable.
        firstClient.dispatcher.cancelAll()
        secondClient.dispatcher.cancelAll()
        thirdClient.dispatcher.cancelAll()
        fourthClient.dispatcher.cancelAll()
        firstExecutor.shutdown()
        secondExecutor.shutdown()
    }
}
