package usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Provider

/** A use case that answers its parameters with one value. */
fun interface QueryUseCase<P, R : Any> {
    operator fun invoke(params: P): Single<R>
}

/** Runs a use case taken from its provider. */
object QueryRunner {
    fun <P, R : Any> execute(provider: Provider<out QueryUseCase<P, R>>, params: P): Single<R> =
        provider.get().invoke(params)
}
