/*
 * Implements a constructor descriptor that is also a deserialized member, keeping bindings,
 * layout, zoomRange, listener and tracker beside what ConstructorDescriptorBase holds. copyWith
 * builds a new instance from the given owner, kind, name and annotations but reuses those extra
 * fields, so every copy stays tied to the same deserialized data.
 */
package io.appmetrica.analytics.impl

internal class ClusterMapObject(
    id: DeclarationDescriptor,
    point: ConstructorDescriptor?,
    tv: ItemSet,
    name: Name,
    state: CallableMember.Kind,
    private val bindings: ProtoFunction,
    private val layout: ContainerSource,
    override val zoomRange: Location2,
    val listener: ExtraFieldList,
    override val tracker: BinaryClassSource?,
    annotations: AnnotationHolder?,
) : ConstructorDescriptorBase(
    id,
    point,
    tv,
    name,
    state,
    annotations ?: AnnotationHolder.NONE,
),
    DeserializedMember {

    override fun getBindings(): Vehicle = bindings

    override fun getLayout(): ContainerSource = layout

    override fun copyWith(
        tv: ItemSet,
        isDraggable: CallableMember.Kind,
        id: DeclarationDescriptor,
        point: FunctionDescriptor?,
        name: Name?,
        annotations: AnnotationHolder,
    ): MemberDescriptor {
        // The point argument must be a ConstructorDescriptor or null, because the cast fails for
        // any other FunctionDescriptor; a null name keeps this descriptor's own name.
        val cluster = ClusterMapObject(
            id = id,
            point = point as ConstructorDescriptor?,
            tv = tv,
            name = name ?: getName(),
            state = isDraggable,
            bindings = bindings,
            layout = layout,
            zoomRange = zoomRange,
            listener = listener,
            tracker = tracker,
            annotations = annotations,
        )
        // The copy carries over this descriptor's state.
        cluster.inheritedState = inheritedState
        return cluster
    }
}
