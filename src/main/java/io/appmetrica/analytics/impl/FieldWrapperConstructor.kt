/*
 * Exposes the ReflectJavaField constructor as a function value that wraps a Field.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Field

internal val FieldWrapperConstructor: (Field) -> ReflectJavaField = ::ReflectJavaField
