/*
 * Member scope in which every lookup throws IllegalStateException, and only toString returns
 * normally. The messages are built from debugName and, for name lookups, the requested name.
 */
package io.appmetrica.analytics.impl

class ThrowingScope(kind: ScopeKind, formatParams: Array<out String>) : MemberScopeBase(kind, formatParams) {

    override fun getContributedFunctions(
        name: Name,
        location: LookupLocation
    ): Collection<Nothing> {
        // getFunctionsForName returns Nothing, so this call always throws and the body needs no
        // return statement.
        getFunctionsForName(name)
    }

    override fun getContributedVariables(
        name: Name,
        location: VariableLookupLocation
    ): Collection<Nothing> {
        getVariablesForName(name)
    }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor {
        throw IllegalStateException("$debugName, required name: $name")
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        // Descriptor listing reports only debugName, since no single name was requested.
        throw IllegalStateException(debugName)
    }

    override fun getFunctionsForName(name: Name): Nothing {
        throw IllegalStateException("$debugName, required name: $name")
    }

    override fun getVariablesForName(name: Name): Nothing {
        throw IllegalStateException("$debugName, required name: $name")
    }

    /**
     * The three name-set getters throw without a message, unlike the name lookups.
     */
    override fun getClassifierNames(): Set<Name> {
        throw IllegalStateException()
    }

    override fun getFunctionNames(): Set<Name> {
        throw IllegalStateException()
    }

    override fun getVariableNames(): Set<Name> {
        throw IllegalStateException()
    }

    override fun toString(): String {
        return "ThrowingScope{$debugName}"
    }
}
