/*
 * Stores a version as a list of integer components, with major, minor and patch taken from the
 * first three and any further ones kept as extras. Missing leading components read as -1.
 * isAtLeast compares only the first three, while equals and hashCode also use the extras and the
 * concrete subclass. toString prints the components up to the first -1.
 */
package io.appmetrica.analytics.impl

abstract class BinaryVersion(vararg val components: Int) {
    /**
     * getOrNull makes a short version such as (2) give minor and patch of -1 instead of throwing.
     */
    val major: Int = components.getOrNull(0) ?: -1
    val minor: Int = components.getOrNull(1) ?: -1
    val patch: Int = components.getOrNull(2) ?: -1
    val extraComponents: List<Int>

    init {
        extraComponents = if (components.size > 3) {
            // More than 1024 components throws IllegalArgumentException when the object is built;
            // with three or fewer, the extras list is empty.
            require(components.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length ${components.size}."
            }
            components.asList().subList(3, components.size).toList()
        } else {
            emptyList<Int>()
        }
    }

    /**
     * Compares major, then minor, then patch, and stops at the first one that differs. For 1.2.3,
     * isAtLeast(1, 2, 4) is false, while isAtLeast(1, 2, 3) and isAtLeast(1, 1, 9) are both true.
     * Extra components are ignored.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        when {
            this.major > major -> return true
            this.major < major -> return false
            this.minor > minor -> return true
            this.minor < minor -> return false
            this.patch < patch -> return false
        }
        return true
    }

    final override fun equals(other: Any?): Boolean {
        return other != null && javaClass == other.javaClass
                && major == (other as BinaryVersion).major && minor == other.minor
                && patch == other.patch && extraComponents == other.extraComponents
    }

    final override fun hashCode(): Int {
        var result = major
        result += result * 31 + minor
        result += result * 31 + patch
        result += result * 31 + extraComponents.hashCode()
        return result
    }

    /**
     * Output stops at the first -1. For example, (1, -1, 5) prints "1", and (-1) prints "unknown".
     */
    final override fun toString(): String {
        val list = mutableListOf<Int>()
        for (component in components) {
            if (component == (-1)) break
            list.add(component)
        }
        return if (list.isEmpty()) "unknown" else list.joinToString(".")
    }
}
