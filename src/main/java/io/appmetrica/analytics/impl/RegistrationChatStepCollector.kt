/*
 * Handles each upload response for one document photo slot. While a response has no files, it
 * reports progress in a view model coroutine. Once files arrive, it fires an analytics event for
 * the photo type and hands the uploader the first file's id, or -1L when there is no successful
 * file. The index picks the slot and also selects the photo type from the uploader's params.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.registrationchat.ProgressCoroutine
import io.appmetrica.analytics.impl.FileUploadResponseEntity.File.UploadStatus
import kotlinx.coroutines.launch

class RegistrationChatStepCollector<T>(
    val uploader: RegistrationChatPhotoUploader,
    val analyticsId: String,
    val index: Int
) {

    suspend fun emit(value: Any?) {
        // Values must be FileUploadResponseEntity; anything else throws ClassCastException.
        val response = value as FileUploadResponseEntity
        val viewModelHolder = uploader.d
        if (response.files == null) {
            // Upload still in progress: report the percentage
            val progress = (response.progress * 100).toInt()
            val viewModel = viewModelHolder.viewModel
            // The work is launched rather than awaited, so emit returns at once and the work ends
            // with the view model scope.
            viewModel.viewModelScope.launch { ProgressCoroutine(viewModel, analyticsId, progress).execute() }
            return
        }
        // An empty file list yields null here and falls to the else branch.
        val file = response.files?.firstOrNull()
        if (file != null && file.uploadStatus == UploadStatus.SUCCESS) {
            // index must be within the items of the first param group, or this line throws.
            val docPhotoType = uploader.c.params.h()[0].g()[index].p()
            val viewModel = viewModelHolder.viewModel
            // Analytics event for the uploaded document photo, by photo type
            when (docPhotoType) {
                "driver_license_front" -> viewModel.analytics.trackEvent("registration_chat_license_front_snt")
                "driver_license_back" -> viewModel.analytics.trackEvent("registration_chat_license_back_snt")
                "passport_main" -> viewModel.analytics.trackEvent("registration_chat_passport_main_snt")
                "passport_registration" -> viewModel.analytics.trackEvent("registration_chat_passport_addr_snt")
                "selfie_with_passport" -> viewModel.analytics.trackEvent("registration_chat_selfie_snt")
                // The default part sends no analytics event but still uploads.
                else -> {}
            }
            RegistrationChatPhotoUploader.a(uploader, index, file.id)
        } else {
            // Reached for a status other than SUCCESS or for an empty list; -1L goes in place of a
            // file id.
            RegistrationChatPhotoUploader.a(uploader, index, -1L)
        }
    }
}
