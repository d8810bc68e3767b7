/*
 * Holds the account-management screen's state as LiveData: a combined logout/deletion state and a
 * protection mode, both read from stored preferences. Construction logs an analytics event, sets
 * the protection mode, then picks DELETE_REQUESTED or DELETE_NONE from the stored deletion flag.
 * Errors are exposed as a flow received from a channel.
 */
package eu.syvirel.app.ui.manageaccount

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import auth.LogoutService
import base.BaseViewModel
import channels.ChannelFactory
import deletion.PostDeleteRequestUseCase
import flow.FlowKt
import inject.Provider
import io.appmetrica.analytics.impl.AppPreferences

class AccountManagementViewModel(
    val postDeleteRequestUseCase: Provider<PostDeleteRequestUseCase>,
    val prefsAggregator: AppPreferences,
    val logoutService: LogoutService,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val logoutState = MutableLiveData<LogoutState>()
    /**
     * Same object as logoutState, so observers of either name see identical updates.
     */
    val accountState = logoutState

    val errorChannel = ChannelFactory.create<Any>(-2)
    val logoutErrors = FlowKt.receiveAsFlow(errorChannel)

    val protectionMode = MutableLiveData<ProtectionMode>()
    val protectionModeData = protectionMode

    enum class ProtectionMode {
        DISABLED,
        PIN,
        BIOMETRIC,
    }

    enum class LogoutError {
        ERROR_UNKNOWN
    }

    /**
     * Logout and deletion phases share one enum; init only ever sets the DELETE_ values.
     */
    enum class LogoutState {
        LOGOUT_NONE,
        LOGOUT_LOADING,
        LOGOUT_DONE,
        DELETE_NONE,
        DELETE_LOADING,
        DELETE_REQUESTED,
    }

    init {
        analytics.logEvent("acc_mgmt_section_opn")
        refreshProtectionMode()
        if (prefsAggregator.b.isDeleteRequested()) {
            logoutState.value = LogoutState.DELETE_REQUESTED
        } else {
            logoutState.value = LogoutState.DELETE_NONE
        }
    }

    fun refreshProtectionMode() {
        // Check order matters: with no stored PIN the result is DISABLED even if the biometric
        // flag is set, so BIOMETRIC needs both a PIN and that flag.
        protectionMode.value = when {
            prefsAggregator.b.getAuthPin() == null -> ProtectionMode.DISABLED
            prefsAggregator.b.isAuthBiometricConfirmAbility -> ProtectionMode.BIOMETRIC
            else -> ProtectionMode.PIN
        }
    }
}
