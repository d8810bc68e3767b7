/*
 * Represents an error type whose display name comes from formatting the kind's format pattern with
 * the given parameters. Four of its methods, refine, refineSimple, replaceAttributes and
 * replaceSimpleAttributes, return the same instance unchanged. withNullability builds a copy that
 * differs only in nullability. Attributes are always empty.
 */
package io.appmetrica.analytics.impl

class FormattedErrorType(
    @JvmField val constructor: TypeConstructor,
    @JvmField val memberScope: MemberScopeBase,
    @JvmField val kind: ErrorTypeKind,
    @JvmField val arguments: List<TypeArgument>,
    @JvmField val isMarkedNullable: Boolean,
    @JvmField vararg val formatParams: String,
) : BaseSimpleType() {
    
        @JvmField
        public val presentableName: String = String.format(kind.format, *formatParams)

    override fun typeConstructor(): TypeConstructor = constructor

    override fun markedNullable(): Boolean = isMarkedNullable

    override fun refine(context: TypeSystemContext): KotlinType = this

    override fun refineSimple(context: TypeSystemContext): SimpleTypeBase = this

    override fun replaceAttributes(attributes: ItemArrayMap): SimpleTypeBase = this

    /**
     * The params are spread again so that the copy's presentable name matches this one.
     */
    override fun withNullability(nullable: Boolean): BaseSimpleType = FormattedErrorType(constructor, memberScope, kind, arguments, nullable, *formatParams)

    override fun replaceSimpleAttributes(attributes: ItemArrayMap): BaseSimpleType = this

    override fun typeArguments(): List<TypeArgument> = arguments

    override fun attributes(): ItemArrayMap = ItemArrayMap.EMPTY

    override fun scope(): MemberScope = memberScope

}
