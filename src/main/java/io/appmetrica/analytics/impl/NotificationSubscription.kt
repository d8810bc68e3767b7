package io.appmetrica.analytics.impl

/** A notification the user may subscribe to: its id, title, group, channel type and whether subscribed. */
data class NotificationSubscription(
    val id: Long,
    val title: String,
    val groupTitle: String,
    val type: String,
    val isSubscribed: Boolean,
) {
    fun j() = id
    fun k() = title
    fun i() = groupTitle
    fun l() = type
    fun n() = isSubscribed

    /** No change of it is under way. */
    fun m() = false
}
