/*
 * Validation rules that accept a function declaration only when its return type equals the type a
 * selector picks from that declaration's built-ins. The description reads "must return" plus the
 * given name, for example "must return Boolean". Three nested subclasses each expose one shared
 * instance, for Boolean, Int and Unit.
 */
package io.appmetrica.analytics.impl

abstract class ReturnTypeRule(s: String, @JvmField val predicate: Function1<BuiltinTypes, TypeRef>) : ValidationRule2 {
    override val description: String

    init {
        description = "must return $s"
    }

    override fun accepts(b1: FunctionDeclaration): Boolean {
        // Compared with ==, so the result depends on the type reference's equals.
        return b1.returnType == predicate(DeclarationUtils.builtInsOf(b1))
    }

    override fun describe(b1: FunctionDeclaration): String? {
        return super.describe(b1)
    }

    class BooleanReturnRule : ReturnTypeRule {
        constructor(s: String, function: Function1<BuiltinTypes, TypeRef>) : super(s, function)

        companion object {
            @JvmField
            val booleanRule = BooleanReturnRule("Boolean", BooleanTypeSelector.instance)
        }
    }

    class IntReturnRule : ReturnTypeRule {
        constructor(s: String, function: Function1<BuiltinTypes, TypeRef>) : super(s, function)

        companion object {
            @JvmField
            val intRule = IntReturnRule("Int", IntTypeSelector.instance)
        }
    }

    class UnitReturnRule : ReturnTypeRule {
        constructor(s: String, function: Function1<BuiltinTypes, TypeRef>) : super(s, function)

        companion object {
            @JvmField
            val unitRule = UnitReturnRule("Unit", SharedLambdas.unitTypeSelector)
        }
    }
}
