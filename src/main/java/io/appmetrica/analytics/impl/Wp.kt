package io.appmetrica.analytics.impl

class Wp(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Lk0(arity, receiver, owner, name, signature, flags), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val components = p1 as Up.a
        val controller = this.receiver as Up
        val subscription = controller.c
        // Any earlier subscription is released and cleared before the new feature collection is
        // set.
        if (subscription != null) T60.a(subscription)
        controller.c = null
        controller.d().featureCollection(components.a)
    }
}
