/*
 * Each function names an operator and hands its block's arguments, unchecked, to the stub's
 * Expression.
 */
@file:JvmName("ExpressionDslKt")
// Stand-in for the Mapbox expression DSL; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun literal(value: Any?) = Expression.literal(value)

fun get(key: String) = Expression.get(key)

fun not(expression: Expression) = Expression.not(expression)

fun not(block: Expression.ExpressionBuilder.() -> Unit) = Expression.ExpressionBuilder("!").apply(block).build()

fun eq(block: Expression.ExpressionBuilder.() -> Unit) = Expression.ExpressionBuilder("==").apply(block).build()

fun switchCase(block: Expression.ExpressionBuilder.() -> Unit) = Expression.ExpressionBuilder("case").apply(block).build()

fun interpolate(block: Expression.ExpressionBuilder.() -> Unit) = Expression.interpolate(block)

fun step(block: Expression.ExpressionBuilder.() -> Unit) = Expression.ExpressionBuilder("step").apply(block).build()
