/*
 * Internal descriptor that adds a default-value flag, a reflected type and properties to two
 * container contracts.
 */
package io.appmetrica.analytics.impl

internal interface MethodDescriptor : ItemContainer, TypeParameterContainer {
    val hasDefaultValue: Boolean
    val reflectedType: ReflectedType
    val properties: List<PropertyDescriptor>
}
