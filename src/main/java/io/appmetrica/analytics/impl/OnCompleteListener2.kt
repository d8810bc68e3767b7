/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package io.appmetrica.analytics.impl

interface OnCompleteListener2 {
    fun onComplete()
}
