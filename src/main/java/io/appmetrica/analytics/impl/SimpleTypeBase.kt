/*
 * Abstract KotlinType whose unwrap returns itself; subclasses supply copies with changed
 * nullability, annotations or attributes, each typed as SimpleTypeBase.
 */
package io.appmetrica.analytics.impl

abstract class SimpleTypeBase : KotlinType() {

    final override fun unwrap(): SimpleTypeBase = this

    abstract fun withNullability(nullable: Boolean): SimpleTypeBase

    abstract fun withAnnotations(newAnnotations: TypeSystemContext): SimpleTypeBase

    abstract fun withAttributes(newAttributes: ItemArrayMap): SimpleTypeBase
}
