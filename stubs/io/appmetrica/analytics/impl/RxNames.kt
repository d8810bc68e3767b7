// Library bridge (short names, real library): RxJava 3 under the names the map screen calls it.
// lz1.c(v) is Single.just(v); Cz1 the mapped single, Fz1 subscribeOn, lX the consumers' observer,
// N60 Disposable; T60.a disposes an observer, VY0.b is the null check, Rt1.a_6 the computation
// scheduler.
package io.appmetrica.analytics.impl

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

object lz1 {
    @JvmStatic fun <T : Any> c(value: T): Single<T> = Single.just(value)
}

typealias Cz1<T, R> = SingleMap<T, R>

typealias Fz1<T> = SingleSubscribeOn<T>

typealias lX<T> = ConsumerSingleObserver<T>

typealias N60 = Disposable

object T60 {
    @JvmStatic fun a(observer: AtomicReference<Disposable>) = DisposableHelper.dispose(observer)
}

object VY0 {
    @JvmStatic fun <T> b(value: T?, message: String): T = java.util.Objects.requireNonNull(value, message)!!
}

object Rt1 {
    @JvmField val a_6: Scheduler = Schedulers.computation()
}
