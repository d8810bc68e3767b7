/*
 * Pays the debts that loadDebts stored last, using the chosen payment method id. Any failure is
 * reported on errorChannel, and the debts are then reloaded so state reflects the result.
 */
package eu.syvirel.app.ui.debts

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.debts.DebtsViewModel.PaymentError
import io.appmetrica.analytics.impl.PayDebtUseCase
import io.appmetrica.analytics.impl.PayDebtWithCommissionUseCase
import io.appmetrica.analytics.impl.PaymentRefusedException
import kotlinx.coroutines.launch

fun DebtsViewModel.payForDebt(paymentMethodId: String) {
    viewModelScope.launch {
        mutableIsLoading.postValue(true)
        // Copied into locals so the null checks below smart-cast and the values stay fixed while
        // the payment suspends.
        val mainDebt = mainDebt
        val commissionDebt = commissionDebt
        val isCommissionRequired = isCommissionRequired
        try {
            // A commission debt with the flag true is paid together with mainDebt, or alone if
            // mainDebt is null. Otherwise only mainDebt is paid, and nothing happens when both are
            // null.
            when {
                commissionDebt != null && isCommissionRequired == true ->
                    if (mainDebt == null) {
                        payDebtUseCase.c(PayDebtUseCase.a(commissionDebt.k(), paymentMethodId))
                    } else {
                        payDebtWithCommissionUseCase.c(PayDebtWithCommissionUseCase.a(mainDebt.k(), commissionDebt.k(), paymentMethodId))
                    }
                mainDebt != null -> payDebtUseCase.c(PayDebtUseCase.a(mainDebt.k(), paymentMethodId))
                else -> Unit
            }
        } catch (exception: Exception) {
            // Only PaymentRefusedException carries a message (its d()); every other exception
            // becomes UnknownError.
            errorChannel.send(
                if (exception is PaymentRefusedException) {
                    PaymentError.Error(exception.d())
                } else {
                    PaymentError.UnknownError
                }
            )
        }
        mutableIsLoading.postValue(false)
        // Runs after success and failure alike, replacing the stored debts before the next
        // payment.
        loadDebts()
    }
}
