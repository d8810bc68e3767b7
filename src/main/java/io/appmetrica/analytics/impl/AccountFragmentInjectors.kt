package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.rideshistory.HistoryFragment

// The fragment component's injectors for the account and history screens, as their Hilt bases
// cast the component to them. Only HistoryFragment has a member to inject.

interface PromoCodeFragmentInjector

interface FreeRideFragmentInjector

interface AddBankCardComponent

interface PaymentMethodSelectionDialogFragment_GeneratedInjector

interface HiltEntryPoint

interface ProfileStatisticsDialogFragmentInjector

interface FeedbackComponentEntryPoint

interface PeriodSelectionInjector

interface StoriesComponent

interface SupportDialogFragmentInjector

interface HistoryFragmentListener {
    fun onHistoryFragmentAttached(historyFragment: HistoryFragment)
}
