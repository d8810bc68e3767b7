package io.appmetrica.analytics.impl

internal suspend fun FragmentsBackStackViewModel.popBackStack(): Unit {
    // The signal carries no payload; only its arrival matters.
    events.send(Unit)
}
