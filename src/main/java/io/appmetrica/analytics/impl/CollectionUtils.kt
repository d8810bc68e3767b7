/*
 * Extension helpers for mutable collections: bulk adding from iterables or arrays, removing
 * elements by predicate, and taking the first or last element out of an ArrayList. removeAllWhere
 * compacts random-access lists in place and trims the tail; for other lists it falls back to
 * removing through an iterator.
 */
package io.appmetrica.analytics.impl

import java.util.RandomAccess

public fun <T> MutableCollection<in T>.addAllFromIterable(elements: Iterable<T>) {
    // A Collection goes to a single addAll call, while any other iterable is added item by item.
    if (elements is Collection) {
        this.addAll(elements)
    } else {
        for (item in elements) {
            this.add(item)
        }
    }
}

public fun <T> MutableCollection<in T>.addAllFromArray(elements: Array<out T>) {
    this.addAll(elements.asList())
}

/**
 * Removes each element whose predicate result equals flag, so passing false removes the
 * non-matching ones; returns true if anything was removed.
 */
public fun <T> MutableIterable<T>.removeAllMatching(predicate: (T) -> Boolean, flag: Boolean): Boolean {
    val iterator = this.iterator()
    var matched = false
    while (iterator.hasNext()) {
        if (predicate(iterator.next()) == flag) {
            iterator.remove()
            matched = true
        }
    }
    return matched
}

public fun <T> MutableList<T>.removeAllWhere(predicate: (T) -> Boolean) {
    if (this !is RandomAccess) {
        this.removeAllMatching(predicate, true)
        return
    }

    // Example: removing evens from [1, 2, 3, 4] copies 3 to index 1, giving [1, 3, 3, 4] with
    // newSize 2; the loop below then removes indexes 3 and 2, leaving [1, 3].
    val last = this.lastIndex
    var newSize = 0
    if (last >= 0) {
        // Condense pattern: pass 1 keeps non-matches in place, pass 2 removes tail.
        var i = 0
        var j = newSize
        while (true) {
            val element = this[i]
            if (!predicate(element)) {
                if (j != i) {
                    this[j] = element
                }
                j++
            }
            if (i == last) break
            i++
        }
        newSize = j
    }
    if (newSize < this.size) {
        val lastIdx = this.size - 1
        if (newSize <= lastIdx) {
            // Removing from the end keeps earlier indexes stable and avoids shifting elements.
            var idx = lastIdx
            while (true) {
                this.removeAt(idx)
                if (idx == newSize) break
                idx--
            }
        }
    }
}

/**
 * Both throw NoSuchElementException on an empty list rather than an index error.
 */
public fun <T> ArrayList<T>.removeFirstElement(): T {
    if (this.isEmpty()) throw NoSuchElementException("List is empty.")
    return this.removeAt(0)
}

public fun <T> ArrayList<T>.removeLastElement(): T {
    if (this.isEmpty()) throw NoSuchElementException("List is empty.")
    return this.removeAt(this.size - 1)
}
