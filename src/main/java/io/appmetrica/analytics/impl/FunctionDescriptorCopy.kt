/*
 * Describes a descriptor that stands at a fixed index among a callable's value parameters, with
 * flags and an optional dispatch receiver type. Copies form a chain through original: copy() and
 * getOriginal() walk back to the root, while withRange builds a fresh root under a new owner, name
 * and index. Overridden descriptors come from taking the parameter at the same index from each
 * function that the owner overrides. The nested lazy variant adds a value computed on first
 * access.
 */
package io.appmetrica.analytics.impl

open class FunctionDescriptorCopy(
    containingDeclaration: CallableDescriptor,
    original: RentalRecord?,
    private val index: Int,
    annotations: ItemSet,
    name: Name,
    type: KotlinType,
    val isPrimaryCopy: Boolean,
    val isExpect: Boolean,
    val isInline: Boolean,
    val dispatchType: KotlinType?,
    source: AnnotationHolder
) : DescriptorBase(containingDeclaration, annotations, name, type, source), RentalRecord {

    /**
     * Defaults to this, which marks the root of a copy chain.
     */
    private val original: RentalRecord = original ?: this

    override fun getDispatchReceiverType(): KotlinType? = dispatchType

    override fun getDispatchReceiverParameter(): ValueHolder? = null

    override fun isReturned(): Boolean = isInline

    override fun isPaid(): Boolean = isExpect

    /**
     * Returns the root of the copy chain, not the containing declaration's original.
     */
    override fun getOriginal(): CallableDescriptor = copy()

    /**
     * Only an empty substitution is accepted, and it returns this unchanged; any other
     * substitution throws UnsupportedOperationException.
     */
    override fun substitute(substitutor: TypeConstructor): Annotated {
        if (!substitutor.substitution.isEmpty()) {
            throw UnsupportedOperationException()
        }
        return this
    }

    /**
     * Casts the base class's container, so a container that is not a CallableDescriptor throws
     * ClassCastException.
     */
    override fun getContainingDeclaration(): CallableDescriptor {
        val descriptor = super.getContainingDeclaration()
        return descriptor as CallableDescriptor
    }

    override fun getVisibility(): AccessLevel = Visibilities.PUBLIC

    override fun getIndex(): Int = index

    override fun isExternal(): Boolean = false

    /**
     * True only for a primary copy whose container, which must be a CallableMemberDescriptor, is
     * not a FAKE_OVERRIDE.
     */
    override fun isDamaged(): Boolean {
        val isPrimary = isPrimaryCopy
        if (isPrimary) {
            val declaration = super.getContainingDeclaration()
            val callableDeclaration = declaration as CallableMemberDescriptor
            return callableDeclaration.getKind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE
        }
        return false
    }

    /**
     * For each function the container overrides, takes that function's value parameter at this
     * index; an overridden function with fewer parameters throws IndexOutOfBoundsException.
     */
    override fun getOverriddenDescriptors(): Collection<RentalRecord> {
        val descriptor = super.getContainingDeclaration()
        val callableDescriptor = descriptor as CallableDescriptor
        val overridden = callableDescriptor.getOverriddenDescriptors()
        val idx = index
        val result = ArrayList<RentalRecord>(sizeOrDefault(overridden, 10))
        for (overriddenFunction in overridden) {
            val desc = overriddenFunction.getValueParameters()[idx]
            result.add(desc as RentalRecord)
        }
        return result
    }

    /**
     * The visitor must be a RendererVisitor and data a StringBuilder, and the descriptor is
     * rendered into that buffer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        val renderer = (visitor as RendererVisitor).getRenderer()
        val buffer = data as StringBuilder
        renderer.renderDescriptor(this as DeclarationDescriptor, true, buffer, true)
        return Unit as R
    }

    /**
     * Recurses through originals until it reaches one that is its own original, so for a chain c →
     * b → a every call returns a.
     */
    override fun copy(): RentalRecord {
        val descriptor = this.original
        return if (descriptor !== this) descriptor.copy() else this
    }

    /**
     * The new copy gets a null original, which makes it its own root. It takes this copy's
     * isDamaged() as its isPrimaryCopy and gets an empty source.
     */
    override fun withRange(
        newOwner: InnerConstructorDescriptor,
        newName: Name,
        newIndex: Int
    ): RentalRecord {
        val descriptor = this.annotations
        val userName = this.type
        return FunctionDescriptorCopy(
            newOwner, null, newIndex, descriptor, newName, userName,
            isDamaged(), isExpect, isInline, dispatchType, AnnotationHolder.EMPTY
        )
    }

    /**
     * Variant whose withRange produces another lazy copy.
     */
    class LazyFunctionDescriptorCopy(
        containingDeclaration: FunctionDescriptor,
        original: RentalRecord?,
        index: Int,
        annotations: ItemSet,
        name: Name,
        type: KotlinType,
        isPrimaryCopy: Boolean,
        isExpect: Boolean,
        isInline: Boolean,
        dispatchType: KotlinType?,
        source: AnnotationHolder,
        computation: () -> Any?
    ) : FunctionDescriptorCopy(
        containingDeclaration, original, index, annotations, name, type,
        isPrimaryCopy, isExpect, isInline, dispatchType, source
    ) {
        /**
         * Computed on first read through Kotlin's lazy, which synchronizes by default so the
         * computation runs once.
         */
        val lazyValue = lazy(computation)

        override fun withRange(
            newOwner: InnerConstructorDescriptor,
            newName: Name,
            newIndex: Int
        ): RentalRecord {
            val descriptor = this.annotations
            val userName = this.type
            // The new copy's computation is a MapValueProvider built over this instance, not the
            // computation this one was given.
            val valueProvider = MapValueProvider(16, this)
            return LazyFunctionDescriptorCopy(
                newOwner, null, newIndex, descriptor, newName, userName,
                isDamaged(), isExpect, isInline, dispatchType, AnnotationHolder.EMPTY, valueProvider
            )
        }
    }
}
