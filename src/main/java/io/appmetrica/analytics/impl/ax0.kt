package io.appmetrica.analytics.impl

/** A rent's start failed: the rent's process was cancelled. */
class ax0 : Exception()
