/*
 * Derives one limit from per-key requested values: the largest value, clamped to [min, max], plus
 * offset. putValue, reset and setMax recompute it. The single listener is called only when the
 * value really changes, and addListener replaces that listener and reports the current value at
 * once.
 */
package io.appmetrica.analytics.impl

class DynamicLimit {
    @JvmField
    var max: Int = 0
    @JvmField
    var min: Int = 0
    @JvmField
    var offset: Int = 0
    @JvmField
    val values: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>()
    @JvmField
    var current: Int = computeLimit()
    @JvmField
    var listener: (Int) -> Unit = {}

    fun putValue(number: Int, requestKey: String) {
        values.put(requestKey, Integer.valueOf(number))
        setCurrent(computeLimit())
    }

    fun getValue(requestKey: String): Int {
        return values[requestKey] ?: 0
    }

    fun reset(requestKey: String) {
        values.remove(requestKey)
        setCurrent(computeLimit())
    }

    fun setCurrent(i: Int) {
        if (current != i) {
            current = i
            listener.invoke(Integer.valueOf(i))
        }
    }

    fun setMax(i: Int) {
        max = i
        setCurrent(computeLimit())
    }

    fun computeLimit(): Int {
        // For example, min 2, max 10, values 15 and 4, and offset 1 give 10 + 1 = 11; when there
        // are no values, the value counts as 0.
        return Math.max(min, Math.min(max, values.values.maxOrNull() ?: 0)) + offset
    }

    fun addListener(function: (Int) -> Unit) {
        listener = function
        function.invoke(Integer.valueOf(current))
    }
}
