package io.appmetrica.analytics.impl

/** A rent's start failed: the rent was cancelled by the backend. */
class gP1 : Exception()
