package io.appmetrica.analytics.impl

/** The main menu's notifications and support entries under the short names the menu code uses. */
typealias wM0 = eu.syvirel.app.ui.mainmenu.NotificationsMenuItem
typealias xM0 = eu.syvirel.app.ui.mainmenu.SupportMenuItem
