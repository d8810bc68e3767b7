package formatting

import java.text.NumberFormat

/** A price in whole roubles, its thousands grouped. */
object PriceFormatter {
    fun format(price: Int): String = NumberFormat.getIntegerInstance().format(price) + " \u20BD"
}
