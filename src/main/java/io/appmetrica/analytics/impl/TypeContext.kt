/*
 * Wraps a callable descriptor as a type context. The descriptor is cast to CallableDescriptorImpl,
 * so any other implementation throws on construction, and contextType is returned as it was given.
 */
package io.appmetrica.analytics.impl

class TypeContext(
    descriptor: CallableDescriptor,
    type: KotlinType,
    private val contextType: Name?,
    owner: ContextOwner?
) : TypeContextBase(type, owner), ContextProvider {
    val context = descriptor as CallableDescriptorImpl

    override fun toString() = "Cxt { $context }"

    override fun getContextType(): Name? {
        return contextType
    }
}
