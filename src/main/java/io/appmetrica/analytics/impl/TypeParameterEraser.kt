/*
 * Erases type parameters to their upper bounds and computes the erased form of a list of bound
 * types. Erasing a single parameter goes through a memoized function keyed by the parameter and
 * its erasure attributes. A lazily built default bound is the fallback when no default type is
 * available. collectErasedBounds walks each bound: class types get their arguments kept or
 * replaced by lazy projections before substitution in out position. Type-parameter bounds either
 * recurse into that parameter's upper bounds or, if already visited, contribute the erased upper
 * bound.
 */
package io.appmetrica.analytics.impl

class TypeParameterEraser(val builtIns: ProjectionComputer) {
    /**
     * Results are cached per DataToEraseUpperBound, so equal parameter and attribute pairs are
     * computed once.
     */
    val erasureCache = MemoizationStorage("Type parameter upper bound erasure results")
        .createMemoizedFunction(ErasureLambda(5, this))
    /**
     * Built only on the first access of value in getErasedUpperBound.
     */
    val defaultBound = lazy(DefaultBoundFactory(10, this))

    /**
     * Cache key: equals and hashCode both use exactly the two fields, so equal pairs map to the
     * same cache entry.
     */
    class DataToEraseUpperBound(val typeParameter: TypeParameter, val typeAttr: ErasureAttributes) {
        override fun equals(other: Any?): Boolean {
            if (other !is DataToEraseUpperBound) {
                return false
            }
            return other.typeParameter == typeParameter && other.typeAttr == typeAttr
        }

        override fun hashCode(): Int {
            var result = typeParameter.hashCode()
            // This sets result to 32 times the first hash plus the second; for hashes 1 and 2 the
            // result is 1 + 31 + 2 = 34.
            result += 31 * result + typeAttr.hashCode()
            return result
        }

        override fun toString(): String =
            "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
    }

    /**
     * The default type with its arguments turned into star projections wins. If there is no
     * default type, or the replacement returns null, the lazy default bound is used instead, and
     * it must be an ErrorTypeRepresentation or the cast throws.
     */
    fun getErasedUpperBound(b: ErasureAttributes): TypeRepresentation {
        val defType = b.defaultType
        if (defType != null) {
            val replaced = ProjectionComputer.replaceArgumentsWithStars(defType)
            if (replaced != null) {
                return replaced
            }
        }
        return this.defaultBound.value as ErrorTypeRepresentation
    }

    /**
     * Delegates to the memoized function, wrapping the pair as the cache key.
     */
    fun eraseTypeParameter(l: TypeParameter, b: ErasureAttributes): TypeExpression =
        this.erasureCache.invoke(DataToEraseUpperBound(l, b)) as TypeExpression

    fun collectErasedBounds(l: Substitutor, list: List<TypeExpression>, b: ErasureAttributes): MapKeySet<Any> {
        val px = MapKeySet<Any>()
        val iterator = list.iterator()
        // Every element of list is examined.
        while (iterator.hasNext()) {
            val i = iterator.next()
            val classifier = i.typeConstructor().declarationDescriptor()
            // Bounds whose classifier is neither a class nor a type parameter add nothing.
            if (classifier is ClassModel) {
                val set = b.visitedTypeParameters
                val unwrapped = i.unwrap()
                val erased: TypeRepresentation
                // For a delegating type, the lower and upper bounds are rewritten separately with
                // the same argument rule and then joined again as a flexible type.
                if (unwrapped is DelegatingType) {
                    var b1 = unwrapped.lowerBound
                    if (b1.typeConstructor().parameters.isNotEmpty() && b1.typeConstructor().declarationDescriptor() != null) {
                        val parameters = b1.typeConstructor().parameters
                        val list2 = ArrayList<TypeArgument>(ListUtils.sizeOrDefault(parameters, 10))
                        for (l2 in parameters) {
                            val l3 = i.arguments().getOrNull(l2.index())
                            val visited = set != null && set.contains(l2)
                            list2.add(
                                if (l3 == null || visited || l.substitution().get(l3.type) == null) LazyTypeProjection(l2) else l3
                            )
                        }
                        b1 = TypeReplacements.replaceArguments(b1, list2, null, 2)
                    }
                    var c = unwrapped.upperBound
                    if (c.typeConstructor().parameters.isNotEmpty() && c.typeConstructor().declarationDescriptor() != null) {
                        val parameters2 = c.typeConstructor().parameters
                        val list3 = ArrayList<TypeArgument>(ListUtils.sizeOrDefault(parameters2, 10))
                        for (l4 in parameters2) {
                            val l5 = i.arguments().getOrNull(l4.index())
                            val visited = set != null && set.contains(l4)
                            list3.add(
                                if (l5 == null || visited || l.substitution().get(l5.type) == null) LazyTypeProjection(l4) else l5
                            )
                        }
                        c = TypeReplacements.replaceArguments(c, list3, null, 2)
                    }
                    erased = TypeFactory.flexibleType(b1, c)
                } else {
                    // Any unwrapped type that is neither delegating nor a BaseSimpleType throws.
                    if (unwrapped !is BaseSimpleType) {
                        throw IllegalStateFailure(0)
                    }
                    val fz = unwrapped
                    // Types whose constructor has no parameters or no declaration are kept
                    // unchanged.
                    if (fz.typeConstructor().parameters.isNotEmpty() && fz.typeConstructor().declarationDescriptor() != null) {
                        val parameters3 = fz.typeConstructor().parameters
                        val list4 = ArrayList<TypeArgument>(ListUtils.sizeOrDefault(parameters3, 10))
                        for (l6 in parameters3) {
                            val l7 = i.arguments().getOrNull(l6.index())
                            val visited = set != null && set.contains(l6)
                            list4.add(
                                if (l7 == null || visited || l.substitution().get(l7.type) == null) LazyTypeProjection(l6) else l7
                            )
                        }
                        erased = TypeReplacements.replaceArguments(fz, list4, null, 2)
                    } else {
                        erased = fz
                    }
                }
                // The unwrapped type's enhancement is carried onto the erased type before it is
                // substituted in out position and added.
                px.add(l.substitute(TypeEnhancements.inheritEnhancement(erased, TypeEnhancements.enhancement(unwrapped)), ProjectionVariance.OUT_VARIANCE))
            } else if (classifier is TypeParameter) {
                val set = b.visitedTypeParameters
                // A visited parameter is not expanded again; it contributes the erased upper bound
                // from the attributes instead.
                if (set != null && set.contains(classifier)) {
                    px.add(getErasedUpperBound(b))
                } else {
                    // Otherwise the parameter's own upper bounds are processed recursively with
                    // the same substitutor and attributes, and all of their results are added.
                    px.addAll(collectErasedBounds(
                        l,
                        classifier.upperBounds,
                        b
                    ))
                }
            }
        }
        return SetBuilders.build(px)
    }
}
