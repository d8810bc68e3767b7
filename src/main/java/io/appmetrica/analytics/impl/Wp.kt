/*
 * A callback bound to an Up receiver. It disposes and clears Up's current subscription c, then
 * passes components.a to featureCollection on Up.d().
 */
package io.appmetrica.analytics.impl

import io.reactivex.rxjava3.internal.disposables.DisposableHelper

class Wp(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Lk0(arity, receiver, owner, name, signature, flags), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val components = p1 as Up.a
        val controller = this.receiver as Up
        val subscription = controller.c
        if (subscription != null) DisposableHelper.dispose(subscription)
        controller.c = null
        controller.d().featureCollection(components.a)
    }
}
