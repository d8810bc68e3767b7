/*
 * A singleton marker whose presence is all that matters. type, getSession and getAttributes throw
 * IllegalStateException through error(). source looks up a class descriptor, drops it if it is an
 * error, and otherwise resolves it.
 */
package io.appmetrica.analytics.impl

object EnhancedTypeDescriptor : AnalyticsEvent {
    override val type: TypeInfo
        get() = error("No methods should be called on this descriptor. Only its presence matters")

    override fun getSession(): AnnotationHolder = error("No methods should be called on this descriptor. Only its presence matters")

    override fun getAttributes(): Map<AttributeName, ValueHolder<*>> = error("No methods should be called on this descriptor. Only its presence matters")

    override val source: ClassId2? get() = DeclarationUtils.getClassDescriptor(this)?.takeIf { !DescriptorChecks.isError(it) }
        ?.let { DeclarationUtils.resolveClass(it) }

    override fun toString() = "[EnhancedType]"
}
