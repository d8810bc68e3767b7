/*
 * Builds a type parameter descriptor lazily from its serialized proto, taking the name, variance,
 * reified flag and position from the proto and the deserialization context. Annotations load
 * lazily through the storage manager. Upper bounds come from the inline bound types, or else from
 * ids looked up in the type table. When neither is present, the one default bound from the
 * built-ins is used.
 */
package io.appmetrica.analytics.impl

class TypeParameterDescriptorImpl(
    val context: DeserializationContext,
    val proto: TypeParameterProto,
    index: Int,
) : LazyTypeParameterBase(
    context.components.storageManager,
    context.containingDeclaration,
    ItemSet.ItemSetHolder.EmptyItemSet,
    NameLookup.getName(context.nameResolver, proto.name),
    varianceOf(proto.variance),
    proto.reified,
    index,
    CollectionFilter.IdentityFilter,
) {
    val lazyAnnotations = LazyAnnotations(context.components.storageManager, MapValueProvider(3, this))

    override fun getAnnotations(): ItemSet = lazyAnnotations

    override fun getUpperBounds(): List<KotlinType> {
        val typeTable = context.typeTable;
        // Inline bounds win whenever the list is non-empty; the id list is read only when there
        // are no inline bounds.
        val upperBoundIds = proto.upperBoundList.takeIf { it.isNotEmpty() } ?: proto.upperBoundIdList.map { id ->
            typeTable.get(id)
        }

        return when {
            upperBoundIds.isEmpty() -> listOf(DeclarationUtils.getBuiltIns(this).getDefaultBound())
            else -> upperBoundIds.map { context.typeDeserializer.type(it) }
        }
    }

    companion object {
        private fun varianceOf(kind: Enum<*>): Variance {
            // Variance follows the proto enum's ordinal: 0 is in, 1 is out, 2 is invariant, and
            // any other ordinal throws.
            return when (kind.ordinal) {
                0 -> Variance.IN_VARIANCE
                1 -> Variance.OUT_VARIANCE
                2 -> Variance.INVARIANT
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
