package deeplinks

import io.appmetrica.analytics.impl.Destination

/** A link's outcome: the screen it opens, or nothing it can open. */
sealed class ResolvedDeepLink {
    data class Resolved(val destination: Destination) : ResolvedDeepLink()
    object Unresolved : ResolvedDeepLink()
}
