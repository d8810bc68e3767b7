package io.appmetrica.analytics.impl

import java.lang.reflect.Type

/**
 * Typed element that exposes its java.lang.reflect.Type through type.
 */
internal interface TypeHolder : TypedElement {
    val type: Type
}
