/*
 * Forwards an upload progress update for one photo to the view model as an
 * UpdateLastMessageProgress event on its postFailChannel.
 */
package eu.syvirel.app.ui.registrationchat

class ProgressCoroutine(
    private val viewModel: RegistrationChatViewModel,
    private val photoId: String,
    private val percentage: Int
) {

    suspend fun execute() {
        viewModel.postFailChannel.send(
            RegistrationChatViewModel.ChatEvent.UpdateLastMessageProgress(photoId, percentage)
        )
    }

}
