/*
 * Represents a dot-separated class path and lazily splits it into a parent path plus a
 * last-segment Name the first time either is needed. Paths built with child already know their
 * parent and simple name, while paths built from a bare string recover both through splitParent.
 * Equality rests on the name string alone, and outerPath caches a ClassId2 that wraps this path.
 */
package io.appmetrica.analytics.impl

import java.util.regex.Pattern

class ClassPath(
    val name: String,
    private var parentPath: ClassPath?,
    private var simpleName: Name?
) {
    /**
     * Cached ClassId2 for this path, set either by the two-argument constructor or lazily by
     * getOuter; once it is set, isSafeName returns true.
     */
    private var outerPath: ClassId2? = null

    constructor(outer: ClassId2, name: String) : this(name, null, null) {
        outerPath = outer
    }

    constructor(name: String) : this(name, null, null)

    /**
     * Fills in the parent and simple name up front, so the result never needs splitParent. Under
     * the root the name is just the child, e.g. root + A gives "A" and "A" + B gives "A.B".
     */
    fun child(childName: Name): ClassPath {
        val newName = if (isRoot()) {
            childName.asString()
        } else {
            name + "." + childName.asString()
        }
        return ClassPath(newName, this, childName)
    }

    /**
     * Scans backwards for the last dot that is outside backticks. For example, "a.b.C" gives
     * simple name C and parent "a.b", while "`x.y`" has no usable dot, so the whole text becomes
     * the simple name under ClassId2.ROOT.path.
     */
    private fun splitParent() {
        val text = name
        var lastDot = text.length - 1
        // dots between backticks are not separators
        var inBackticks = false
        while (true) {
            if (lastDot < 0) {
                lastDot = -1
                break
            }
            val c = text[lastDot]
            if (c == '.' && !inBackticks) {
                break
            }
            if (c == '`') {
                inBackticks = !inBackticks
            } else if (c == '\\') {
                // the character before a backslash is skipped
                lastDot--
            }
            lastDot--
        }

        if (lastDot >= 0) {
            val outerName = text.substring(lastDot + 1)
            val outer = text.substring(0, lastDot)
            simpleName = Name.of(outerName)
            parentPath = ClassPath(outer)
        } else {
            simpleName = Name.of(text)
            parentPath = ClassId2.ROOT.path
        }
    }

    fun isRoot(): Boolean = name.isEmpty()

    /**
     * Without a cached outer, any '<' in the name makes this false, e.g. "<root>"-style special
     * names.
     */
    val isSafeName: Boolean
        get() {
            if (outerPath != null) {
                return true
            }
            val hasAngle = name.indexOf('<') >= 0
            return !hasAngle
        }

    /**
     * Equality and hashCode use only name; the parent, simple name and cached outer are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassPath) {
            return false
        }
        return name == other.name
    }

    fun getSimpleName(): Name {
        val sn = simpleName
        if (sn != null) {
            return sn
        }
        if (isRoot()) {
            throw IllegalStateException("root")
        }
        splitParent()
        return simpleName!!
    }

    fun getOuter(): ClassId2 {
        var outer = outerPath
        if (outer == null) {
            outer = ClassId2(this)
            outerPath = outer
        }
        return outer
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        if (isRoot()) {
            return ROOT.asString()
        }
        return name
    }

    companion object {
        /**
         * Splits each level recursively from the top, so "a.b.C" yields [a, b, C], and the root
         * yields an empty list.
         */
        fun getSegments(path: ClassPath): MutableList<Name> {
            if (path.isRoot()) {
                return mutableListOf()
            }

            val parent = path.parentPath ?: run {
                if (path.isRoot()) {
                    throw IllegalStateException("root")
                }
                path.splitParent()
                path.parentPath!!
            }

            val result = getSegments(parent)
            val sn = path.getSimpleName()
            result.add(sn)
            return result
        }

        val ROOT: Name = Name.special("<root>")

        private val NOT_NESTED_CLASS_SEPARATOR = Pattern.compile("\\.")
    }
}
