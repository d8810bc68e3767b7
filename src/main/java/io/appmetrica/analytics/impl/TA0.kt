/*
 * Extends YA0 with a boolean query B and a type accessor returning qB0.
 */
package io.appmetrica.analytics.impl

interface TA0 : YA0 {

    fun B(): Boolean

    fun getType(): qB0
}
