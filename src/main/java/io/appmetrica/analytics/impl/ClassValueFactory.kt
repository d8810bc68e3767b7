/*
 * Maps each class to a serializer value built by the keyed factory from the class's Kotlin class.
 */
package io.appmetrica.analytics.impl

internal class ClassValueFactory(private val factory: ClassKeyedFactory<Any>) : ClassValue<Any>() {
    override fun computeValue(type: Class<*>): Any {
        val klass = Reflection.factory.getKClass(type)
        return SerializerValue(factory.factory(klass) as Deserializer)
    }
}
