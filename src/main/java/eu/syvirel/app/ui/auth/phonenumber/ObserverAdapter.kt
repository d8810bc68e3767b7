/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash come from the
 * wrapped function, so adapters over equal functions count as the same observer.
 */
package eu.syvirel.app.ui.auth.phonenumber

import androidx.lifecycle.Observer
import io.appmetrica.analytics.impl.Ak0

internal class ObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, Ak0 {
    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is Ak0 &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
