/*
 * Wraps a Java Class as a reflected type and maps it to a primitive descriptor by class name.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Type

internal class ClassReflectionType(
    private val klass: Class<*>
) : ReflectedType(), PrimitiveTypeHolder {

    /**
     * Void.TYPE gets null, so no descriptor lookup is made for void.
     */
    override fun getType() =
        if (klass != Void.TYPE) PrimitiveDescriptor.forName(klass.name).toType() else null

    override fun getAnnotations() = emptyList<ItemsSource2>()

    override fun getJavaType(): Type? = klass
}
