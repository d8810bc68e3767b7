/*
 * Combines both container contracts and adds access to its items as a list of PropertyDescriptor.
 */
package io.appmetrica.analytics.impl

internal interface ItemSource : ItemContainer, TypeParameterContainer {
    fun getItems(): List<PropertyDescriptor>
}
