/*
 * Each read of random returns the calling thread's ThreadLocalRandom. Both constructors pass 0 to
 * the superclass and ignore their argument.
 */
package io.appmetrica.analytics.impl

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomIntProvider {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    public override val random: Random
        get() {
            return ThreadLocalRandom.current()
        }
}
