package eu.syvirel.app.ui.main.rent.dialog.changerent

import androidx.core.os.bundleOf

/** What the confirmation dialog answers under its request key: the pressed button's action id. */
object RentStatusChangeConfirmationDialogResult {
    const val ACTION_ID = "action_id"

    fun create(actionId: String) = bundleOf(ACTION_ID to actionId)
}
