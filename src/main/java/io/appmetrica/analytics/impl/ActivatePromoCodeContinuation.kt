/*
 * Holds the paused state of PromoCodeViewModel.activatePromoCode. When resumed, it stores the
 * result, sets the sign bit of label and calls that function again with itself.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.promocode.PromoCodeViewModel

class ActivatePromoCodeContinuation(
    val viewModel: PromoCodeViewModel,
    continuation: TX?
) : TX(continuation) {
    var promoCodeHolder: PromoCodeViewModel? = null
    var promoCode: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return PromoCodeViewModel.activatePromoCode(viewModel, this)
    }
}
