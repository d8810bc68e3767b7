/*
 * Observes the notifications screen, where branch selects the kind of state it expects. Branch 0
 * treats the state as a Boolean and sets the switch. Any other branch expects a ListState. Loaded
 * shows the list and rebuilds the adapter items grouped by key. The empty and loading states
 * switch which of the list, empty view and loading layout is visible.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.notifications.NotificationsAdapter
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.notifications.NotificationsViewModel

class NotificationsStateObserver(
    @JvmField val fragment: NotificationsFragment,
    @JvmField val branch: Int
) : Function1<Any, Unit> {
  override operator fun invoke(state: Any) {
    val fragment = fragment
    when (branch) {
      0 -> {
        // A state of the wrong type for the branch throws ClassCastException here or at the
        // ListState cast.
        val b1 = state as Boolean
        fragment.binding.notificationsSwitch.isChecked = b1
      }
      else -> {
        val d1 = state as NotificationsViewModel.ListState
        when (d1) {
            is NotificationsViewModel.ListState.Loaded -> {
              val a1 = d1.items
              ViewAnimations.hide(fragment.binding.emptyView)
              ViewAnimations.show(fragment.binding.notificationsList)
              ViewAnimations.hide(fragment.binding.loadingLayout.root)
              val adapter = fragment.adapter.value
              val list = ArrayList<NotificationsAdapter.Item>()
              // Each group: a header, its notifications in order, then a divider
              for ((_, group) in (a1 as Iterable<NotificationsAdapter.Item.Notification>).groupBy { it.groupKey }) {
                // groupBy never makes an empty group, so first() cannot fail. The title is taken
                // from the first item in input order, before sorting.
                val header = NotificationsAdapter.Item.Header(group.first().groupTitle)
                val sorted = group.sortedWith(NotificationOrderComparator())
                list.addAll(listOf(header, *sorted.toTypedArray(), NotificationsAdapter.Item.Divider))
              }
              adapter.submitList(list.toList())
            }
            NotificationsViewModel.ListState.EmptyState -> {
              ViewAnimations.hide(fragment.binding.notificationsList)
              ViewAnimations.hide(fragment.binding.loadingLayout.root)
              ViewAnimations.show(fragment.binding.emptyView)
            }
            NotificationsViewModel.ListState.LoadingState -> {
              ViewAnimations.hide(fragment.binding.notificationsList)
              ViewAnimations.show(fragment.binding.loadingLayout.root)
              ViewAnimations.hide(fragment.binding.emptyView)
            }
          }
      }
    }
  }
}
