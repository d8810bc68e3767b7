/*
 * Reflected type whose identity rests only on its javaType.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Type

abstract class ReflectedType: BaseMarker2 {

    abstract val javaType: Type

    /**
     * The equality, hash and string methods are final, so subclasses cannot change them. toString
     * gives the concrete class name, then the type.
     */
    final override fun equals(other: Any?) = other is ReflectedType && javaType == other.javaType

    /**
     * Returns the first annotation whose policy maps to classId, or null if none does.
     */
    override fun findAnnotation(classId: ClassId2) = annotations.find { it.policy.toClassId() == classId }

    final override fun hashCode() = javaType.hashCode()

    final override fun toString() = javaClass.name + ": " + javaType
}
