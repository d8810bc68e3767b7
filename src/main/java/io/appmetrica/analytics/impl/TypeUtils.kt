/*
 * Rebuilds Kotlin types with new type arguments and item sets. substituteTypeArguments returns the
 * type unchanged when nothing differs; otherwise it merges the item sets and unwraps the type. For
 * a DelegatingType it rebuilds both bounds through replaceArguments and intersects them, and it
 * rebuilds a BaseSimpleType directly. replaceArguments copies error types as FormattedErrorType
 * and creates every other type through TypeFactory.createClassType.
 */
package io.appmetrica.analytics.impl

object TypeUtils {

    @JvmStatic
    fun asSimpleType(lf: KotlinType): BaseSimpleType {
        // Throws IllegalStateException, with the type in the message, when the unwrapped type is
        // not a BaseSimpleType.
        val fz = lf.unwrap() as? BaseSimpleType
            ?: error("This is should be simple type: $lf")

        return fz
    }

    @JvmStatic
    fun replaceArguments(
        fz: BaseSimpleType,
        list: List<TypeArgument>,
        qk: ItemArrayMap,
    ): BaseSimpleType {
        // With no new arguments, the type is reused when the item map is the very same instance,
        // and otherwise only its items are swapped; identity, not equality, is compared.
        if (list.isEmpty() && qk === fz.items) return fz
        if (list.isEmpty()) return fz.withItems(qk)

        // Error types keep their constructor, scope, kind and nullability, and get a fresh copy of
        // their format arguments.
        return when (fz) {
            is FormattedErrorType -> {
                FormattedErrorType(
                    fz.typeConstructor,
                    fz.memberScope,
                    fz.kind,
                    list,
                    fz.nullable,
                    fz.formatArguments.copyOf(),
                )
            }
            else -> TypeFactory.createClassType(
                qk,
                fz.constructor,
                list,
                fz.nullable,
                null
            )
        }
    }

    @JvmStatic
    fun substituteTypeArguments(
        lf: KotlinType,
        list: List<TypeArgument>,
        tv: ItemSet = lf.annotations,
    ): KotlinType {
        // Returns lf itself only when there are no new arguments, or the very same list, and the
        // annotations are also the same instance.
        if (list.isEmpty() || list === lf.arguments) {
            if (tv === lf.annotations) {
                return lf
            }
        }

        // An empty CompositeItemSet is replaced by the shared EMPTY set before it is merged with
        // the type's own items.
        val qk = ErrorReporter.mergeItems(
            lf.items,
            if (tv is CompositeItemSet && tv.isEmpty()) {
                ItemSet.Companion.EMPTY
            } else {
                tv
            }
        )

        val an = lf.unwrap()

        // Both bounds of a DelegatingType get the same arguments and items before they are
        // combined.
        return when (an) {
            is DelegatingType -> {
                TypeFactory.intersectTypes(
                    replaceArguments(an.lowerBound, list, qk),
                    replaceArguments(an.upperBound, list, qk)
                )
            }

            is BaseSimpleType -> replaceArguments(an, list, qk)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * With both defaults and a receiver that has no arguments, the receiver itself is returned.
     */
    @JvmStatic
    fun BaseSimpleType.replaceSimpleType(
        newArguments: List<TypeArgument> = arguments,
        newIntermediateScope: ItemArrayMap = items,
    ): BaseSimpleType = replaceArguments(this, newArguments, newIntermediateScope)
}
