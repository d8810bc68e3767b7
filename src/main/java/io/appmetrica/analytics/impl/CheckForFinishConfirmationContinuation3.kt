/*
 * Extension that makes checkForConfirm update the rent status for the rent id held in
 * rentIdHolder, returning whatever that call returns.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel

suspend fun RentDrivingViewModel.requestFinishConfirmation() =
    checkForConfirm.updateRentStatus(rentIdHolder.id)
