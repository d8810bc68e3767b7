/*
 * Sends a Submit event to the view model's postFailChannel when executed.
 */
package eu.syvirel.app.ui.registrationchat

class PhotoNotUploadedCoroutine(
    private val viewModel: RegistrationChatViewModel
) {

    suspend fun execute() {
        viewModel.postFailChannel.send(RegistrationChatViewModel.ChatEvent.Submit)
    }
}
