/*
 * Splits a class name into a registered function kind and the number that follows its name,
 * searching only kinds registered for the given package.
 */
package io.appmetrica.analytics.impl

internal class KindRegistry(val kinds: List<FunctionClassId>) {
    internal data class KindWithArity(val kind: FunctionClassId, val arity: Int)

    companion object {
        val DEFAULT = KindRegistry(
            listOf(
                FunctionClassId.FunctionClass.FUNCTION,
                FunctionClassId.SuspendFunctionClass.SUSPEND_FUNCTION,
                FunctionClassId.KFunctionClass.K_FUNCTION,
                FunctionClassId.KSuspendFunctionClass.K_SUSPEND_FUNCTION
            )
        )
    }

    val kindsByKey = kinds.groupBy { it.packageFqName }

    /**
     * Kinds are tried in list order, which groupBy keeps. A prefix match whose remainder is not
     * digits falls through to the next kind. Example: "Function2" against className "Function"
     * yields arity 2, while "Function" alone yields null.
     */
    fun findKind(packageFqName: ClassId2, className: String): KindWithArity? {
        val functions = kindsByKey[packageFqName] ?: return null
        for (kind in functions) {
            if (className.startsWith(kind.className)) {
                val toIntOrNull = parseArity(className.substring(kind.className.length))
                if (toIntOrNull != null) {
                    return KindWithArity(kind, toIntOrNull)
                }
            }
        }
        return null
    }

    // Only plain decimal digits count; an empty string or any sign gives null
    private fun parseArity(digits: String): Int? {
        // Leading zeros are accepted, so "007" gives 7. A long enough digit run overflows Int
        // without error.
        if (digits.isEmpty()) return null
        var result = 0
        for (c in digits) {
            val digit = c - '0'
            if (digit !in 0..9) return null
            result = result * 10 + digit
        }
        return result
    }
}
