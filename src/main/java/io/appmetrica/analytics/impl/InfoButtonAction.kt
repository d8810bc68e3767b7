package io.appmetrica.analytics.impl

/** What a button of an info screen does when tapped. */
enum class InfoButtonAction {
    Close,
    RetryAction,
    ConfirmAction,
    FinishRent,
    LogOut,
    OpenAppOnPlayStore,
    CallSupportPhone,
    ShowRadar,
    OpenPaymentMethodSelection,
    StartRent,
}
