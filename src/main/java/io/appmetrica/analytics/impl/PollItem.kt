/*
 * Holds one poll answer, with hand-written equality over its four constructor properties.
 */
package io.appmetrica.analytics.impl

import ru.belkacar.belkacar.R

class PollItem(
    val text: Int,
    val uncheckedEmoji: Int,
    val answerName: String,
    val explainable: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollItem) return false

        if (text != other.text) return false
        if (uncheckedEmoji != other.uncheckedEmoji) return false
        if (answerName != other.answerName) return false
        if (explainable != other.explainable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text
        // R.drawable.ic_check is the same for every instance. Mixing it into the hash, and into
        // toString as checkedIcon, therefore changes no comparison between items.
        result = 31 * result + R.drawable.ic_check
        result = 31 * result + uncheckedEmoji
        result = 31 * result + answerName.hashCode()
        result = 31 * result + explainable.hashCode()
        return result
    }

    override fun toString(): String {
        return "PollItem(" +
            "text=$text, " +
            "checkedIcon=${R.drawable.ic_check}, " +
            "uncheckedEmoji=$uncheckedEmoji, " +
            "answerName=$answerName, " +
            "explainable=$explainable" +
            ")"
    }
}
