/*
 * Turns View.showOrHide into a one-argument function: the bound receiver is cast to View and each
 * value to Boolean, so a null or non-Boolean value throws.
 */
package eu.syvirel.app.ui.auth.phonenumber

import android.view.View
import io.appmetrica.analytics.impl.showOrHide
import io.appmetrica.analytics.impl.Lk0

internal class ViewVisibilityFunction(
    arity: Int,
    view: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    Lk0(
        arity,
        view,
        owner,
        name,
        signature,
        flags
    ),
    (Any?) -> Unit {
    override fun invoke(visible: Any?) {
        (receiver as View).showOrHide(visible as Boolean)
    }
}
