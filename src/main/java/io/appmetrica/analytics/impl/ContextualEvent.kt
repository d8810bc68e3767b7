/*
 * Event bound to a class descriptor and an optional parent name, which it returns unchanged.
 */
package io.appmetrica.analytics.impl

class ContextualEvent(
    val context: ClassDescriptor,
    type: KotlinType,
    private val parent: Name?
) : BaseEvent(type, null), ParentProvider {
    override fun getParent(): Name? {
        return parent
    }

    override fun toString(): String {
        // Renders the type, then the context, as in "T: Ctx { c }".
        return "${getType()}: Ctx { $context }"
    }
}
