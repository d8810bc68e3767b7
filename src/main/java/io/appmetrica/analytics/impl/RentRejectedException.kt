package io.appmetrica.analytics.impl

/** A rent's start failed: the rent was rejected; the car is reloaded. */
class RentRejectedException : Exception()
