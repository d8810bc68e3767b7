/*
 * When the stored status restricts renting, a start-rent click sends the user back to onboarding;
 * otherwise the offer action runs.
 */
package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.Event
import io.appmetrica.analytics.impl.status

internal suspend fun FixPackageViewModel.startRentClickJob() {
    if (prefsAggregator.status.isRentRestricted()) {
        eventChannel.send(Event.NavigateBackToOnboarding)
    } else {
        handleOfferAction()
    }
}
