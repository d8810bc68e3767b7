package io.appmetrica.analytics.impl

/** A rent's start failed: no default bank card. */
class NoDefaultCardException : Exception()
