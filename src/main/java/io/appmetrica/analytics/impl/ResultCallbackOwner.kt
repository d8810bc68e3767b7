package io.appmetrica.analytics.impl

/**
 * Владелец результата: источник, которому принадлежит результат. Используется для подписки на рез-т.
 */
internal interface ResultCallbackOwner : TagContainer.Callback {

    /**
     * Подписаться на результат
     */
    fun subscribe(subscriber: FormatStructure<in ResultEvent>)

    /**
     * Доставить пустой результат
     */
    override fun submitEmpty() {
        val defaultSource = ResultSource.NONE
        // Every submit method delivers through subscribe, so implementations only need to supply
        // subscribe.
        subscribe(EventHolder(EmptyResult()))
    }

    /**
     * Доставить результат с указанным источником разрешения
     */
    override fun submitWithSource(source: ResultSource) {
        // Only this path carries a source; the empty and default results have none.
        subscribe(EventHolder(SourcedResult(source)))
    }

    /**
     * Доставить результат по умолчанию
     */
    override fun submitDefault() {
        subscribe(EventHolder(DefaultResult()))
    }
}
