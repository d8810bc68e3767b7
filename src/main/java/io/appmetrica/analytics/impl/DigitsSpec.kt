/*
 * Describes how an Int property of Target is printed and parsed as digits; the decoder and encoder
 * getters build a new printer or formatter on each access, and adapter returns the same property.
 */
package io.appmetrica.analytics.impl

abstract class DigitsSpec<Target : Any>(
    val property: NamedProperty<Target, Int>,
    val minDigits : Int?,
    val maxDigits : Int?
) : TargetProvider<Target> {
    init {
        require(minDigits!! >= 0) { "The minimum number of digits ($minDigits) is negative" }
    }

    override val decoder: TextSerializer<Target>
        get() {
            val printer: TextSerializer<Target> = SignedIntPrinter(property.property::getterNotNull, minDigits)
            return maxDigits?.let { MaxLengthSerializer(printer, it) } ?: printer
        }

    override val encoder: Formatter<Target>
        get() {
            val alternatives = mutableListOf(
                digits(minDigits, null, maxDigits, property.property, property.name, true)
            )
            alternatives.add(
                digits(minDigits, 4, maxDigits, property.property, property.name, false)
            )
            alternatives.add(
                Formatter(
                    listOf(
                        PrefixText("+"),
                        NumberSpan(listOf(DigitsConsumer(5, null, property.property, property.name, false)))
                    ),
                    emptyList()
                )
            )
            // The formatter has no parts of its own, only three alternatives: digits with the
            // given bounds and flag true, the same with 4 as second argument and flag false, and a
            // + prefix followed by a DigitsConsumer given 5.
            return Formatter(emptyList(), alternatives)
        }

    override val adapter: Property<Target, Int> get() = property

}
