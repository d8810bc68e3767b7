/*
 * Immutable holder that groups a flow with its buffer capacity, overflow policy and coroutine
 * context.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

 internal class BufferedFlowConfig<T>(
      val capacity: Int,
      val onBufferOverflow: OverflowPolicy,
      val flow: Flow<T>,
      val context: CoroutineContext
 )
