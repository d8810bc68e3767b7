/*
 * Forwards every MemberScope lookup to workerScope. Name sets and classifier lookups are final, so
 * subclasses can override only the variable, function and descriptor queries.
 */
package io.appmetrica.analytics.impl

abstract class DelegatingScope : MemberScope {

    abstract val workerScope: MemberScope

    val unwrapped: MemberScope
        get() = if (workerScope is DelegatingScope) (workerScope as DelegatingScope).unwrapped else workerScope

    final override fun functionNames(): Set<Name> = workerScope.functionNames()

    final override fun variableNames(): Set<Name> = workerScope.variableNames()

    final override fun classifier(name: Name, location: LookupMarker): ClassifierDescriptor? =
        workerScope.classifier(name, location)

    final override fun classifierNames(): Set<Name>? = workerScope.classifierNames()

    override fun variables(name: Name, location: LookupMarker): Collection<VariableDescriptor> =
        workerScope.variables(name, location)

    override fun functions(name: Name, location: LookupLocation): Collection<BaseFunctionDescriptor> =
        workerScope.functions(name, location)

    override fun descriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<Name?, Boolean>
    ): Collection<DeclarationDescriptor> =
        workerScope.descriptors(kindFilter, nameFilter)
}
