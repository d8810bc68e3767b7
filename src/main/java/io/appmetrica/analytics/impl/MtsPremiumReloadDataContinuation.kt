/*
 * Suspend block that reloads settings by calling loadSettings on the given view model and ignores
 * the coroutine scope it runs in.
 */
package io.appmetrica.analytics.impl
import kotlinx.coroutines.CoroutineScope

import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel

internal class MtsPremiumReloadDataContinuation(
    private val viewModel: MtsPremiumViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSettings()
    }
}
