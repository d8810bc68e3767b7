package io.appmetrica.analytics.impl

/** A rent's start failed: the request timed out. */
class RentTimeoutException : Exception()
