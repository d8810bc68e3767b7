package io.appmetrica.analytics.impl

/** The address suggestions of the fix-package address search; [f] gives the list. */
data class AddressSuggestions(private val list: List<a>) {
    fun f() = list

    /**
     * A suggestion: p() its name, k() its address, l() its badge, n() its kind, o() its place and
     * m() the id of the recent address it is (null for others).
     */
    data class a(
        val name: String,
        val address: String,
        val point: hG0,
        val fixRecentAddressId: Long?,
        val badge: String?,
        val kind: AddressSuggestions.a.a,
    ) {
        fun p() = name
        fun k() = address
        fun l() = badge
        fun n() = kind
        fun o() = point
        fun m() = fixRecentAddressId

        enum class a { RECENT, ADDRESS, UNKNOWN }
    }
}
