/*
 * Invoking it calls the view model's getUserUseCase.l with the stored query and true.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.debts.DebtsViewModel

class DebtsRefreshCoroutine(
    private val viewModel: DebtsViewModel,
    private val query: String
) {
    suspend operator fun invoke() = viewModel.getUserUseCase.l(query, true)
}
