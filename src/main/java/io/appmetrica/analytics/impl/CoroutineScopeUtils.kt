package io.appmetrica.analytics.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/** A scope with another context added (the coroutine library's CoroutineScope.plus). */
object CoroutineScopeUtils {
    @JvmStatic
    fun plusContext(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context
}

/** The empty list, under the short name callers use. */
object H90 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
