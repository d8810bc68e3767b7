package usecase

import javax.inject.Provider

/** Runs a one-value use case taken from its provider (executeSingle under the name the filters call). */
fun <P, R : Any> Provider<out QueryUseCase<P, R>>.asFlow(params: P) = executeSingle(params)
