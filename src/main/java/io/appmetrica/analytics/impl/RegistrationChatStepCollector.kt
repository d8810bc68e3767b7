package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.registrationchat.ProgressCoroutine
import io.appmetrica.analytics.impl.ChatState.Actions.ChatActionParams.ChatActionParamsDocs
import io.appmetrica.analytics.impl.ChatState.Actions.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts
import io.appmetrica.analytics.impl.FileUploadResponseEntity.File.UploadStatus

class RegistrationChatStepCollector<T>(
    val uploader: PhotoUploader,
    val analyticsId: String,
    val index: Int
) : Vg0 {

    override suspend fun emit(value: Any?) {
        // Values must be FileUploadResponseEntity; anything else throws ClassCastException.
        val response = value as FileUploadResponseEntity
        val viewModelHolder = uploader.viewModelHolder
        if (response.files == null) {
            // Upload still in progress: report the percentage
            val progress = (response.progress * 100).toInt()
            val viewModel = viewModelHolder.viewModel
            Dy0.u(viewModel.viewModelScope, null, null, ProgressCoroutine(viewModel, analyticsId, progress, null), 3)
            return
        }
        // An empty file list takes the same path as a failed upload.
        val file = response.files?.firstOrNull()
        if (file != null && file.status == UploadStatus.SUCCESS) {
            // Assumes the first action is a docs action and index is within its params.
            val docPhotoType = ((uploader.chatState.actions.items[0] as ChatActionParamsDocs)
                .params[index] as ChatActionParamsDocParts).docPhotoType
            val viewModel = viewModelHolder.viewModel
            // Analytics event for the uploaded document photo, by photo type
            when (docPhotoType.ordinal) {
                0 -> viewModel.analytics.trackEvent("registration_chat_license_front_snt")
                1 -> viewModel.analytics.trackEvent("registration_chat_license_back_snt")
                2 -> viewModel.analytics.trackEvent("registration_chat_passport_main_snt")
                3 -> viewModel.analytics.trackEvent("registration_chat_passport_addr_snt")
                4 -> viewModel.analytics.trackEvent("registration_chat_selfie_snt")
                // Ordinal 5 sends no analytics event but still uploads.
                5 -> {}
                else -> throw AX0(0)
            }
            uploader.upload(index, file.fileId)
        } else {
            // -1 goes in place of a file id when no file succeeded.
            uploader.upload(index, -1L)
        }
    }
}
