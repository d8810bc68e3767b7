/*
 * Gives bounded random ints from a Random supplied by a subclass.
 */
package io.appmetrica.analytics.impl

import java.util.Random

abstract class RandomIntProvider : DispatchHolder {

    constructor() : super()

    constructor(variant: Int) : super()

    abstract val random: Random

    /**
     * The result lies from 0 to max - 1, and java.util.Random throws IllegalArgumentException when
     * max is not positive.
     */
    fun nextIntBelow(max: Int): Int {
        return random.nextInt(max)
    }
}
