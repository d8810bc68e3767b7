/*
 * An abstract simple type that forwards its constructor, arguments, nullability, member scope and
 * annotations to a delegate. Refinement and annotation changes transform the delegate through the
 * context and rewrap the result with withDelegate.
 */
package io.appmetrica.analytics.impl

/**
 * Simple wrapper delegating type behavior to the [delegate].
 */
abstract class DelegatingType2 : BaseSimpleType() {
    abstract val delegate: BaseSimpleType

    abstract fun withDelegate(newDelegate: BaseSimpleType): DelegatingType2

    /**
     * These overrides are final so that constructor, arguments and scope always follow the
     * delegate, while nullability and annotations stay overridable.
     */
    final override val typeConstructor: ItemArrayMap get() = delegate.typeConstructor
    final override fun arguments(): List<TypeArgument> = delegate.arguments()
    override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable()

    override fun refine(context: TypeSystemContext): KotlinType = transform(context)
    final override fun memberScope(): MemberScope = delegate.memberScope()
    override fun annotations(): Annotations = delegate.annotations()

    override fun withAnnotations(context: TypeSystemContext): SimpleTypeBase {
        return transform(context)
    }

    /**
     * Rebuilds this type around the delegate as transformed by [context].
     */
    open fun transform(context: TypeSystemContext): BaseSimpleType {
        // The cast throws ClassCastException if the context returns a type that is not a
        // BaseSimpleType.
        return withDelegate(context.transformType(delegate) as BaseSimpleType)
    }
}
