package interactor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Provider
import usecase.QueryRunner
import usecase.QueryUseCase

/** A use case that answers its parameters with a stream of values. */
fun interface ObserveUseCase<P, R : Any> {
    operator fun invoke(params: P): Observable<R>
}

/** Runs a one-value use case taken from its provider. */
fun <P, R : Any> Provider<out QueryUseCase<P, R>>.execute(params: P): Single<R> = QueryRunner.execute(this, params)

/** Runs a stream use case taken from its provider. */
fun <P, R : Any> Provider<out ObserveUseCase<P, R>>.observe(params: P): Observable<R> = get().invoke(params)
