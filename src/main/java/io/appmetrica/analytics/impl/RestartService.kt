package io.appmetrica.analytics.impl

/** Starts the app's flow over (Wq1 runs its commands); the debts screen calls it once nothing is owed. */
interface RestartService {
    suspend fun b()
}
