package retry

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/** The waits, in seconds, before each retry of a failed call. */
class RetryDelays(vararg val seconds: Int)

/** Retries a failed call after each of [delays] in turn; once they are used up, the error is handed on. */
class RetryWithDelays(private val delays: RetryDelays) : Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        var attempt = 0
        return errors.concatMap { error ->
            if (attempt < delays.seconds.size) Flowable.timer(delays.seconds[attempt++].toLong(), TimeUnit.SECONDS)
            else Flowable.error(error)
        }
    }
}
