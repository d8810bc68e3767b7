package io.appmetrica.analytics.impl

fun <T> create(
    builder: ChannelFactory.Builder?,
    callback: LoadCallback,
    scheduler: Scheduler?,
): BaseRequest<T> {
    // A missing builder is rejected before the buffered flow is built
    if (builder == null) throw MissingBuilderException(0)
    // Buffer capacity is fixed at 128 whatever the caller passes.
    return BufferedFlow(callback, 128, scheduler)
}
