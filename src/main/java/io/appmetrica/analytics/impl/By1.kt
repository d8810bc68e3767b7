/*
 * Records function signatures as keys in a, each mapped to an la1 built from the return type, the
 * parameters and the receiver.
 */
package io.appmetrica.analytics.impl

class By1 {

    val a = LinkedHashMap<String, la1>()

    inner class a(val a: String) {

        fun a(name: String, receiver: String?, build: By1.a.a.() -> Unit) {
            val functionBuilder = a(name, receiver).apply(build)
            val returnTypeId = functionBuilder.d.let {
                // Ids of one character such as V stay bare, and longer ones are wrapped. For
                // example, java/lang/Object becomes Ljava/lang/Object;.
                if (it.first.length <= 1) it.first else "${'L'}${it.first}${';'}"
            }
            val functionId = functionBuilder.let {
                "${it.a}(${
                    it.c.map { it.first }
                        .joinToString("", transform = { it })
                })${returnTypeId}"
            }

            // A repeated key overwrites the earlier la1 but keeps its original place in the
            // LinkedHashMap order.
            this@By1.a["$a.$functionId"] = la1(
                functionBuilder.d.second,
                functionBuilder.c.map { it.second },
                functionBuilder.b
            )
        }

        inner class a(
            val a: String,
            val b: String?
        ) {
            val c = arrayListOf<Pair<String, aL1?>>()
            var d: Pair<String, aL1?> = "V" to null

            fun a(id: String, vararg conditions: yB0) {
                // A parameter with no conditions gets a null aL1, while b always builds an aL1,
                // even an empty one.
                c.add(id to conditions.takeIf(Array<*>::isNotEmpty)?.withIndex()?.associate { it.index to it.value }
                    ?.let(::aL1))
            }

            fun b(id: String, vararg conditions: yB0) {
                d = id to conditions.withIndex().associate { it.index to it.value }.let(::aL1)
            }
        }
    }
}
