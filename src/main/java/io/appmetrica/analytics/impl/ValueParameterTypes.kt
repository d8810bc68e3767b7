/*
 * Picks a value parameter's type by its flags: bit 4 uses the type stored inline, bit 8 looks up
 * typeId in location, and 4 wins when both are set.
 */
package io.appmetrica.analytics.impl

object ValueParameterTypes {

    @JvmStatic
    fun resolveType(ed: ValueParameterProto, location: Location2): ProtoType {
        val flags = ed.flags
        return when {
            (flags and 4) == 4 -> ed.type
            (flags and 8) == 8 -> location.typeAt(ed.typeId)
            else -> throw IllegalStateException("No type in ProtoBuf.ValueParameter")
        }
    }
}
