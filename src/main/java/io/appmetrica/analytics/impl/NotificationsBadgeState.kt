/*
 * A menu event telling whether the notifications badge shows, with a compact toString.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.mainmenu.MenuEvent

data class NotificationsBadgeState(val hasBadge: Boolean): MenuEvent {
    override fun toString(): String = "Notifications(hasBadge=$hasBadge)"
}
