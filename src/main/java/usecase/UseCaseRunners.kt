package usecase

import interactor.ObserveUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Provider

/** A use case that answers its parameters with completion only. */
fun interface CompletableUseCase<P> {
    operator fun invoke(params: P): Completable
}

/** A use case that answers its parameters with one value or none. */
fun interface MaybeUseCase<P, R : Any> {
    operator fun invoke(params: P): Maybe<R>
}

fun <P, R : Any> Provider<out QueryUseCase<P, R>>.executeSingle(params: P) = QueryRunner.execute(this, params)

fun <P, R : Any> Provider<out ObserveUseCase<P, R>>.executeObservable(params: P) = get().invoke(params)

fun <P> Provider<out CompletableUseCase<P>>.executeCompletable(params: P) = get().invoke(params)

fun <P, R : Any> Provider<out MaybeUseCase<P, R>>.executeMaybe(params: P) = get().invoke(params)

fun <P, R : Any> Provider<out MaybeUseCase<P, R>>.queryMaybe(params: P) = executeMaybe(params)
