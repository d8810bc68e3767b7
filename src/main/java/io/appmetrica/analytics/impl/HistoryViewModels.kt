/*
 * Builds a map from view-model class names to providers. All three share the given preferences,
 * while each get() builds fresh API clients and a new view model.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.hde.HDEChatViewModel
import eu.syvirel.app.ui.info.InfoViewModel
import eu.syvirel.app.ui.rideshistory.filters.HistoryFiltersViewModel
import eu.syvirel.helpdesk.HelpDeskStandIn
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.SupportChatStandIn
import javax.inject.Provider
import prefs.PrefsAggregator

/** The history, help-desk chat and info screens' view models, keyed by class name for the app component's map. */
object HistoryViewModels {

    /**
     * Keys are Class.getName() values; mapOf keeps this insertion order, and a repeated key would
     * keep the last entry.
     */
    fun providers(prefs: AppPreferences): Map<String, Provider<ViewModel>> = mapOf(
        HDEChatViewModel::class.java.name to Provider {
            val chat = HdeSupportRepository(ApiClient.create(HdeSupportApi::class.java), QueryResponseMapper(), ApiClient.moshi.m)
            HDEChatViewModel(sn0(chat), HelpDeskStandIn, SupportChatStandIn, prefs)
        },
        HistoryFiltersViewModel::class.java.name to Provider { HistoryFiltersViewModel(PrefsAggregator(prefs)) },
        InfoViewModel::class.java.name to Provider {
            val userApi = ApiClient.create(UserApi::class.java)
            val paymentsApi = ApiClient.create(PaymentsApi::class.java)
            // One PaymentsApi instance feeds both the payments use case and the payment-method
            // repository built here.
            InfoViewModel(YK0(prefs), E91(userApi), GetPaymentsUseCase(paymentsApi), qx1(paymentsApi))
        },
    )
}
