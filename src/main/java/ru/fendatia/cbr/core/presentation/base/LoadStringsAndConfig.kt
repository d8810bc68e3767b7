/*
 * Prepares the data repository, then fetches the strings and the config concurrently and stores
 * both on the view model. Preparation finishes before either fetch starts.
 */
package ru.fendatia.cbr.core.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CBRViewModel<*>.loadStringsAndConfig(scope: CoroutineScope) {
    dataRepository.prepare()
    val strings = scope.async { dataRepository.fetchStrings() }
    val configDeferred = scope.async { dataRepository.fetchConfig() }
    _strings = strings.await()
    config = configDeferred.await()
}
