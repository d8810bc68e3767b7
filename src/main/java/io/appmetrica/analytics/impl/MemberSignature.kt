/*
 * Builds a string key for a member descriptor: a field gives its name followed by its descriptor,
 * a method gives owner#name, and other kinds throw IllegalStateFailure.
 */
package io.appmetrica.analytics.impl

internal data class MemberSignature(val signature: String) {
    internal companion object Factory {
        fun create(member: MemberDescriptor): MemberSignature {
            return when (member) {
                is MemberDescriptor.Field -> MemberSignature(member.name + member.descriptor)
                is MemberDescriptor.Method -> MemberSignature(member.owner + "#" + member.name)
                else -> throw IllegalStateFailure(0)
            }
        }
    }
}
