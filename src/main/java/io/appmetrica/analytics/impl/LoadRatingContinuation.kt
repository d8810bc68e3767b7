/*
 * Records the value it is resumed with, then returns whatever the profile view model's loadRating
 * produces.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.profile.ProfileViewModel

// Continuation: loadRating
class LoadRatingContinuation(
    private val viewModel: ProfileViewModel
) {
    var result: Any? = null
        private set

    suspend fun invokeSuspend(obj: Any?): Any? {
        result = obj
        return viewModel.loadRating()
    }
}
