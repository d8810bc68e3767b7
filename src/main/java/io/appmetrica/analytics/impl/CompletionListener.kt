/*
 * Callback interface with one method, onCompleted, which takes no arguments and returns nothing.
 */
package io.appmetrica.analytics.impl

interface CompletionListener {
    fun onCompleted()
}
