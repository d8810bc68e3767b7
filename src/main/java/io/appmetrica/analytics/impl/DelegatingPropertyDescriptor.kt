/*
 * Presents a fixed error property through the PropertyDescription interface. The init block builds
 * one PropertyDescriptionImpl for it: owned by the error class, open, with default visibility, the
 * special name <Error property>, the declaration kind and the error property type. Each member
 * then answers from that delegate, reading either a delegate method or a delegate field. isExpect
 * and isActual are the only exceptions and answer false without asking the delegate. Each wrapper
 * owns its own delegate, so overridden descriptors set through one instance are not seen by
 * another.
 */
package io.appmetrica.analytics.impl

class DelegatingPropertyDescriptor : PropertyDescription {

    val delegate: PropertyDescriptionImpl

    init {
        // Built once per instance and never replaced, because delegate is a val assigned only
        // here.
        val impl: PropertyDescriptionImpl = PropertyDescriptionImpl.create(
            ErrorDescriptors.errorClass,
            ModalityKind.OPEN,
            VisibilityKinds.defaultVisibility,
            true,
            DescriptorName.special("<Error property>"),
            CallableMember.Kind.DECLARATION,
            SourceInfo.NONE
        )
        // The type must be set before the delegate is exposed, because getType and getReturnType
        // read it. The other arguments are empty lists and nulls.
        impl.setType(ErrorDescriptors.errorPropertyType, emptyList(), null, null, emptyList())
        delegate = impl
    }

    override fun isExpect(): Boolean {
        return false
    }

    override fun isActual(): Boolean {
        return false
    }

    override fun isLateInit(): Boolean {
        // Flags such as lateInit, delegated, mutable and constant are read as delegate fields on
        // each call, so they report whatever the delegate holds at that moment.
        return delegate.lateInit
    }

    override fun isDelegated(): Boolean {
        return delegate.delegated
    }

    override fun getCompileTimeInitializer(): InitializerValue<*>? {
        return delegate.getCompileTimeInitializer()
    }


    override fun copy(owner: DeclarationOwner, modality: ModalityKind?, visibility: VisibilityKind?): CallableMember {
        // The copy comes from the delegate and is returned without wrapping it in a
        // DelegatingPropertyDescriptor.
        return delegate.copy(owner, modality, visibility)
    }


    override fun getContainingDeclaration(): DeclarationNode {
        return delegate.getContainingDeclaration()
    }

    override fun getSetter(): PropertySetter? {
        return delegate.setter
    }

    override fun getDispatchReceiverParameter(): ReceiverParameter? {
        return delegate.dispatchReceiver
    }


    override fun getKind(): CallableMember.Kind {
        return delegate.getKind()
    }


    override fun getValueParameters(): List<ValueParameter> {
        return delegate.getValueParameters()
    }


    override fun getAnnotations(): AnnotationSet {
        return delegate.getAnnotations()
    }

    override fun getGetter(): PropertyGetter? {
        return delegate.getter
    }

    override fun getName(): DescriptorName {
        return delegate.getName()
    }

    override fun getReturnType(): ResolvedType? {
        return delegate.getReturnType()
    }

    override fun getType(): ResolvedType {
        return delegate.getType()
    }

    override fun getTypeParameters(): List<TypeParameter> {
        return delegate.getTypeParameters()
    }

    override fun getVisibility(): VisibilityInfo {
        return delegate.getVisibility()
    }

    override fun isVar(): Boolean {
        return delegate.mutable
    }

    override fun getSource(): SourceInfo {
        return delegate.getSource()
    }

    override fun isConst(): Boolean {
        return delegate.constant
    }

    override fun isExternal(): Boolean {
        return delegate.isExternal()
    }

    override fun getExtensionReceiverParameter(): ReceiverParameter? {
        return delegate.extensionReceiver
    }

    override fun getModality(): ModalityKind {
        return delegate.getModality()
    }

    override fun getDelegateField(): FieldInfo? {
        return delegate.delegateField
    }

    override fun getBackingField(): FieldInfo? {
        return delegate.backingField
    }

    override fun getContextReceiverParameters(): List<ReceiverParameter> {
        return delegate.getContextReceiverParameters()
    }

    override fun getOverriddenDescriptors(): Collection<PropertyDescription> {
        return delegate.getOverriddenDescriptors()
    }

    override fun isSetterProjectedOut(): Boolean {
        return delegate.setterProjectedOut
    }

    override fun getAccessors(): ArrayList<*> {
        return delegate.getAccessors()
    }

    override fun setOverriddenDescriptors(overriddenDescriptors: Collection<CallableMember>) {
        // The cast to a collection of PropertyDescription is unchecked. An element of another type
        // is not caught here and only fails later, when that element is read as a
        // PropertyDescription.
        delegate.overriddenDescriptors = overriddenDescriptors as Collection<PropertyDescription>
    }


    override fun <R : Any?, D : Any?> accept(visitor: DescriptorVisitor<R, D>, data: D): R {
        // The visitor receives the delegate, not this wrapper, so visitProperty sees the
        // PropertyDescriptionImpl.
        return visitor.visitProperty(delegate, data)
    }

    override fun getOriginal(): PropertyDescription {
        return delegate.getOriginal()
    }

    override fun substitute(substitutor: TypeSubstitutor): PropertyDescription? {
        // Substitution is done entirely by the delegate, and its result is returned as is, without
        // wrapping.
        return delegate.substitute(substitutor)
    }

    /**
     * Forwards to the delegate, which returns null when no data is stored under the key.
     */
    override fun <V : Any?> getUserData(key: CallableEntry.UserDataKey<V>): V {
        return delegate.getUserData(key)
    }

}
