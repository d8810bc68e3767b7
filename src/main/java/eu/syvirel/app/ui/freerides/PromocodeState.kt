/*
 * Models the two screen outputs: the shown promocode with its amounts, and a share request.
 */
package eu.syvirel.app.ui.freerides

import io.appmetrica.analytics.impl.XO1

sealed class PromocodeState {
    data class PromocodeMainState(val promocode: String, val referralBonus: Double, val amount: Double) : PromocodeState()
    data class SharePromocodeState(val sharePromocode: XO1.h) : PromocodeState()
}
