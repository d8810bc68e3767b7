// The names of the liveness reason codes that the SDK keeps as numbers (1 to 5).
package androidx.appcompat.widget

object u0_2 {
    private val names = arrayOf("SUCCESS", "FAILED", "CANCELLED", "TIMEOUT", "UNKNOWN")

    fun h(code: Int): String = names.getOrElse(code - 1) { "UNKNOWN" }
}
