// Stand-in for Mapbox style expressions: an operator and its arguments, kept as given. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.expressions.generated

/**
 * Keeps each expression's operator and arguments exactly as given, with no check on their count or
 * types; builder blocks collect arguments in call order (a stop block adds its two values flat),
 * and two expressions are equal when both operator and arguments match.
 */
open class Expression(val operator: String, val arguments: List<Any?>) {
    override fun toString() = "[$operator, ${arguments.joinToString()}]"

    override fun equals(other: Any?) = other is Expression && other.operator == operator && other.arguments == arguments

    override fun hashCode() = operator.hashCode() * 31 + arguments.hashCode()

    /** Collects the arguments of a DSL block. */
    open class ExpressionBuilder(val operator: String) {
        val arguments = ArrayList<Any?>()

        fun addArgument(value: Any?) = apply { arguments += value }

        fun literal(value: Any?) = addArgument(Expression.literal(value))

        fun get(key: String) = addArgument(Expression.get(key))

        fun zoom() = addArgument(Expression.zoom())

        fun stop(block: ExpressionBuilder.() -> Unit) {
            arguments.addAll(ExpressionBuilder("stop").apply(block).arguments)
        }

        fun not(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("!").apply(block).build())

        fun toString(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("to-string").apply(block).build())

        fun coalesce(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("coalesce").apply(block).build())

        fun rgba(red: Double, green: Double, blue: Double, alpha: Double) = addArgument(Expression.rgba(red, green, blue, alpha))

        fun linear() = addArgument(Expression("linear", emptyList()))

        fun exponential(block: ExpressionBuilder.() -> Unit) = addArgument(Expression("exponential", ExpressionBuilder("exponential").apply(block).arguments))

        fun build() = Expression(operator, arguments)
    }

    companion object {
        @JvmStatic fun literal(value: Any?) = Expression("literal", listOf(value))

        @JvmStatic fun get(key: String) = Expression("get", listOf(key))

        @JvmStatic fun has(key: String) = Expression("has", listOf(key))

        @JvmStatic fun zoom() = Expression("zoom", emptyList())

        @JvmStatic fun all(vararg expressions: Expression) = Expression("all", expressions.toList())

        @JvmStatic fun any(vararg expressions: Expression) = Expression("any", expressions.toList())

        @JvmStatic fun not(expression: Expression) = Expression("!", listOf(expression))

        @JvmStatic fun eq(vararg expressions: Expression) = Expression("==", expressions.toList())

        @JvmStatic fun neq(vararg expressions: Expression) = Expression("!=", expressions.toList())

        @JvmStatic fun inExpression(vararg expressions: Expression) = Expression("in", expressions.toList())

        @JvmStatic fun switchCase(vararg expressions: Expression) = Expression("case", expressions.toList())

        @JvmStatic fun match(vararg expressions: Expression) = Expression("match", expressions.toList())

        @JvmStatic fun rgba(red: Double, green: Double, blue: Double, alpha: Double) =
            Expression("rgba", listOf(red, green, blue, alpha))

        @JvmStatic fun interpolate(block: ExpressionBuilder.() -> Unit) =
            ExpressionBuilder("interpolate").apply(block).build()
    }
}
