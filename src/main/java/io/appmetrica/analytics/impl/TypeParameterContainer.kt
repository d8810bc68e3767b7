/*
 * Extends RA0 with a mutable ArrayList of type parameters.
 */
package io.appmetrica.analytics.impl

interface TypeParameterContainer : RA0 {
    val typeParameters: ArrayList<Any>
}
