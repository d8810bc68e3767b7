/*
 * Wraps each reflective Constructor in a ConstructorWrapper, and the shared constructorMapper
 * instance serves as a reusable mapping function.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Constructor

class ConstructorWrapperMapper : Function1<Constructor<*>, ConstructorWrapper> {
    companion object {
        @JvmField
        val constructorMapper = ConstructorWrapperMapper()
    }
    override fun invoke(constructor: Constructor<*>): ConstructorWrapper {
        return ConstructorWrapper(constructor)
    }
}
