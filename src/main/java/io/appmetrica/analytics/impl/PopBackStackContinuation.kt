/*
 * Asks for a back-stack pop by sending Unit on the view model's events channel.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel

internal suspend fun FragmentsBackStackViewModel.popBackStack(): Unit {
    events.send(Unit)
}
