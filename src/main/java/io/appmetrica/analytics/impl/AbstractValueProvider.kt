/*
 * Supplies a decoder, an encoder and an adapter for one decimal-fraction property of Target, all
 * built from config and the same size bounds and indices. The decoder and encoder are new objects
 * on every read. The encoder holds a single group with one item, reports errors under config.name
 * and has no cumulative indices.
 */
package io.appmetrica.analytics.impl

internal abstract class AbstractValueProvider<Target>(
    val config: NamedProperty<Target, DecimalFraction>,
    val minSize: Int,
    val maxSize: Int,
    val indices: List<Int>
) : TargetProvider<Target> {
    override val decoder: TextSerializer<Target>
        get() = DecimalValueDecoder(config.property::getterNotNull, minSize, maxSize, indices)

    override val encoder: ValueEncoder<Target>
        get() = ValueEncoder(
            cells = listOf(
                ValueGroup(
                    listOf(
                        ValueItem(
                            minSize = minSize, maxSize = maxSize, value = config.property, 
                            errorReportName = config.name)))),
            cumulativeIndices = emptyList()
        )

    override val adapter: Property<Target, DecimalFraction>
        get() = config
}
