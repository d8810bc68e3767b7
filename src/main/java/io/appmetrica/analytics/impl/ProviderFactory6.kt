/*
 * Declares how to create object, array and map handlers; object and array handlers are built from
 * a lambda returning a Provider.
 */
package io.appmetrica.analytics.impl

internal interface ProviderFactory {
    fun <T, P : () -> Provider<T>> createObjectHandler(builder: P): MemoizationStorage.ObjectHandler<T>
    fun <V, P : () -> Provider<V>> createArrayHandler(builder: P): MemoizationStorage.ArrayHandler<V>

    fun createMapHandler(
        json: JsonData,
        serializePrimitive: PrimitiveSerializer
    ): MapHandler
}
