/*
 * Pairs one format for output with several for input: serializer() uses only the primary
 * structure, while parser() gets the primary structure's unit format followed by each
 * alternative's unit format, in list order.
 */
package io.appmetrica.analytics.impl

internal class AlternativesParsing<T : Any>(
    private val primarySource: ConcatenatedFormatStructure,
    private val alternatives: ArrayList<FormatStructure>,
) : ParserProvider<T> {
    override fun serializer(): TextSerializer<T> = primarySource.createFormat()

    override fun parser(): FormatParser<T> {
        val sources = buildList {
            add(primarySource.createUnitFormat())
            for (alternative in alternatives) {
                add(alternative.createUnitFormat())
            }
        }
        // The parser gets an empty first list, and the unit formats as its sources with the
        // primary one first.
        return FormatParser(emptyList(), sources)
    }

    override fun equals(other: Any?): Boolean = when (other) {
        is AlternativesParsing<*> -> {
            primarySource == other.primarySource && alternatives == other.alternatives
        }

        else -> false
    }

    override fun hashCode(): Int {
        var result = primarySource.hashCode()
        result = 31 * result + alternatives.hashCode()

        return result
    }

    /**
     * The text shows only the alternatives, while equals and hashCode also compare the primary
     * source.
     */
    override fun toString(): String = "AlternativesParsing(" + alternatives + ")"
}
