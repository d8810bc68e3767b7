package io.appmetrica.analytics.impl

/** Marks the domain models that the mappers make from network responses. */
interface DomainEntity
