/*
 * Static, Java-callable array helpers that mirror Kotlin's standard array functions: iteration
 * views, search, element access, joining into strings, conversion to lists and sets, and zipping.
 * Several reuse each other: contains goes through indexOf, joinToString goes through joinTo, and
 * toSet fills its set through toCollection. On empty input, first, last and single throw
 * NoSuchElementException. On empty input, asIterable, asSequence, toList and toSet return the
 * standard empty instances.
 */
package io.appmetrica.analytics.impl

open class ArrayUtils2 : ArrayUtils(0) {
    companion object {
        /**
         * Each call to iterator() runs the lambda again and builds a new ArrayIterator, so the
         * result can be traversed more than once.
         */
        @JvmStatic
        fun <T> asIterable(receiver: Array<out T>): Iterable<T> = if (receiver.isEmpty()) emptyList() else Iterable { ArrayIterator(receiver) }
        /**
         * Like asIterable, every iteration of the sequence starts a new ArrayIterator rather than
         * sharing one.
         */
        @JvmStatic
        fun <T> asSequence(receiver: Array<out T>): Sequence<T> = if (receiver.isEmpty()) emptySequence() else Sequence { ArrayIterator(receiver) }
        /**
         * True as soon as indexOf finds a match, so a null element matches a stored null.
         */
        @JvmStatic
        fun <T> contains(receiver: Array<out T>, element: T): Boolean = indexOf(receiver, element) >= 0
        @JvmStatic
        fun filterNotNull(receiver: Array<out Any?>): ArrayList<Any> = receiver.filterNotNullTo(ArrayList<Any>())
        @JvmStatic
        fun <T> first(receiver: Array<out T>): T = if (receiver.isEmpty()) throw NoSuchElementException("Array is empty.") else receiver[0]
        /**
         * An index outside 0 until size gives null instead of throwing; a stored null also gives
         * null, so the two cases look the same.
         */
        @JvmStatic
        fun getOrNull(index: Int, receiver: Array<out Any?>): Any? = if (index < 0 || index >= receiver.size) null else receiver[index]
        @JvmStatic
        fun <T> indexOf(receiver: Array<out T>, element: T): Int {
            // A null element is matched with ==; otherwise the searched element's own equals
            // decides; the first match wins and -1 means no match.
            if (element == null) {
                for (index in receiver.indices)
                    if (receiver[index] == null)
                        return index
            } else {
                for (index in receiver.indices)
                    if (element.equals(receiver[index]))
                        return index
            }
            return -1
        }
        @JvmStatic
        fun joinTo(receiver: Array<out Any?>, buffer: StringBuilder, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, transform: ((Any?) -> CharSequence)?) {
            buffer.append(prefix)
            // The count puts the separator only before the second and later elements, so three
            // elements give prefix, e1, sep, e2, sep, e3, postfix.
            var count = 0
            for (element in receiver) {
                if (++count > 1) buffer.append(separator)
                buffer.appendElement(element, transform)
            }
            buffer.append(postfix)
        }
        // Joins the bytes with an empty separator, prefix and postfix.
        @JvmStatic
        fun joinToString(receiver: ByteArray, transform: ((Byte) -> CharSequence)?): String {
            val buffer = StringBuilder()
            buffer.append("")
            var count = 0
            for (element in receiver) {
                if (++count > 1) buffer.append("")
                // Without a transform each byte is written as its signed decimal, so bytes 1 and
                // -2 join to "1-2".
                if (transform != null) {
                    buffer.append(transform(element))
                } else {
                    buffer.append(element.toString())
                }
            }
            buffer.append("")
            return buffer.toString()
        }
        /**
         * The defaults give a ", " separator with no prefix or postfix.
         */
        @JvmStatic
        fun joinToString(receiver: Array<out Any?>, separator: String = ", ", prefix: String = "", postfix: String = "", transform: ((Any?) -> CharSequence)? = null): String {
            val buffer = StringBuilder()
            joinTo(receiver, buffer, separator, prefix, postfix, transform)
            return buffer.toString()
        }
        @JvmStatic
        fun <T> last(receiver: Array<out T>): T = if (receiver.isEmpty()) throw NoSuchElementException("Array is empty.") else receiver[receiver.size - 1]
        @JvmStatic
        fun <T> single(receiver: Array<out T>): T = when (receiver.size) {
            0 -> throw NoSuchElementException("Array is empty.")
            1 -> receiver[0]
            else -> throw IllegalArgumentException("Array has more than one element.")
        }
        /**
         * Adds go through the set's own add, so duplicates in the array collapse.
         */
        @JvmStatic
        fun <T> toCollection(receiver: Array<out T>, destination: java.util.AbstractSet<T>) {
            for (item in receiver)
                destination.add(item)
        }
        @JvmStatic
        fun <T> toList(receiver: Array<out T>): List<T> = when (receiver.size) {
            0 -> emptyList()
            1 -> listOf(receiver[0])
            else -> receiver.toMutableList()
        }
        @JvmStatic
        fun <T> toSet(receiver: Array<out T>): Set<T> = when (receiver.size) {
            0 -> emptySet()
            1 -> setOf(receiver[0])
            else -> {
                // LinkedHashSet keeps first-occurrence order and drops repeats, so b, a, b becomes
                // {b, a}.
                val set = LinkedHashSet<T>(mapCapacity(receiver.size))
                toCollection(receiver, set)
                set
            }
        }
        @JvmStatic
        fun zip(receiver: Array<out Any?>, other: Array<out Any?>): ArrayList<Pair<Any?, Any?>> {
            // Pairs stop at the shorter array, so arrays of sizes 3 and 2 give two pairs.
            val size = minOf(receiver.size, other.size)
            val list = ArrayList<Pair<Any?, Any?>>(size)
            for (i in 0 until size) {
                list.add(receiver[i] to other[i])
            }
            return list
        }
    }
}
