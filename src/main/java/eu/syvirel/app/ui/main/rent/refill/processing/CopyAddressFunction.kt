/*
 * Zero-argument function reference that reports the copy-address event through the receiver's
 * analyticsTracker. The receiver must be a RefillProcessingViewModel, or invoke throws
 * ClassCastException.
 */
package eu.syvirel.app.ui.main.rent.refill.processing

import io.appmetrica.analytics.impl.FunctionReferenceAdapter

class CopyAddressFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function0<Unit> {

    override fun invoke() {
        (receiver as RefillProcessingViewModel).analyticsTracker
            .reportEvent("refill_pan_gas_stn_loc_copy_addr_clk")
    }
}
