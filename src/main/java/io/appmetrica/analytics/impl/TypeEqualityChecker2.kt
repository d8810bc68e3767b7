/*
 * Decides whether two type constructors count as equal when comparing the two given callables.
 * Identical constructors match at once. Otherwise both constructors must be declared by type
 * parameters, and DescriptorEquivalence must judge those parameters equivalent, given the callable
 * pair and the subtype flag.
 */
package io.appmetrica.analytics.impl

class TypeEqualityChecker2(
    val left: CallableDescriptor,
    val right: CallableDescriptor,
    val allowSubtypes: Boolean,
) : TypeChecker.TypeConstructorEquality {
    override fun areEqual(first: TypeConstructor, second: TypeConstructor): Boolean {
        if (first == second) {
            return true
        }

        val firstDeclaration = first.declarationDescriptor
        val secondDeclaration = second.declarationDescriptor
        return (firstDeclaration is TypeParameter) &&
                (secondDeclaration is TypeParameter) &&
                DescriptorEquivalence.areTypeParametersEquivalent(
                    firstDeclaration,
                    secondDeclaration,
                    allowSubtypes,
                    PairMatcher(left, right))
    }
}
