/*
 * Two-argument predicate that is true only when the first descriptor equals expectedFirst and the
 * second equals expectedSecond. Swapping the arguments gives false unless both expected values are
 * equal.
 */
package io.appmetrica.analytics.impl

class PairMatcher(
    @JvmField val expectedFirst: CallableDescriptor,
    @JvmField val expectedSecond: CallableDescriptor
) : (DeclarationDescriptor, DeclarationDescriptor) -> Boolean {
    override fun invoke(s1: DeclarationDescriptor, s2: DeclarationDescriptor): Boolean =
        s1 == expectedFirst && s2 == expectedSecond
}
