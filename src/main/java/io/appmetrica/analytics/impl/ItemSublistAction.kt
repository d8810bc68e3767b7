/*
 * Handles an item click by marking it clicked, then navigating with the items not yet passed up to
 * and including the clicked one.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

import java.util.ArrayList

class ItemSublistAction(
    val wasClicked: BooleanHolder2,
    val items: ArrayList<ListItem>,
    val primitive: CompletableSignal,
    val controller: NavigationController,
    val args: Bundle
) : (ListItem) -> Unit {
    override fun invoke(item: ListItem) {
        wasClicked.value = true

        val foundInedx = items.indexOf(item)
        // For example, with index 2 and a click on position 4, items 2 to 4 are passed and index
        // becomes 5; a missing item or one before the index gives an empty list.
        val newList = if (foundInedx != -1 && foundInedx >= primitive.index) {
            val sublist = items.subList(primitive.index, (foundInedx + 1))
            primitive.index = foundInedx + 1
            sublist
        } else emptyList()

        controller.navigate(item.block, args, item, newList)
    }
}
