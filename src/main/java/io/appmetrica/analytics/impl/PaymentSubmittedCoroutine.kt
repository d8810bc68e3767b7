/*
 * Starts a bonus pack purchase unless loading is true; a null or false value lets the purchase
 * proceed.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel

suspend fun onPaymentSubmitted(vm: InternalAccountViewModel, paymentId: String, paymentToken: String) {
    if (vm.loading.value == true) {
        return
    }
    vm.purchaseBonusPack(paymentId, paymentToken)
}
