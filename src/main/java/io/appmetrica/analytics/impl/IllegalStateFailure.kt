package io.appmetrica.analytics.impl

/** A state that a `when` does not list. */
class IllegalStateFailure(code: Int = 0) : IllegalStateException()
