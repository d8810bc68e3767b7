package toast

import android.content.Context
import androidx.annotation.StringRes
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle

typealias ToastType = ToastStyle

/** Shows the app's toasts. */
object ToastHelper {
    fun showToast(context: Context, type: ToastType, @StringRes textId: Int) = AppToasts.showTextRes(context, type, textId)
}

/** Shows the app's toast over this screen. */
fun androidx.fragment.app.Fragment.showToast(type: ToastType, @StringRes textId: Int) = AppToasts.showTextRes(this, type, textId)
