/*
 * Presents several member scopes as one, answering each lookup by asking every inner scope in
 * array order and merging the answers. Name lookups gather into sets, contributed variables,
 * functions and descriptors are merged with CollectionUnions.union, and classifier lookup returns
 * the first usable hit. Zero or one inner scope skips the merge and returns that scope's answer
 * directly. The companion create flattens nested composites and drops MemberScope.Empty before
 * deciding whether a composite is needed at all.
 */
package io.appmetrica.analytics.impl

/**
 * Compound scope for MemberScopes.
 * Contains several MemberScopes as one.
 */
class CompositeMemberScope(
    val name: String,
    val scopes: Array<MemberScope>
) : MemberScope {
    /**
     * Gathers into one set, so a name declared in several scopes appears once.
     */
    override fun getFunctionNames(): Set<Name?> {
        val result = mutableSetOf<Name?>()
        for (scope in scopes) {
            CollectionUtils.addAllFromIterable(result, scope.getFunctionNames())
        }

        return result
    }

    /**
     * Built the same way as getFunctionNames, over variable names.
     */
    override fun getVariableNames(): Set<Name?> {
        val result: MutableSet<Name?> = mutableSetOf()
        for (scope in scopes) {
            CollectionUtils.addAllFromIterable(result, scope.getVariableNames())
        }

        return result
    }

    override fun getContributedClassifier(name: Name, location: Marker15): ClassifierDescriptor? {
        // The first non-suppressed classifier wins; a suppressed one is only a fallback
        var typeAliasDescriptor: ClassifierDescriptor? = null
        for (scope in scopes) {
            val cd = scope.getContributedClassifier(name, location)
            if (cd == null) {
                continue
            }
            // Example: if scope A yields a suppressed TypeAliasDescriptor and scope B yields a
            // class, A's alias is held and B's class is returned; if B yields nothing, A's alias
            // is returned.
            if (cd !is TypeAliasDescriptor || !(cd as Observable<*>).isSuppressed()) {
                return cd
            } else if (typeAliasDescriptor == null) {
                typeAliasDescriptor = cd
            }
        }
        return typeAliasDescriptor
    }

    /**
     * The set union across all scopes is left to SetUnions.unionSets.
     */
    override fun getClassifierNames(): Set<Name?>? {
        return SetUnions.unionSets(ArrayUtils2.asIterable<MemberScope?>(scopes))
    }

    override fun getContributedVariables(name: Name, location: Marker15): Collection<PropertyDescriptor?> {
        // With zero or one scope, no union is needed and the single scope's collection comes back
        // unchanged.
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedVariables(name, location)
        }
        // Starts as null, so the first union call has no prior collection; the elvis at the end
        // covers a null left by the union helper.
        var result: MutableCollection<PropertyDescriptor?>? = null
        for (scope in scopes) {
            result = CollectionUnions.union<PropertyDescriptor?>(
                result,
                scope.getContributedVariables(name, location)
            )
        }
        return result ?: emptySet<PropertyDescriptor?>()
    }

    /**
     * Same shortcut and merge as getContributedVariables, keyed by a LookupLocation instead of a
     * Marker15.
     */
    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<FunctionDescriptor?> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedFunctions(name, location)
        }
        var result: MutableCollection<FunctionDescriptor?>? = null
        for (scope in scopes) {
            result = CollectionUnions.union<FunctionDescriptor?>(
                result,
                scope.getContributedFunctions(name, location)
            )
        }
        return result ?: emptySet<FunctionDescriptor?>()
    }

    /**
     * Both filters go unchanged to every scope.
     */
    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<Name?, Boolean?>
    ): Collection<DeclarationDescriptor?> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedDescriptors(kindFilter, nameFilter)
        }
        var result: MutableCollection<DeclarationDescriptor?>? = null
        for (scope in scopes) {
            result = CollectionUnions.union<DeclarationDescriptor?>(
                result,
                scope.getContributedDescriptors(kindFilter, nameFilter)
            )
        }
        return result ?: emptySet<DeclarationDescriptor?>()
    }

    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Example: [Empty, A, composite of B and C] flattens to [A, B, C] and gives a new
         * composite; [Empty, A] gives A itself, and an all-Empty input gives MemberScope.Empty.
         */
        fun create(name: String, scopes: Iterable<MemberScope>): MemberScope {
            val flattenedScopes = flattenCompositeScopes(scopes)
            return when (flattenedScopes.size) {
                0 -> MemberScope.Empty
                1 -> flattenedScopes[0]
                else -> CompositeMemberScope(name, flattenedScopes.toTypedArray<MemberScope>())
            }
        }

        /**
         * Skips Empty by identity and copies in the scopes array of each composite, one level
         * deep.
         */
        private fun flattenCompositeScopes(scopes: Iterable<MemberScope>): MutableList<MemberScope> {
            val result = mutableListOf<MemberScope>()
            for (scope in scopes) {
                if (scope === MemberScope.Empty) {
                    continue
                }
                if (scope is CompositeMemberScope) {
                    CollectionUtils.addAllFromArray(result, scope.scopes)
                } else {
                    result.add(scope)
                }
            }
            return result
        }
    }
}
