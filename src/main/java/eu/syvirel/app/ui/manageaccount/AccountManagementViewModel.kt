package eu.syvirel.app.ui.manageaccount

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import auth.LogoutService
import base.BaseViewModel
import channels.ChannelFactory
import deletion.PostDeleteRequestUseCase
import flow.FlowKt
import inject.Provider
import prefs.PrefsAggregator

class AccountManagementViewModel(
    val postDeleteRequestUseCase: Provider<PostDeleteRequestUseCase>,
    val prefsAggregator: PrefsAggregator,
    val logoutService: LogoutService,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val deletionState = MutableLiveData<DeletionStatus>()
    val deletionStateData = deletionState

    val actionChannel = ChannelFactory.create<Any>(-2)
    val actionFlow = FlowKt.receiveAsFlow(actionChannel)

    val protectionMode = MutableLiveData<ProtectionMode>()
    val protectionModeData = protectionMode

    enum class ProtectionMode {
        DISABLED,
        PIN,
        BIOMETRIC,
    }

    enum class DeletionError {
        ERROR_UNKNOWN
    }

    enum class DeletionStatus {
        NONE,
        LOADING,
        REQUESTED,
    }

    init {
        analytics.logEvent("acc_mgmt_section_opn")
        refreshProtectionMode()
        // The starting state comes from stored prefs, so a request made in an earlier session
        // shows as REQUESTED, and LOADING is never the initial value.
        if (prefsAggregator.userPrefs.isDeletionRequested()) {
            deletionState.value = DeletionStatus.REQUESTED
        } else {
            deletionState.value = DeletionStatus.NONE
        }
    }

    fun refreshProtectionMode() {
        protectionMode.value = when {
            // A missing PIN means no protection even if the biometric flag is set; biometric is
            // reported only when a PIN exists.
            prefsAggregator.userPrefs.getPin() == null -> ProtectionMode.DISABLED
            prefsAggregator.userPrefs.isBiometricEnabled() -> ProtectionMode.BIOMETRIC
            else -> ProtectionMode.PIN
        }
    }
}
