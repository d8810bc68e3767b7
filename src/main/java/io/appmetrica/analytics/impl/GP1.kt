package io.appmetrica.analytics.impl

/** A rent's start failed: the bank card is invalid. */
class GP1 : Exception()
