/*
 * Extension helpers that go from reflected properties, functions and types to the Java field,
 * method and type behind them.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

internal fun <T> ReflectedProperty<T>.getBackingField(): Field? =
    ReflectionImpls.toPropertyImpl(this)?.let { (it.javaFieldLazy as Lazy2<*>).value as Field? }

internal fun ReflectedFunction<*>.getJavaMethod(): Method? =
    ReflectionImpls.toFunctionImpl(this)?.caller()?.member() as? Method

/**
 * Tries the holder's own Java type first, then a resolved holder's, then falls back to the
 * resolver.
 */
internal fun ReflectedType.getJavaType(): Type =
    (this as JavaTypeHolder).javaType()
        ?: (this as? ResolvedTypeHolder)?.javaType()
        ?: JavaTypeResolver.resolve(this, false)
