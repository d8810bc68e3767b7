package eu.syvirel.app.ui.rideshistory.fines

import android.content.Context
import android.content.Intent
import android.net.Uri
import eu.syvirel.app.ui.rideshistory.details.tabs.list.FinesTabFragment

/** Opens the fine's document (the traffic police's resolution) where the device opens links. */
fun Context.downloadCF(fine: FinesTabFragment.Companion.Fine.Detail) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fine.downloadLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
