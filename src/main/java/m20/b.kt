package m20

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/** Suspends until the single gives its value (or throws its error). */
suspend fun <T : Any> Single<T>.b(): T = await()
