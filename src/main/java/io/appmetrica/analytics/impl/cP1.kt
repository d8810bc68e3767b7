package io.appmetrica.analytics.impl

/** A rent's start failed: the rent was cancelled. */
class cP1 : Exception()
