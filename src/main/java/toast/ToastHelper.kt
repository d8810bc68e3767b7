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
