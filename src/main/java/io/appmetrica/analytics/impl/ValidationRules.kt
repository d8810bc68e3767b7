/*
 * Keeps its checks as a single list of nineteen FunctionCheck entries, exposed through rules. Each
 * entry lists the rules a function under its name or names is checked against: MemberKindRule,
 * ParameterCountRule, NoDefaultsRule, PropertyParameterRule and ReturnTypeRule variants, in
 * differing combinations. Each entry also carries an additionalCheck taken from yR, zR or cr.
 * Entries name their targets through OperatorNames members; only the last entry uses a pattern
 * member, and only one entry groups two names.
 */
package io.appmetrica.analytics.impl

/**
 * Rule sets for operator-like function names, one entry per name, group of names or name pattern.
 */
object ValidationRules : CheckList() {

    /**
     * Every entry except the one for OperatorNames.d uses MemberOrExtensionRule; d alone uses
     * MemberFunctionRule, with zR.f. yR.b is the extra check on twelve entries; j uses yR.e, s, r
     * and t use cr.e, and n and o share an entry with cr.i. PropertyParameterRule appears only on
     * a, b and c, which take AtLeast(2), AtLeast(3) and Exact() parameters. Return rules are
     * boolean for f and l, Int for e and Unit for t. The last entry passes null, OperatorNames.m,
     * null and zR.b by position, then spreads its two rules from an array.
     */
    override val rules: List<FunctionCheck> =
        listOf(
            FunctionCheck(
                OperatorNames.i,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.AtLeast(1),
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.j,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.AtLeast(2),
                additionalCheck = yR.e,
            ),
            FunctionCheck(
                OperatorNames.a,
                MemberKindRule.MemberOrExtensionRule,
                NoDefaultsRule,
                ParameterCountRule.AtLeast(2),
                PropertyParameterRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.b,
                MemberKindRule.MemberOrExtensionRule,
                NoDefaultsRule,
                ParameterCountRule.AtLeast(3),
                PropertyParameterRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.c,
                MemberKindRule.MemberOrExtensionRule,
                NoDefaultsRule,
                ParameterCountRule.Exact(),
                PropertyParameterRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.g,
                MemberKindRule.MemberOrExtensionRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.f,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.OneParameter,
                NoDefaultsRule,
                ReturnTypeRule.BooleanReturnRule.booleanRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.h,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.NoParameters,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.k,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.NoParameters,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.l,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.NoParameters,
                ReturnTypeRule.BooleanReturnRule.booleanRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.p,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.OneParameter,
                NoDefaultsRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.q,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.OneParameter,
                NoDefaultsRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.d,
                MemberKindRule.MemberFunctionRule,
                additionalCheck = zR.f,
            ),
            FunctionCheck(
                OperatorNames.e,
                MemberKindRule.MemberOrExtensionRule,
                ReturnTypeRule.IntReturnRule.intRule,
                ParameterCountRule.OneParameter,
                NoDefaultsRule,
                additionalCheck = yR.b,
            ),
            FunctionCheck(
                OperatorNames.s,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.OneParameter,
                NoDefaultsRule,
                additionalCheck = cr.e,
            ),
            FunctionCheck(
                OperatorNames.r,
                MemberKindRule.MemberOrExtensionRule,
                ParameterCountRule.NoParameters,
                additionalCheck = cr.e,
            ),
            FunctionCheck(
                listOf(OperatorNames.n, OperatorNames.o),
                MemberKindRule.MemberOrExtensionRule,
                additionalCheck = cr.i,
            ),
            FunctionCheck(
                OperatorNames.t,
                MemberKindRule.MemberOrExtensionRule,
                ReturnTypeRule.UnitReturnRule.unitRule,
                ParameterCountRule.OneParameter,
                NoDefaultsRule,
                additionalCheck = cr.e,
            ),
            // Names matched by a pattern instead of a fixed name
            FunctionCheck(
                null,
                OperatorNames.m,
                null,
                zR.b,
                *arrayOf(MemberKindRule.MemberOrExtensionRule, ParameterCountRule.NoParameters),
            )
        )

}
