package io.appmetrica.analytics.impl

/**
 * Carries no message or cause; the stack trace is its only detail.
 */
class ParseFailure() : RuntimeException() {
    // The argument is ignored.
    constructor(variant: Int) : this()
}
