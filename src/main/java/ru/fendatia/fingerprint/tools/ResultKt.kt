package ru.fendatia.fingerprint.tools

/**
 * Flattens a nested result: a successful outer result yields the inner one,
 * a failed outer result keeps its exception.
 */
fun <V> Result<Result<V>>.unwrapResult(): Result<V> =
    when (isSuccess) {
        true -> getOrThrow()
        // exceptionOrNull is always non-null when isSuccess is false.
        false -> Result.failure(exceptionOrNull()!!)
    }
