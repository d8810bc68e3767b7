/*
 * Passes screens' toast requests on to AppToasts unchanged, as ready text or as a string resource
 * id; MessageType is only another name for ToastStyle, so either name can be passed.
 */
package messages

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle

typealias MessageType = ToastStyle

/** The app's toasts over a screen. */
object MessageToasts {
    fun showText(fragment: Fragment, type: MessageType, text: String) = AppToasts.showText(fragment, type, text)

    fun showTextRes(fragment: Fragment, type: MessageType, @StringRes text: Int) = AppToasts.showTextRes(fragment, type, text)
}
