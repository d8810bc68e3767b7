package io.appmetrica.analytics.impl

// The fragment component's injectors for the account and history screens, as their Hilt bases
// cast the component to them. HistoryFragmentListener is HistoryFragment's.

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

interface DebtsFragmentInjector
