package util

/** The codes of an enum kept as numbers: 1 to count. */
object EnumValues {
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
