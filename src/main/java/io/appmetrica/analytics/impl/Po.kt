package io.appmetrica.analytics.impl

/** Compiled lambdas that share one class; [a] picks the body. 15: the map's location debounce, in ms. */
class Po(private val a: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (a) {
        15 -> 500L
        else -> throw IllegalStateException("Po($a)")
    }
}
