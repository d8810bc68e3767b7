/*
 * Collects element descriptions in parallel lists, so index i of names, types, annotations and
 * defaults describes the same element.
 */
package io.appmetrica.analytics.impl

class ElementRegistry {

    internal val names = mutableListOf<String>()
    private val nameSet = hashSetOf<String>()
    internal val types = mutableListOf<Fw1>()
    internal val annotations = mutableListOf<List<Annotation>>()
    internal val defaults = mutableListOf<Boolean>()
    internal var entityAnnotations: List<Annotation> = emptyList()

    fun element(name: String, type: Fw1, annotations: List<Annotation> = emptyList()) {
        // Names must be unique. A duplicate throws before any list changes, so all four lists keep
        // the same length.
        if (!nameSet.add(name))
            throw IllegalArgumentException("Element with name '$name' is already registered")
        names.add(name)
        types.add(type)
        this.annotations.add(annotations)
        defaults.add(false)
    }
}
