/*
 * Value holder for a list of values whose transform delegates to a function supplied at
 * construction and returns the KotlinType it computes.
 */
package io.appmetrica.analytics.impl

class ResultChecker(
    list: List<ValueHolder<*>>,
    @JvmField val transform: (ClassDescriptorModel) -> KotlinType,
) : ValueHolder<List<ValueHolder<*>>>(list) {

    override fun transform(t: ClassDescriptorModel): KotlinType {
        // this.transform refers to the constructor property, not to this method, because the
        // method shares the property's name.
        val type = this.transform.invoke(t)
        // The outcome of these checks is not used; the computed type is returned as is.
        if (!TypeChecks.isError(type) && !TypeChecks.isNullable(type) &&
            !TypeChecks.isTypeNamed(type, StandardNames.FqNames.firstArrayType.fqName) &&
            !TypeChecks.isTypeNamed(type, StandardNames.FqNames.secondArrayType.fqName) &&
            !TypeChecks.isTypeNamed(type, StandardNames.FqNames.thirdArrayType.fqName)
        ) {
            TypeChecks.isTypeNamed(type, StandardNames.FqNames.fourthArrayType.fqName)
        }
        return type
    }
}
