package usecase

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Provider

/** Runs a one-value use case taken from its provider. */
fun <P, R : Any> executeSingle(provider: Provider<out QueryUseCase<P, R>>, params: P): Single<R> = QueryRunner.execute(provider, params)

/** Runs a use case, taken from its provider, that answers one value or none. */
fun <P, R : Any> executeMaybe(provider: Provider<out (P) -> Maybe<R>>, params: P): Maybe<R> = provider.get().invoke(params)
