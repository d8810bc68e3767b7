package ru.fendatia.fingerprint.tools.threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The threads that fingerprint reads run on. */
object ExecutorHolder {
    val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }
}
