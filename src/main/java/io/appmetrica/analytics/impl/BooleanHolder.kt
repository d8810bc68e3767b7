/*
 * Holds one fixed boolean that both test and isEnabled return, whatever size is passed.
 */
package io.appmetrica.analytics.impl

class BooleanHolder(value: Boolean) : BooleanPredicate {
    val value: Boolean

    init {
        this.value = value
    }

    override fun test(size: ImageRequestSize): Boolean {
        return value
    }

    override fun isEnabled(): Boolean {
        return value
    }
}
