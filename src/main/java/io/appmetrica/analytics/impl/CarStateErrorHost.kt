package io.appmetrica.analytics.impl

/** A host that shows why the car cannot be closed for the change to [status], and hands the user's retry back. */
interface CarStateErrorHost {
    fun p(errors: Set<RentProcessEntity.CarStateError>, status: RentEntity.RentStatus, onRetry: () -> Unit)
}
