package io.appmetrica.analytics.impl

/** A rent's start failed: no connection. */
class NoConnectionException : Exception()
