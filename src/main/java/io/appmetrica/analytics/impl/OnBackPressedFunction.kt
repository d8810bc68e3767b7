/*
 * Zero-argument function reference whose invoke casts the bound receiver to
 * OnBackPressedDispatcher and calls e; any other receiver type throws ClassCastException.
 */
package io.appmetrica.analytics.impl

import androidx.activity.OnBackPressedDispatcher

class OnBackPressedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        (receiver as OnBackPressedDispatcher).e()
    }
}
