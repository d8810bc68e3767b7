/*
 * Holds lower and upper bounds and a delegate supplied by a subclass. Constructor and arguments
 * are final, so subclasses cannot change how they are forwarded. toString renders the type in the
 * verbose style.
 */
package io.appmetrica.analytics.impl

// Type whose members are forwarded to [delegate]
abstract class DelegatingType(
    val lowerBound: BaseSimpleType,
    val upperBound: BaseSimpleType
) : SimpleTypeBase(), EventSink2 {

    final override val constructor: ConstructorInfo
        get() = delegate.constructor
    final override val arguments: List<TypeArgument>
        get() = delegate.arguments

    /**
     * Each forwarding getter reads this on every call, so it must be ready before any of them is
     * used.
     */
    abstract val delegate: BaseSimpleType

    override val memberScope: ItemArrayMap
        get() = delegate.memberScope

    override val builtIns: BuiltIns
        get() = delegate.builtIns

    override fun isError(): Boolean = delegate.isError()

    override fun toString() = TextStyles.verboseStyle.render(this)

    abstract fun renderType(renderer: TypeRenderer, options: TypeRenderer): String
}
