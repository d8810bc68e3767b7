/*
 * Describes a polymorphic value as a string type element plus a contextual value element, and
 * copies the serializer's annotations onto the descriptor.
 */
package io.appmetrica.analytics.impl

internal class PolymorphicDescriptorBuilder(val serializer: PolymorphicTypeSerializer<Any>) : Function1<ElementRegistry, Unit> {
    override fun invoke(registry: ElementRegistry) {
        registry.element("type", StringTypeDescriptor.descriptor)
        // Example: for base class Shape the value descriptor is named
        // kotlinx.serialization.Polymorphic<Shape>.
        registry.element("value", Factories.buildDescriptor(
            "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
            DescriptorKind.Contextual, emptyArray(), DefaultBuilders.noOp
        ), emptyList())
        registry.annotations = serializer.annotations
    }
}
