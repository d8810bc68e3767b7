/*
 * Declares a single shared instance of Fp that adds no members.
 */
package io.appmetrica.analytics.impl

public object TypefaceProvider : Fp()
