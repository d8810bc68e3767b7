/*
 * A subclass of X31 that passes both arguments through and only makes `r` return WQ0.b.b.
 */
package io.appmetrica.analytics.impl

internal class J90(
    ownerDescriptor: sT0,
    wrapped: Yi0
): X31(
    ownerDescriptor,
    wrapped
) {
    override fun r(): WQ0 = WQ0.b.b
}
