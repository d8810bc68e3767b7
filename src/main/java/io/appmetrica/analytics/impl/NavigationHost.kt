package io.appmetrica.analytics.impl

interface NavigationHost {

    /**
     * Implementers must supply a non-null navigator.
     */
    val navigator: ClassDescriptorModel
}
