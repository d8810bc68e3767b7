package io.appmetrica.analytics.impl

/** The car-about page (a car model's specs, features and questions) as its screen shows it. */
typealias cN = CarAboutEntity
