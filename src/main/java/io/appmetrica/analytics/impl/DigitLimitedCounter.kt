/*
 * Defines a field whose name is taken from the source property, whose default value is extra and
 * whose owner filter is value. getReference exposes the source as a mapper between Target and Int.
 */
package io.appmetrica.analytics.impl

internal class DigitLimitedCounter<Target>(
    private val source: FieldProperty<*, Any?>,
    private val offset: Int,
    private val target: Int,
    private val extra: Int? = null,
    private val value: TargetFilter<Target?>? = null
) : FieldDefinition<Target>() {

    private val name: String = source.property.name

    override fun getName(): String {
        return name
    }

    override fun getDefaultValue(): Any? {
        return extra
    }

    // Number of decimal digits needed for the largest allowed value
    private val digits = when {
        target < 10 -> 1
        target < 100 -> 2
        target < 1000 -> 3
        else -> {
            throw IllegalArgumentException("Max value $target is too large")
        }
    }

    override fun getReference(): BidirectionalMapper<Target?, Int?> {
        // Only the BidirectionalMapper type is checked at runtime; its type arguments are erased.
        return source as BidirectionalMapper<Target?, Int?>
    }

    override fun getOwner(): TargetFilter<Target?>? {
        return value
    }
}
