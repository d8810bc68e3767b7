package eu.syvirel.app.ui.mainmenu

/** An entry of the menu's list (the fragment hears its clicks as a MainMenuItem). */
sealed interface MenuEvent : MainMenuItem {
    typealias RemoteItem = MainMenuItem.RemoteItem
}

/** A fixed entry of the menu; the adapter calls it RemoteMenuItem, the fragment LocalMenuItem. */
data class StaticMenuItem(val type: Type) : MenuEvent {
    enum class Type { InternalAccount, PaymentMethods, RidesHistory, SendFeedback, FAQ, Casco, FreeRides, PromoCode, Documents, AccountManagement }
}

typealias RemoteMenuItem = StaticMenuItem
typealias LocalMenuItem = StaticMenuItem
typealias MenuType = StaticMenuItem.Type
typealias MenuItemType = StaticMenuItem.Type

/** The notifications entry (wM0); [a] tells that the user's account needs attention. */
data class NotificationsMenuItem(val a: Boolean) : MenuEvent

/** The support entry (xM0); [a] tells that a support message is unread. */
data class SupportMenuItem(val a: Boolean) : MenuEvent
