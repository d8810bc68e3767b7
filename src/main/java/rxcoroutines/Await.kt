package rxcoroutines

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/** Waits for the single's value without blocking. */
object Await {
    suspend fun <T : Any> await(single: Single<T>): T = single.await()
}
