/*
 * Maps each protobuf visibility value one-to-one onto the matching Visibilities constant.
 */
package io.appmetrica.analytics.impl

object TypeMapper {
    fun mapType(type: ProtoVisibility?): Visibility =
        when (type) {
            ProtoVisibility.INTERNAL -> Visibilities.INTERNAL
            ProtoVisibility.PRIVATE -> Visibilities.PRIVATE
            ProtoVisibility.PROTECTED -> Visibilities.PROTECTED
            ProtoVisibility.PUBLIC -> Visibilities.PUBLIC
            ProtoVisibility.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
            ProtoVisibility.LOCAL -> Visibilities.LOCAL
            // A missing visibility is treated as PRIVATE.
            null -> Visibilities.PRIVATE
        }
}
