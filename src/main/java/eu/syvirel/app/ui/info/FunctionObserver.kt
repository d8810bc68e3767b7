/*
 * Adapts a lambda to a LiveData Observer; equality and hash code follow the wrapped function, so
 * two wrappers of one lambda count as the same observer.
 */
package eu.syvirel.app.ui.info

import androidx.lifecycle.Observer
import io.appmetrica.analytics.impl.Ak0

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, Ak0 {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is Ak0) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> get() = function
}
