/*
 * Builds a property's JVM member signature from protobuf metadata, returning null when the JVM
 * signature extension is absent. Delegated properties use a MemberDescriptors descriptor; those
 * with accessors use the synthetic method's name followed by its descriptor.
 */
package io.appmetrica.analytics.impl

object MemberSignatures {

    @JvmStatic
    fun create(
        proto: ProtoBuf.Property,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        isDelegated: Boolean = false,
        hasAccessors: Boolean = false,
        ignoreReceiver: Boolean = true,
    ): MemberSignature? {
        val field = proto.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null

        if (isDelegated) {
            return MemberSignature.Factory.create(MemberDescriptors.createDescriptor(proto, nameResolver, typeTable, ignoreReceiver) ?: return null)
        }
        if (hasAccessors && field.hasSyntheticMethod()) {
            val syntheticMethod = field.syntheticMethod
            return MemberSignature(
                nameResolver.getString(syntheticMethod.name) + nameResolver.getString(syntheticMethod.desc),
            )
        }
        // Every other case, including a missing synthetic method, yields null.
        return null
    }
}
