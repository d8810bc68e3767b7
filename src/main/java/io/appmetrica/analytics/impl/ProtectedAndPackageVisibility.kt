/*
 * Internal visibility label rooted at Protected; it ranks above only Restricted and Hidden, below
 * every other label, and is unordered against Incomparable.
 */
package io.appmetrica.analytics.impl

object ProtectedAndPackageVisibility : Label(
    name = "protected_and_package",
    isInternal = true
) {
    override fun getName(): String = "protected/*protected and package*/"

    override fun getRoot(): Label = Labels.Protected

    override fun orderDiff(other: Label): Int? =
        when {
            this == other -> 0

            other === Labels.Incomparable -> null

            else -> {
                Labels.ordering
                if (other === Labels.Restricted || other === Labels.Hidden) 1 else -1
            }
        }
}
