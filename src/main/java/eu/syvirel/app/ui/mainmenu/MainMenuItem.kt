/*
 * Declares the sealed menu entry type and a RemoteItem carrying name, icon and action.
 */
package eu.syvirel.app.ui.mainmenu

import io.appmetrica.analytics.impl.XO1

sealed interface MainMenuItem {

    data class RemoteItem(
        val name: String,
        val icon: XO1.c.a.b,
        val action: XO1.c.a.a_2,
    ) : MenuEvent
}
