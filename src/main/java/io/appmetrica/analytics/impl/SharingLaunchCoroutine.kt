/*
 * Runs the upstream collection for a shared flow according to its start policy. EAGERLY collects
 * at once. LAZILY waits until the collector's subscription count first exceeds zero, then
 * collects. Any other policy has its commands derived from the subscription count through
 * StartedWhileSubscribedCommand, with repeated values dropped.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun launchSharing(
    mode: StartPolicy,
    upstream: SourceFlow<Any?>,
    collector: ShareCollector<Any?>,
    initialValue: Any?,
) {
    when (mode) {
        StartPolicies.EAGERLY -> upstream.collect(collector)
        StartPolicies.LAZILY -> GeometryUtils.first(collector.subscriptionCount()) { it > 0 }
            .also { upstream.collect(collector) }
        else -> GeometryUtils.collectLatest(
            GeometryUtils.distinctUntilChanged(
                GeometryUtils.distinctUntilChanged(
                    MappedFlowCollector(
                        ChannelFlowCommands(
                            StartedWhileSubscribedCommand(mode, null),
                            collector.subscriptionCount(),
                            EmptyCoroutineContext,
                            -2,
                            OverflowPolicy.SUSPEND,
                        ), CommandFilter(2, null),
                    )
                )
            )
        ) {
            // START collects the upstream into the collector and STOP does nothing.
            // STOP_AND_RESET_REPLAY clears the replay when initialValue is NO_VALUE and emits
            // initialValue otherwise.
            when (it) {
                SharingCommand.START -> upstream.collect(collector)
                SharingCommand.STOP -> {}
                SharingCommand.STOP_AND_RESET_REPLAY -> when (initialValue) {
                    ShareSymbols.NO_VALUE -> collector.clearReplay()
                    else -> collector.emitValue(initialValue)
                }
            }
        }
    }
}
