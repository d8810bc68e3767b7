package toast

import android.content.Context
import androidx.annotation.StringRes
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1

typealias ToastType = RI1

/** Shows the app's toasts. */
object ToastHelper {
    fun showToast(context: Context, type: ToastType, @StringRes textId: Int) = QI1.b(context, type, textId)
}

/** Shows the app's toast over this screen. */
fun androidx.fragment.app.Fragment.showToast(type: ToastType, @StringRes textId: Int) = QI1.b(this, type, textId)
