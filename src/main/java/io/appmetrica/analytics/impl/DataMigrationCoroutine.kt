package io.appmetrica.analytics.impl

// Runs all given migrations against this updater.
suspend fun DataUpdater.update(updateUseCases: List<Provider3<Any>>) {
    GeneralUtils.runAllCollectingErrors(updateUseCases, this)
}
