/*
 * Annotation for types and classes that names a KSerializer class; the default is the KSerializer
 * interface itself.
 */
package io.appmetrica.analytics.impl

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer as Deserializer

@MustBeDocumented
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class Delegated(val with: KClass<out Deserializer<*>> = Deserializer::class)
