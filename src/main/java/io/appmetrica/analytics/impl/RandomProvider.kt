/*
 * Gives each thread its own lazily created java.util.Random through a ThreadLocal, so no single
 * instance is shared between threads.
 */
package io.appmetrica.analytics.impl

import java.util.Random

class RandomProvider : RandomIntProvider() {
    val randomHolder = object : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }

    override val random: Random get() = randomHolder.get()
}
