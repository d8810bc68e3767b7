/*
 * Builds a RegistrationChatPhotoUploader from the view model's doc-parts and file-upload use
 * cases, the photo action and a ViewModelHolder wrapping the view model, then calls b() on it.
 */
package eu.syvirel.app.ui.registrationchat

import io.appmetrica.analytics.impl.RegistrationChatPhotoUploader

class UploadPhotoCoroutine(
    private val viewModel: RegistrationChatViewModel,
    private val photoData: ChatAction
) {

    suspend fun execute() {
        RegistrationChatPhotoUploader(
            viewModel.postChatDocPartsUseCase,
            viewModel.uploadFileUseCase,
            photoData,
            ViewModelHolder(viewModel),
        ).b()
    }

}

class ViewModelHolder(val viewModel: RegistrationChatViewModel)
