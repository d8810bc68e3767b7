/*
 * Fetches the user for the view model's userId with forced update turned on.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel

suspend fun IncorrectDocumentsViewModel.requestContentUser() =
    getUserUseCase.getUser(userId, isForceUpdate = true)
