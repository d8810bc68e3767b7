/*
 * A suspending action that calls onDismissed on each callback in list order.
 */
package io.appmetrica.analytics.impl

internal class ListActionRunner(private val items : List<CitySelectionCallback>) : SuspendAction2 {

    override suspend fun execute() {
        items.forEach { it.onDismissed() }
    }
}
