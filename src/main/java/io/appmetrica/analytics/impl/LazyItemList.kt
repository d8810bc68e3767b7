/*
 * Base list whose displayItems are read from lazyState, an object the factory builds from two
 * handlers bound to this list. Subclasses supply the source items, the filter and a fallback item,
 * and may reshape the final list through postProcess.
 */
package io.appmetrica.analytics.impl

abstract class LazyItemList(c: ProviderFactory6) : BaseItemList() {
    val lazyState = c.createMapHandler(ResultSupplier(0, this), SwitchFunction3(0, this))

    final override val displayItems: List<KotlinType>
        get() = lazyState.invoke().displayItems
    abstract val sourceItems: Collection<KotlinType>
    abstract val filter: CollectionFilter
    abstract val fallbackItem: KotlinType?

    open fun postProcess(toDisplay: List<KotlinType>): List<KotlinType> = toDisplay

    class ItemState(sourceItems: Collection<KotlinType>) {
        val sourceItems: Collection<KotlinType> = sourceItems
        /**
         * Holds a single placeholder until displayItems is reassigned.
         */
        var displayItems: List<KotlinType> = listOf<KotlinType>(PlaceholderType.placeholder)
    }
}
