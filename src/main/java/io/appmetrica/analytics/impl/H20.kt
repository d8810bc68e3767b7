/*
 * Default dispatcher object: a is set once from ZG1 values, and close always throws.
 * limitedParallelism returns the dispatcher itself, or a named RU0 wrapper, once the requested
 * parallelism reaches ZG1.c.
 */
package io.appmetrica.analytics.impl

object H20 : Ot1() {
    init {
        a = EY(ZG1.a, ZG1.c, ZG1.d, ZG1.e)
    }

    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun limitedParallelism(parallelism: Int, name: String?): zY {
        b00.c(parallelism)
        if (parallelism >= ZG1.c) {
            return if (name != null) RU0(this, name) else this
        }
        return super.limitedParallelism(parallelism, name)
    }

    override fun toString(): String = "Dispatchers.Default"
}
