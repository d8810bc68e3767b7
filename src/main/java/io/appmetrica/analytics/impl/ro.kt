package io.appmetrica.analytics.impl

import dagger.hilt.internal.Preconditions

object ro {
    /** Hilt's state check: throws IllegalStateException with [message] when [state] is false. */
    @JvmStatic
    fun h(state: Boolean, message: String) = Preconditions.checkState(state, message)
}
