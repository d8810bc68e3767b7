/*
 * Value holder for nine flags and limits with hand-written value equality. equals compares every
 * property after an exact-class check. hashCode folds the properties left to right with the
 * multiply-by-31 scheme, counting each boolean as 1 or 0. The nested Builder only holds two
 * mutable ints, and the outer class does not use it.
 */
package io.appmetrica.analytics.impl

class FeatureFlags2(val enabled: Boolean, val visible: Boolean, val count: Int, val locked: Boolean, val active: Boolean, val limit: Int, val maxSize: Int, val timeout: Int, val retries: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || FeatureFlags2::class != other::class) return false

        other as FeatureFlags2

        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (count != other.count) return false
        if (locked != other.locked) return false
        if (active != other.active) return false
        if (limit != other.limit) return false
        if (maxSize != other.maxSize) return false
        if (timeout != other.timeout) return false
        if (retries != other.retries) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only enabled true and every other value false or zero, the result is 1
        // multiplied by 31 nine times, wrapping on Int overflow.
        var result = if (enabled) 1 else 0
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + count.hashCode()
        // empty slot that always contributes 0
        result = 31 * result
        result = 31 * result + (if (locked) 1 else 0)
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + limit.hashCode()
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + retries.hashCode()
        return result
    }

    class Builder {

        var width: Int = 0

        var height: Int = 0
    }
}
