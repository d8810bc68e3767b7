/*
 * Private suspending helper that runs the view model's fine use case with a debt id and the user's
 * id.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.debts.DebtsViewModel

private suspend fun DebtsViewModel.refreshDataFine(debtId: String, debts: UserEntity) =
    getFineUseCase.execute(FineRequestUseCase.Request2(debtId, debts.userId))
