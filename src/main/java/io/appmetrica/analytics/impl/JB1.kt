/*
 * Builds BS values by pairing a text value from MU0.e with different IB1 constants. It also
 * inverts ordered maps.
 */
package io.appmetrica.analytics.impl

object JB1 {
    @JvmStatic
    fun a(text: String): BS = BS(
        IB1.a_6,
        MU0.e(text)
    )

    @JvmStatic
    fun b(text: String): BS = BS(
        IB1.c,
        MU0.e(text)
    )

    // Swaps keys and values
    @JvmStatic
    fun <K, V> c(map: LinkedHashMap<K, V>): LinkedHashMap<V, K> {
        val entries = map.entries
        // Initial capacity is at least 16. If two keys share a value, the later key wins while
        // keeping the first entry's position: {a=1, b=1} becomes {1=b}.
        val invertMap = LinkedHashMap<V, K>(lP0.a(wU.o(entries, 10)).coerceAtLeast(16))
        entries.forEach { (k, v) -> invertMap[v] = k }
        return invertMap
    }

    @JvmStatic
    fun d(name: MU0): BS {
        // The text is the name's c() with IB1.h's own f().c() appended.
        val valueHashAndCode = IB1.h
        return BS(
            valueHashAndCode.a_6,
            MU0.e(name.c() + valueHashAndCode.f().c())
        )
    }

    @JvmStatic
    fun e(text: String): BS = BS(
        IB1.b,
        MU0.e(text)
    )

    @JvmStatic
    fun f(valueHashAndCode: BS): BS = BS(
        IB1.a_6,
        MU0.e("U${valueHashAndCode.f().c()}")
    )
}
