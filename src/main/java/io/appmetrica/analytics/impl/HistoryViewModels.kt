package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.hde.HDEChatViewModel
import eu.syvirel.helpdesk.HelpDeskStandIn
import eu.syvirel.standin.SupportChatStandIn
import javax.inject.Provider

/** The history, help-desk chat and info screens' view models, keyed by class name for the app component's map. */
object HistoryViewModels {

    fun providers(prefs: Da1): Map<String, Provider<ViewModel>> = mapOf(
        HDEChatViewModel::class.java.name to Provider { HDEChatViewModel(sn0(HelpDeskStandIn), HelpDeskStandIn, SupportChatStandIn, prefs) },
    )
}
