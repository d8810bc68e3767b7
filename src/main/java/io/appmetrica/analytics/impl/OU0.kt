/*
 * Rebuilds a name from a chain of nodes in b.b whose texts are stored in a.b. c follows each
 * node's c_3 parent link until it reaches -1 and prepends each text, so the root part comes first.
 * a joins the slash part with "/" and the dot part with ".". b reports only the flag set by kind
 * 2.
 */
package io.appmetrica.analytics.impl

import java.util.LinkedList

class OU0(
    @JvmField val a: zd1,
    @JvmField val b: yd1
) : NU0 {

    override fun getString(label: Int): String = a.b[label] as String

    fun c(index: Int): yK1<List<String>, List<String>, Boolean> {
        val directories = LinkedList<String>()
        val files = LinkedList<String>()
        var hasSuffix = false

        var currentIndex = index
        while (currentIndex != -1) {
            val node = b.b[currentIndex]
            val s = a.b[node.d] as String
            // Kind ordinal 1 goes to the slash part and ordinals 0 and 2 go to the dot part; e.g.
            // Inner(0) with parent Outer(0) with parent com(1) gives com/Outer.Inner.
            when (node.e.ordinal) {
                1 -> directories.addFirst(s)
                0 -> files.addFirst(s)
                2 -> {
                    files.addFirst(s)
                    hasSuffix = true
                }

                else -> throw NoWhenBranchMatchedException()
            }
            currentIndex = node.c_3
        }

        return yK1(directories, files, hasSuffix)
    }

    override fun a(index: Int): String {
        val segments = c(index)
        val dirs = segments.a
        val name = segments.b.joinToString(".")
        return when (dirs.isNotEmpty()) {
            true -> dirs.joinToString("/") + "/" + name
            else -> name
        }
    }

    override fun b(index: Int): Boolean {
        return c(index).c
    }
}
