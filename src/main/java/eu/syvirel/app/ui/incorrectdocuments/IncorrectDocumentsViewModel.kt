/*
 * Drives a screen that walks the user through re-photographing documents that need correcting. On
 * creation it loads the cached user with retries under an exponential backoff. It then either
 * signals that nothing is left to do or shows the first document, taken in the documentTypes
 * order. Photos taken for that document are uploaded, their file ids are written into the
 * document's fields, and the user is loaded again, so the screen moves on document by document.
 * Screen state goes out through LiveData, and one-off events go through a buffered channel.
 */
package eu.syvirel.app.ui.incorrectdocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.camera.CameraFragment
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.UpdateUserDocumentsUseCase
import io.appmetrica.analytics.impl.pO1
import io.appmetrica.analytics.impl.ExponentialBackoff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.TreeMap

class IncorrectDocumentsViewModel(
        prefsAggregator: AppPreferences,
        private val getUserUseCase: GetCachedUserUseCase,
        private val updateUserDocumentsUseCase: UpdateUserDocumentsUseCase,
        private val uploadFileUseCase: pO1
) : ViewModel() {
    /**
     * Becomes true on the first showDocuments call, so Refresh is sent at most once for this
     * ViewModel, however many reloads follow.
     */
    var loadStarted: Boolean = false
    /**
     * Read once at construction; when null, sendDocuments returns at once and onPhotosTaken does
     * nothing.
     */
    val userId: String? = prefsAggregator.b.getId()

    private val mutableUiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> = mutableUiState

    private val mutableIsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableIsRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    val isRefreshing: LiveData<Boolean> = mutableIsRefreshing

    private val mutableIsReady: MutableLiveData<Boolean> = MutableLiveData()
    val isReady: LiveData<Boolean> = mutableIsReady

    // One-off navigation events
    private val eventChannel: Channel<ViewEvent> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and the buffered channel holds events
     * sent before anyone collects.
     */
    val eventFlow: Flow<ViewEvent> = eventChannel.receiveAsFlow()

    /**
     * Set by showDocuments and read by onPhotosTaken, which needs it to map photos to field keys.
     */
    private var currentDocument: XO1.e? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            sendDocuments()
        }
    }

    // Position of the key in the given order; unknown keys go last
    private fun orderIndex(key: String, order: List<String>): Int =
            if (order.contains(key)) order.indexOf(key) else order.size

    /**
     * Shared by init and onPhotosTaken; each call either posts a new UiState or sends Submitted.
     */
    private suspend fun sendDocuments() {
        if (userId == null) return

        mutableIsLoading.postValue(true)
        // The predicate returns true for every input, and the last lambda fetches the cached user
        // for userId.
        val user: XO1 = RetryRunner.retryWhile(ExponentialBackoff(), { _ -> true }, { getUserUseCase.a(userId) })
        when {
            // While the user's documents are being checked, Submitted is sent and the documents are
            // never read.
            user.a0() == XO1.i.IN_PROCESS -> {
                eventChannel.send(ViewEvent.Submitted)
            }
            else -> {
                val documents = user.P()
                // Keys sort by their position in documentTypes, so "passport_first_page" (index 1)
                // comes before "registration" (index 2). Every key not in the list gets index 10,
                // and those keys follow by name, so none of them is dropped.
                val treeMap = TreeMap<String, XO1.e>(compareBy<String> { orderIndex(it, documentTypes) }.thenBy { it })
                treeMap += documents
                if (treeMap.isEmpty()) {
                    eventChannel.send(ViewEvent.Submitted)
                } else {
                    showDocuments(treeMap)
                }
            }
        }
    }

    private suspend fun showDocuments(documents : TreeMap<String, XO1.e>){
        if(!loadStarted){
            loadStarted = true
            eventChannel.send(ViewEvent.Refresh)
        }
        // The caller passes only non-empty maps, so first() yields the document with the lowest
        // documentTypes position, e.g. "driver_license" ahead of "registration".
        val incorrectDocument = documents.values.first()
        currentDocument = incorrectDocument
        val selfiePhotoRequestType = CameraFragment.PhotoType.DOCUMENTS_REQUEST_SELFIE
        val regularPhotoRequestType = CameraFragment.PhotoType.DOCUMENTS_REQUEST

        mutableUiState.postValue(
                UiState(
                        title = incorrectDocument.title,
                        description = incorrectDocument.description,
                        allowSkip = !incorrectDocument.isObligatory,
                        requests = incorrectDocument.fields
                                .sortedWith(compareBy<XO1.f> { orderIndex(it.f(), documentScanIds) })
                                .map {
                                    // Request order must match the key order built in
                                    // onPhotosTaken, because photos are paired with fields by
                                    // position.
                                    CameraFragment.PhotoRequest(
                                            if (it.g()) selfiePhotoRequestType else regularPhotoRequestType,
                                            it.h(),
                                            it.h()
                                    )
                                }
                                .toTypedArray()
                )
        )
        mutableIsLoading.postValue(false)
    }

    /**
     * The photos taken for the current document: each is uploaded, the document's fields (their
     * keys, in the requests' order) get the files' ids, then the documents are loaded again.
     */
    fun onPhotosTaken(photos: List<CameraFragment.PhotoResult>) = viewModelScope.launch(Dispatchers.IO) {
        val id = userId ?: return@launch
        // Uses the same sort as the requests in showDocuments, so the i-th key belongs to the i-th
        // request. With no current document the list is empty.
        val keys = currentDocument?.fields.orEmpty().sortedWith(compareBy<XO1.f> { orderIndex(it.f(), documentScanIds) }).map { it.f() }
        mutableIsLoading.postValue(true)
        try {
            // zip pairs keys and photos by position and stops at the shorter list, so extra photos
            // or keys are left out. Uploads run one after another, and last() waits for each
            // flow's final emission.
            val fields = keys.zip(photos).associate { (key, photo) ->
                "fields[$key]" to uploadFileUseCase.f(photo.path).last().files!!.first().id.toString()
            }
            updateUserDocumentsUseCase.process(UpdateUserDocumentsUseCase.Request(id, fields))
            // Reloading returns the next document still needing correction, or Submitted when none
            // remain.
            sendDocuments()
        } catch (e: Exception) {
            Timber.d(e, "Failed to send the document's photos")
            // The exception is logged and the spinner cleared; the current document stays on
            // screen so it can be tried again.
            mutableIsLoading.postValue(false)
        }
    }

    /**
     * Submitted is sent when the user is being checked or no documents remain. Refresh is sent
     * once, before the first document is shown.
     */
    sealed interface ViewEvent {
        object Submitted : ViewEvent
        object Refresh : ViewEvent
    }

    companion object {
        /**
         * Sets the order in which documents are shown; orderIndex gives each listed key its
         * position here.
         */
        val documentTypes = listOf(
                "driver_license",
                "passport_first_page",
                "registration",
                "passport_sixth_seventh_page",
                "passport_selfie",
                "security_selfie",
                "temp_register",
                "employment_cert",
                "old_driver_license",
                "notarized_translation_of_driver_license"
        )

        /**
         * Sets the order of one document's photo requests and of the matching field keys.
         */
        val documentScanIds = listOf(
            "driver_licence_scan_id",
            "driver_licence_second_page_scan_id",
            "passport_first_page_id",
            "passport_second_page_id",
            "passport_sixth_seventh_page_scan_id",
            "selfie_with_passport_id",
            "security_selfie_id",
            "temp_registration_first_page_scan_id",
            "temp_registration_second_page_scan_id",
            "employment_cert_scan_id",
            "old_driver_licence_scan_id",
            "old_driver_licence_second_page_scan_id",
            "driver_licence_notarized_translation_scan_id"
        )
    }

    /**
     * allowSkip is true exactly when the document is not obligatory.
     */
    class UiState(
            val title: String,
            val description: String,
            val allowSkip: Boolean,
            val requests: Array<CameraFragment.PhotoRequest>)
}
