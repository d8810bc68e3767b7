package io.appmetrica.analytics.impl

/** The car-about page's id, as the screen's argument gives it. */
class CarAboutId(@JvmField val a: String)
