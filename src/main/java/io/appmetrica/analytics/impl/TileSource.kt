/*
 * Interface for looking up features by name or by kind, with a static helper that fills in default
 * arguments.
 */
package io.appmetrica.analytics.impl

interface TileSource {
    fun findFeature(name: SymbolName, location: LookupSite): ClassifierRef?

    fun queryFeatures(kind: KindFilter, filter: (SymbolName) -> Boolean): Collection<DeclarationNode>

    object TileSourceDefaults {
        @JvmStatic
        fun queryAllFeatures(source: TileSource, kind: KindFilter, mask: Int): Collection<DeclarationNode> {
            // bit 0 of the mask selects the default kind filter
            val effectiveKind = if ((mask and 1) != 0) KindFilter.all else kind
            // For example, mask 3 uses KindFilter.all and mask 2 keeps the caller's kind; the name
            // filter is always the shared default.
            return source.queryFeatures(effectiveKind, SharedLambdas.defaultNameFilter)
        }
    }
}
