package io.appmetrica.analytics.impl

import android.app.AlertDialog
import androidx.activity.ComponentActivity
import ru.belkacar.belkacar.R

/** The panel that offers to install an update once the store has downloaded it. */
class InstallUpdateDialog {
    companion object {
        @JvmStatic
        fun a(activity: ComponentActivity, onUpdate: () -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_update_title)
                .setPositiveButton(R.string.dialog_update_update_button) { _, _ -> onUpdate() }
                .setNegativeButton(R.string.dialog_update_not_now_button, null)
                .show()
        }
    }
}
