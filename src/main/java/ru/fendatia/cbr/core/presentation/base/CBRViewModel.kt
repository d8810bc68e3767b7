/*
 * Forms the base that each SDK screen view model extends. Call prepare first: it loads strings and
 * config, marks them ready in the internal state, then starts the subclass's onPrepare. While that
 * runs, it feeds every data snapshot to the subclass's updater. The screen state lives in a lazily
 * created flow seeded from defaultState. One-off events pass through an unbounded channel that is
 * read as a flow. throwError logs an error, flags it in the internal state and sends it as an
 * ErrorEvent.
 */
package ru.fendatia.cbr.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.common.StateUpdater
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.model.ReviewStatus
import ru.fendatia.cbr.core.data.source.common.CommonRepository
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.helper.DocumentItemsParams
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

/**
 * Base of the SDK's view models: loads strings and config once, keeps the screen state and sends
 * one-off events to the screen.
 */
abstract class CBRViewModel<S : CBRViewModel.CBRViewModelState>(
    val commonRepository: CommonRepository = ServiceLocator.commonRepository,
    val dataRepository: CBRDynamicData = ServiceLocator.dataRepository,
) : ViewModel() {

    interface CBRViewModelState
    interface CBRViewModelEvent

    object ShowSupportEvent : CBRViewModelEvent
    data class OpenUrlEvent(val url: String) : CBRViewModelEvent
    data class ErrorEvent(val error: Throwable) : CBRViewModelEvent

    data class CBRViewModelInternalState(
        val areStringsReady: Boolean = false,
        val isError: Boolean = false,
        val hideLogo: Boolean = false,
        val poweredByText: String? = null,
        val progressText: String? = null,
    )

    /**
     * A subclass using this constructor passes its initial state here. Without it, the default
     * defaultState reads a null initial and throws. Subclasses that override defaultState do not
     * need it.
     */
    constructor(initialState: S) : this() {
        initial = initialState
    }

    private var initial: S? = null

    open val defaultState: S
        get() = initial!!

    internal var _strings: CBRDynamicData.DynamicStrings? = null
    val strings: CBRDynamicData.DynamicStrings
        get() = _strings ?: CBRDynamicData.DynamicStrings()
    var config: CBRConfig? = null
    var applicantData: Applicant = Applicant("")
        protected set

    internal val _viewModelInternalState = MutableStateFlow(CBRViewModelInternalState())
    val viewModelInternalState: StateFlow<CBRViewModelInternalState> = _viewModelInternalState

    /**
     * The flow is lazy so defaultState is read only on first use, after the secondary constructor
     * has set initial and the subclass's overrides are ready.
     */
    private val _state by lazy { MutableStateFlow(defaultState) }
    val state: StateFlow<S> get() = _state

    /**
     * With unlimited capacity, trySend in sendEvent does not fail for lack of room while no screen
     * is collecting. receiveAsFlow gives each event to only one collector.
     */
    private val _events = Channel<CBRViewModelEvent>(Channel.UNLIMITED)
    val events: Flow<CBRViewModelEvent> = _events.receiveAsFlow()

    /** Loads strings and config, then the screen's own data; errors go to the exception handler. */
    fun prepare() {
        viewModelScope.launch(CBRViewModelExceptionHandler(this)) {
            loadStringsAndConfig(this)
            StateUpdater.update(_viewModelInternalState, PrepareStringsStateUpdate(this@CBRViewModel))
            // Collecting in a child coroutine means onPrepare is not held up waiting on the
            // snapshot flow.
            launch { dataRepository.dataFlow().collect { onPrepareDataUpdater()(it) } }
            onPrepare()
        }
    }

    open suspend fun onPrepare() {}

    open fun onPrepareDataUpdater(): suspend (CBRDynamicData.Snapshot?) -> Unit = {}

    open suspend fun showInitialStatus(params: DocumentItemsParams): S = currentState()

    open suspend fun showReviewedStatus(): S = currentState()

    /** Keeps the new data and shows the initial screen or, once documents are sent, the review. */
    open suspend fun updateApplicantData(config: CBRConfig?, identity: Applicant?, docs: List<Document>?) {
        // A null config or identity keeps the value already held, so a partial update still
        // redraws from the latest known data.
        config?.let { this.config = it }
        identity?.let { applicantData = it }
        val status = applicantData.getReviewStatus()
        // Pending and Completed reviews show the review screen. Any other status goes to the
        // initial screen with the applicant and its documents, where missing documents become an
        // empty list.
        val newState = if (status == ReviewStatus.Pending || status == ReviewStatus.Completed) {
            showReviewedStatus()
        } else {
            showInitialStatus(DocumentItemsParams(applicantData, docs.orEmpty()))
        }
        updateState { newState }
    }

    fun currentState(): S = _state.value

    fun updateState(change: (S) -> S) {
        _state.value = change(_state.value)
    }

    fun sendEvent(event: CBRViewModelEvent) {
        _events.trySend(event)
    }

    fun resolveString(key: String): String? = strings[key]

    suspend fun getString(key: String): String? = strings[key]

    /**
     * True only when a config is held and its agreement is false; a missing config gives false.
     */
    fun isNoAgreement(): Boolean = config?.agreement == false

    fun onLinkClicked(url: String) = sendEvent(OpenUrlEvent(url))

    /**
     * The tag only labels the log line, and null is logged as sdk.
     */
    fun throwError(exception: Throwable, tag: String?) {
        LogManager.e(tagOf(), "Error in ${tag ?: "sdk"}: ${exception.message}", exception)
        StateUpdater.update(_viewModelInternalState, PrepareErrorStateUpdate)
        sendEvent(ErrorEvent(exception))
    }
}

/** The document type that a view model's errors are reported under; none for the base screens. */
internal val CBRViewModel<*>.documentType: String?
    get() = null
