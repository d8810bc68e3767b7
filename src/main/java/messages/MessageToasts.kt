package messages

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1

typealias MessageType = RI1

/** The app's toasts over a screen. */
object MessageToasts {
    fun showText(fragment: Fragment, type: MessageType, text: String) = QI1.c(fragment, type, text)

    fun showTextRes(fragment: Fragment, type: MessageType, @StringRes text: Int) = QI1.b(fragment, type, text)
}
