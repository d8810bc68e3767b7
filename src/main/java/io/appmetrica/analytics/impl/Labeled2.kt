/*
 * Interface for objects that supply a String label through getLabel.
 */
package io.appmetrica.analytics.impl

interface Labeled2 {
    fun getLabel(): String
}
