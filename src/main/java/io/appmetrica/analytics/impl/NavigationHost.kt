/*
 * Interface for types that expose a navigator of type ClassDescriptorModel.
 */
package io.appmetrica.analytics.impl

internal interface NavigationHost {

    val navigator: ClassDescriptorModel
}
