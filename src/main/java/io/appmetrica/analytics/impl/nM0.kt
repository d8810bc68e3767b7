package io.appmetrica.analytics.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher. */
object nM0 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
