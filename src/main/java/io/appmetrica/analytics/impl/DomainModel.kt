package io.appmetrica.analytics.impl

/** Marks the app's domain models. */
interface DomainModel

typealias ChatElement = DomainModel
