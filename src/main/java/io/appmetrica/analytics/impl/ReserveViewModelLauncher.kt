/*
 * A function reference object that, when invoked, launches liveness verification in the receiver
 * view model's viewModelScope.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import eu.syvirel.app.ui.main.rent.reserve.StartLivenessVerification

internal class ReserveViewModelLauncher(

    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,

) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags), (() -> Any?) {

    override fun invoke(): Any? =
        (this.receiver as RentReserveViewModel).run {
            // The receiver must be a RentReserveViewModel; any other receiver makes the cast throw
            // ClassCastException.
            CoroutineBuilders.launch(viewModelScope, Dispatchers.instance, null, StartLivenessVerification(this, null), 2)
        }

}
