/*
 * Answers type equality and subtyping questions for TypeTerm values. It converts both terms to
 * simple types and delegates to TypeCheckerUtils, creating a fresh checker state for each call.
 */
package io.appmetrica.analytics.impl

internal class TypeEqualityChecker(
    override val context: TypeSystemContextBuilder.Default,
) : TypeCheckerContext {
    val mode: TypeCheckingMode = TypeCheckingMode.Default.DEFAULT

    override val state: OverrideResolver =
        OverrideResolver(OverrideResolver.defaultFlag, context, TypeCheckingMode.Default.DEFAULT)

    fun isEqual(
        first: TypeTerm,
        second: TypeTerm,
    ): Boolean =
        TypeCheckerUtils.isEqual(
            CheckerStateFactory.create(false, mode, context, 6),
            first.toSimpleType(),
            second.toSimpleType(),
        )

    /**
     * Creates its checker state with true as the first flag, where isEqual passes false, so no
     * state is shared between calls.
     */
    fun isSubtype(
        subtype: TypeTerm,
        supertype: TypeTerm,
    ): Boolean =
        TypeCheckerUtils.isSubtypeOf(
            TypeCheckerUtils.instance,
            CheckerStateFactory.create(true, mode, context, 6),
            subtype.toSimpleType(),
            supertype.toSimpleType(),
        )
}
