/*
 * A type with lower and upper bounds that delegates to the lower bound, and every change returns a
 * new instance. Replacing the delegate or the attributes touches only the lower bound. Changing
 * nullability marks both bounds. Adjustment runs the adjuster over both bounds and casts each
 * result back to a simple type.
 */
package io.appmetrica.analytics.impl

class FlexibleBoundsType(
    @JvmField val lowerBound: BaseSimpleType,
    @JvmField val upperBound: BaseSimpleType
) : DelegatingType2() {
    override val delegate: BaseSimpleType
        get() = lowerBound

    override fun replaceDelegate(newDelegate: BaseSimpleType): DelegatingType2 {
        // Keeps the upper bound as it is.
        return FlexibleBoundsType(newDelegate, upperBound)
    }

    override fun replaceAttributes(qk: ItemArrayMap): BaseSimpleType {
        return FlexibleBoundsType(lowerBound.replaceAttributes(qk), upperBound)
    }

    override fun withNullability(z: Boolean): FlexibleBoundsType {
        return FlexibleBoundsType(lowerBound.markedNullable(z), upperBound.markedNullable(z))
    }

    override fun adjustSimple(sf: TypeAdjuster): BaseSimpleType {
        return adjustDelegating(sf)
    }

    override fun adjustType(sf: TypeAdjuster): SimpleTypeBase {
        return adjustDelegating(sf)
    }

    override fun markedNullable(z: Boolean): BaseSimpleType {
        return withNullability(z)
    }

    override fun adjustDelegating(sf: TypeAdjuster): FlexibleBoundsType {
        return FlexibleBoundsType(sf.adjust(lowerBound) as BaseSimpleType, sf.adjust(upperBound) as BaseSimpleType)
    }
}
