/*
 * Declares iA1 typed with a request holding car option ids and a List<jS0.a>.
 */
package io.appmetrica.analytics.impl

interface We0 :
    iA1<We0.a, List<jS0.a>> {

    data class a(
        val carOptionIds: List<String>
    ) : IO1.a {
        override fun toString(): String = "Request(carOptionIds=$carOptionIds)"
    }
}
