package execution

import io.reactivex.rxjava3.core.Single
import javax.inject.Provider
import usecase.QueryRunner
import usecase.QueryUseCase

/** Runs a one-value use case taken from its provider (`provider execute params`). */
infix fun <P, R : Any> Provider<out QueryUseCase<P, R>>.execute(params: P): Single<R> = QueryRunner.execute(this, params)
