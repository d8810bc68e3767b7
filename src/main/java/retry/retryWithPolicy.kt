package retry

/**
 * Runs [block] up to [attempts] times. After each failure [stop] is asked: true hands the error on at
 * once, false tries again; the last failure is handed on.
 */
suspend fun <T> retryWithPolicy(stop: (Throwable) -> Boolean, attempts: Int = 3, block: suspend () -> T): T {
    var attempt = 0
    while (true) {
        try {
            return block()
        } catch (e: Throwable) {
            if (stop(e) || ++attempt >= attempts) throw e
        }
    }
}
