/*
 * Property descriptor that extends PropertyDescriptorImpl with extra deserialized data: a backing
 * field descriptor, type info, a delegate location, getter info and an optional container source.
 * The constructor forwards the shared property traits to the superclass and keeps the extra values
 * in its own fields. substitute builds a new instance from the caller's container, modality,
 * visibility, original, source and name, and carries the extra values and the current flags over
 * unchanged.
 */
package io.appmetrica.analytics.impl

class DeserializedProperty: PropertyDescriptorImpl, DeserializedDescriptor {
    val getterInfo:ExtraFieldList
    override val backingField:BackingFieldDescriptor
    override val containerSource:BinaryClassSource?
    override val typeInfo:ContainerSource
    override val delegate:Location2

    /**
     * Computed on each read from whether ProtoEnumMap.instance contains backingField.flags; the
     * constructor's isExternal argument is passed only to the superclass.
     */
    override val isExternal: Boolean
        get() = ProtoEnumMap.instance.contains(backingField.flags)

    /**
     * The kind handed to super is always AnnotationHolder.kind, whatever the caller passes.
     */
    constructor(
        containingDeclaration: DeclarationDescriptor,
        original: PropertyDescriptor?,
        annotations: ItemSet,
        modality: Modality,
        visibility: AccessLevel,
        isVar: Boolean,
        name: Name,
        source: SourceElement,
        lateInit: Boolean,
        isConst: Boolean,
        isExternal: Boolean,
        isDelegated: Boolean,
        isExpect: Boolean,
        backingField: BackingFieldDescriptor,
        typeInfo: ContainerSource,
        delegate: Location2,
        getterInfo: ExtraFieldList,
        containerSource: BinaryClassSource?,
    ): super(
        containingDeclaration,
        original,
        annotations,
        modality,
        visibility,
        isVar,
        name,
        source,
        AnnotationHolder.kind,
        lateInit,
        isConst,
        isExpect,
        isExternal,
        isDelegated,
    ) {
        this.getterInfo = getterInfo
        this.backingField = backingField
        this.containerSource = containerSource
        this.typeInfo = typeInfo
        this.delegate = delegate
    }

    override fun substitute(
        containingDeclaration: DeclarationDescriptor,
        modality: Modality,
        visibility: AccessLevel,
        original: PropertyDescriptor?,
        source: SourceElement,
        name: Name,
    ): PropertyDescriptorImpl {
        // Local copies; external is read through the overridden getter, so the new instance gets
        // the flags-derived value.
        val annotations = annotations
        val external = isExternal
        val getterInfo = getterInfo
        val containerSource = containerSource
        return DeserializedProperty(
            containingDeclaration,
            original,
            annotations,
            modality,
            visibility,
            isVar,
            name,
            source,
            isLateInit,
            isConst,
            external,
            isDelegated,
            isExpect,
            backingField,
            typeInfo,
            delegate,
            getterInfo,
            containerSource
        )
    }
}
