package io.appmetrica.analytics.impl

/**
 * Интерфейс для источника данных элементов.
 */
interface ItemsSource2 : DataSource {
    /**
     * Exposed as a mutable ArrayList, so callers can change the items.
     */
    val items: ArrayList<ResponseCard.Card>
    val policy: TrapFocusKey
    val loader: Id
}
