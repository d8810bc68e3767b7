/*
 * Wraps a reflected field. It reports whether the field is an enum constant, exposes the field as
 * its Member, and picks a type wrapper by the kind of the field's generic type.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.WildcardType

class Vk1(val a: Field) : Xk1(), TA0 {
    override fun B(): Boolean {
        return a.isEnumConstant
    }

    override fun J(): Member {
        return a
    }

    override fun getType(): qB0 {
        val generic = a.genericType
        return when {
            generic is Class<*> && generic.isPrimitive -> al1(generic)
            generic is GenericArrayType -> Ik1(generic)
            // Plain array classes share the wrapper used for generic arrays.
            generic is Class<*> && generic.isArray -> Ik1(generic)
            generic is WildcardType -> PermissionResultListener(generic)
            else -> Rk1(generic)
        }
    }
}
