/*
 * Prepares the SDK host's state, loads the applicant's data and follows its status, and uploads
 * captured documents for review. onPrepare sets the first state, starts a ten-second watch for a
 * slow connection, and then loads data step by step. submit runs later, on user action. The data
 * updater turns each complete snapshot into the SDK state kept in commonRepository, and the server
 * messages opened in onPrepare are closed in onCleared.
 */
package ru.fendatia.cbr.presentation.screen

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.data.model.CBRSDKStateMapper
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.source.applicant.ApplicantApi
import ru.fendatia.cbr.core.data.source.common.CommonRepository
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.base.CBRViewModel

/** The SDK host's view model: prepares the SDK and sends the documents taken. */
internal class CBRAppViewModel(
    commonRepository: CommonRepository = ServiceLocator.commonRepository,
    dataRepository: CBRDynamicData = ServiceLocator.dataRepository,
    private val api: ApplicantApi = ServiceLocator.applicantApi,
) : CBRViewModel<CBRAppViewModel.ViewState>(commonRepository, dataRepository) {

    data class ViewState(
        val progressText: String? = null,
        val timeoutText: String? = null,
        val isSdkReady: Boolean = false,
        val isSlowConnection: Boolean = false,
        val isSubmitted: Boolean = false,
    ) : CBRViewModelState

    class SettingsRepository {
        var networkType: String? = null
            private set

        fun saveNetworkType(type: String) {
            networkType = type
        }
    }

    val settingsRepository = SettingsRepository()

    override val defaultState: ViewState
        get() = ViewState()

    /**
     * The loading calls run in sequence and each suspends in turn, so an exception from any of
     * them skips the rest, including the prepared-success state.
     */
    override suspend fun onPrepare() {
        val prepared = onPrepareState(currentState())
        updateState { prepared }
        // The watch runs in its own coroutine so its delay doesn't hold back loading; it reads
        // isSdkReady once, 10,000 ms after launch, and applies the slow-connection state only if
        // the flag is still false then.
        viewModelScope.launch {
            delay(SLOW_CONNECTION_MS)
            if (!currentState().isSdkReady) updateState { it.scheduleSlowConnectionState() }
        }
        dataRepository.getAll()
        dataRepository.reloadApplicant()
        dataRepository.observeServerMessages()
        setDefaultSdkState(viewModelScope, "")
        updateState { it.onSdkPreparedSuccessState() }
    }

    /** Sends the pictures taken, then hands the applicant to review and reloads its status, which the SDK's state follows. */
    fun submit(documents: List<Pair<String, File>>) {
        // Uploads go one at a time in list order. If the second of three throws, the first stays
        // uploaded and the third is not sent; checkApplicant and isSubmitted are skipped, and the
        // error goes to throwError tagged "submit". An empty list sends nothing but still calls
        // checkApplicant.
        viewModelScope.launch {
            try {
                for ((type, file) in documents) {
                    api.uploadFile(ServiceLocator.applicantId, "RUS", file, type, idDocSetType = DocumentType(type))
                }
                api.checkApplicant(ServiceLocator.applicantId)
                // isSubmitted is set before the reload, so a failing reload still leaves it true
                // while its error goes to throwError.
                updateState { it.copy(isSubmitted = true) }
                dataRepository.reloadApplicant()
            } catch (e: Exception) {
                throwError(e, "submit")
            }
        }
    }

    /** Each new applicant status becomes the SDK's state that the app hears of. */
    override fun onPrepareDataUpdater(): suspend (CBRDynamicData.Snapshot?) -> Unit = { snapshot ->
        val applicant = snapshot?.applicant()?.value()
        if (snapshot != null && applicant != null && snapshot.hasCompleteSdkData()) {
            // A null identity value passes a null status to the mapper; a null mapping leaves the
            // SDK state unchanged.
            CBRSDKStateMapper.map(applicant, snapshot.identity().value()?.status())?.let { commonRepository.setSdkState(it) }
        }
    }

    override fun onCleared() {
        dataRepository.closeServerMessages()
    }

    companion object {
        const val SLOW_CONNECTION_MS = 10_000L
    }
}
