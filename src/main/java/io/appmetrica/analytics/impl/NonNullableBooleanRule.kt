/*
 * Applies to specs whose constraints are required, treating a false value as constrained and
 * reporting reason 9.
 */
package io.appmetrica.analytics.impl

class NonNullableBooleanRule(context: RuleContext) : RuleBase(context) {
    override fun hasConstraint(spec: WorkSpec): Boolean = spec.constraints.required
    override fun reason(): Int = 9

    override fun isConstrained(itemValue: Any) = !(itemValue as Boolean)
}
