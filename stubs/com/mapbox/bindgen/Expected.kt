// Stand-in for Mapbox's result type (com.mapbox.bindgen.Expected); see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.bindgen

class Expected<E, V>(val error: E?, val value: V?) {
    fun interface Action<T> {
        fun run(value: T)
    }

    fun interface Transformer<T, R> {
        fun invoke(value: T): R
    }

    fun isValue() = error == null

    fun isError() = error != null
}
