/*
 * Declares a copy operation whose return type is the implementing type itself.
 */
package io.appmetrica.analytics.impl

interface Copyable<Self> {
    fun copy(): Self
}
