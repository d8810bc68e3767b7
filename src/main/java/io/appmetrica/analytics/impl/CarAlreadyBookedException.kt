package io.appmetrica.analytics.impl

/** A rent's start failed: the car is already booked. */
class CarAlreadyBookedException : Exception()
