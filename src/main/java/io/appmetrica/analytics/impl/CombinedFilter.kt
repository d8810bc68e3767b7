/*
 * Chains two TypeFilter instances: the match checks succeed if either filter matches, findFirst
 * falls back to the second filter only when the first finds nothing, and each transform runs the
 * first filter and feeds its result to the second, so the order of the two filters matters.
 */
package io.appmetrica.analytics.impl

internal class CombinedFilter(
    val first: TypeFilter,
    val second: TypeFilter,
) : TypeFilter() {

    override fun matchesEither(): Boolean = first.matchesEither() || second.matchesEither()

    override fun matchesEitherOrNull() = first.matchesEitherOrNull() || second.matchesEitherOrNull()

    override fun transformTv(tv: ItemSet): ItemSet {
        val firstTransformed = first.transformTv(tv)
        return second.transformTv(firstTransformed)
    }

    override fun findFirst(pattern: KotlinType): TypeArgument? = first.findFirst(pattern) ?: second.findFirst(pattern)

    override fun transformLf(lf: KotlinType, fq: Variance): KotlinType {
        val firstTransformed = first.transformLf(lf, fq)
        return second.transformLf(firstTransformed, fq)
    }

    companion object {
        @JvmField
        val NONE = 0
    }
}
