package io.appmetrica.analytics.impl

/** A car's location correction, as the app keeps it from the car's offers. */
class LocationCorrectionEntity {
    /** g the action's title, h the banner, i the screen, j the toast. */
    data class a(val actionTitle: String, val banner: Banner, val screen: Screen, val toast: String) {
        fun g() = actionTitle
        fun h() = banner
        fun i() = screen
        fun j() = toast
    }

    /** l title, k content, j confirm button, h article button, i article address. */
    data class Banner(val title: String, val content: String, val confirm: String, val articleText: String, val articleUrl: String) {
        fun l() = title
        fun k() = content
        fun j() = confirm
        fun h() = articleText
        fun i() = articleUrl
    }

    /** n title, m description, j article address, i article text, l confirm button, k cancel button. */
    data class Screen(
        val title: String, val description: String, val articleUrl: String, val articleText: String,
        val confirm: String, val cancel: String,
    ) {
        fun n() = title
        fun m() = description
        fun j() = articleUrl
        fun i() = articleText
        fun l() = confirm
        fun k() = cancel
    }
}
