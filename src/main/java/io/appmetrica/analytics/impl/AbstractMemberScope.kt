/*
 * Gives member scopes a base in which every lookup finds nothing. getFunctionNames and
 * getVariableNames filter getDescriptors by kind and name, then keep only function or variable
 * descriptors. Because getDescriptors returns an empty list here, both name sets stay empty unless
 * a subclass overrides it.
 */
package io.appmetrica.analytics.impl

abstract class AbstractMemberScope : DescriptorScope {

    /**
     * Type checks drop descriptors of other kinds that the filter lets through, and toSet removes
     * duplicate names such as overloads.
     */
    override fun getFunctionNames(): Set<Name> =
        getDescriptors(DescriptorKindFilter.SIXTEEN_FILTER, NameFilters.DEFAULT)
            .mapNotNull {
                (it as? FunctionDescriptor)?.name
            }
            .toSet()


    override fun getVariableNames(): Set<Name> =
        getDescriptors(DescriptorKindFilter.THIRTY_TWO_FILTER, NameFilters.DEFAULT)
            .mapNotNull {
                (it as? VariableDescriptor)?.name
            }.toSet()


    override fun getClassifier(name: Name, location: Marker15): ClassifierDescriptor? = null

    override fun getClassifierNames(): Set<Name>? = null

    override fun getVariables(name: Name, location: LookupLocation): Collection<*> =
        emptyList<Any>()

    override fun getDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<MemberDescriptor> =
        emptyList()

    override fun getFunctions(name: Name, location: Marker15): Collection<FunctionDescriptor> =
        emptyList()
}
