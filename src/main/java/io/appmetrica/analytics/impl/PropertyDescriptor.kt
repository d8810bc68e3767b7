/*
 * Model element describing a property by lateinit flag, optional name and type.
 */
package io.appmetrica.analytics.impl

internal interface PropertyDescriptor : ModelElement {

    val isLateinit: Boolean
    val name: Name?
    val type: BaseMarker2
}
