package io.appmetrica.analytics.impl

/** A rent's start failed: the offer could have changed. */
class s01 : Exception()
