/*
 * Uploads the photos of the first document in a chat action's params, then posts that document as
 * the chat's answer. b() runs one upload flow per photo that has a path, and hands each emission
 * to RegistrationChatStepCollector with the photo's path and index. A failed flow records -1
 * through the companion's a. Once every part has an id, a either posts the document through
 * onStartSendingToServer or, if any part failed, clears all ids and shows a photo error. The view
 * model's uploading flag goes false after a posted document, and true on both error paths,
 * alongside a PHOTO_ERROR answer.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.registrationchat.ChatAction
import eu.syvirel.app.ui.registrationchat.ChatErrorCoroutine
import eu.syvirel.app.ui.registrationchat.ChatMessage
import eu.syvirel.app.ui.registrationchat.ChatStep
import eu.syvirel.app.ui.registrationchat.PhotoNotUploadedCoroutine
import eu.syvirel.app.ui.registrationchat.ViewModelHolder
import eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel
import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class RegistrationChatPhotoUploader(
    @JvmField val a: t91,
    @JvmField val b: sO1,
    @JvmField val c: ChatAction,
    @JvmField val d: ViewModelHolder
) {

    suspend fun b() {
        // Only the first document's parts are uploaded, and the index ties each result back to its
        // part.
        val count = c.params.h()[0].g().size
        for (index in 0 until count) {
            val path = c.params.h()[0].g()[index].k()
            if (path != null) {
                val flow = b.f(sO1.a(path))
                // A failure records -1 for this part instead of ending the loop, so the other
                // photos still upload; the uploads run one after another, because collect suspends
                // until each flow ends.
                flow.catch { a(this@RegistrationChatPhotoUploader, index, -1L) }.collect { RegistrationChatStepCollector<Any>(this, path, index).emit(it) }
            }
        }
    }

    suspend fun onStartSendingToServer() {
        val chatAction = c
        val doc = chatAction.params.h()[0]
        try {
            // Every part's id must already be set here: q()!! throws on a missing one, and that
            // throw lands in the catch below like a failed post.
            val request = t91.a(
                chatAction.actionType,
                doc.h(),
                doc.g().map { part -> PostChatActionRequest.Data.Docs.Part(part.p(), part.q()!!, part.o()) }
            )
            val response = a.c(request)
            val viewModel = d.viewModel
            viewModel.uploading = false
            viewModel.handleChatResponse(response)
        } catch (e: Exception) {
            Timber.d(e, "Error sending photo to server")
            // Clearing the ids means the next round of uploads starts with no part marked done.
            for (part in doc.g()) {
                part.t(null)
            }
            val viewModel = d.viewModel
            viewModel.viewModelScope.launch { ChatErrorCoroutine(viewModel).execute() }
            viewModel.uploading = true
            val viewType = ChatMessage.MessageViewType.SYSTEM_DOCUMENT
            val content = ChatMessage.Content()
            val textAnswer = ChatStep.ChatAnswer.TextAnswer(content)
            val status = ChatAction.ChatStatus.PHOTO_ERROR
            val statusMessage = ChatAction.StatusMessage(status, c.item)
            viewModel.emitItems(
                listOf<ChatStep.ChatAnswer>(textAnswer, ChatStep.ChatAnswer.PhotoAnswer(statusMessage))
            )
        }
    }

    companion object {

        // Sends the document only once every part has an id; an id of -1 marks a failed part.
        @JvmStatic
        suspend fun a(uploader: RegistrationChatPhotoUploader, index: Int, id: Long) {
            val chatAction = uploader.c
            chatAction.params.h()[0].g()[index].t(id)
            val params = chatAction.params
            // Example: with two parts, the first gets id 5 while the second's is still null, so
            // this returns and waits.
            if (params.h()[0].g().any { part -> part.q() == null }) {
                return
            }
            // If the second then gets -1, every id is cleared and the error is shown; if it gets
            // 7, the document is posted.
            if (params.h()[0].g().any { part -> part.q() == -1L }) {
                for (part in params.h()[0].g()) {
                    part.t(null)
                }
                val viewModel = uploader.d.viewModel
                viewModel.viewModelScope.launch { PhotoNotUploadedCoroutine(viewModel).execute() }
                viewModel.uploading = true
                val viewType = ChatMessage.MessageViewType.SYSTEM_DOCUMENT
                val content = ChatMessage.Content()
                val textAnswer = ChatStep.ChatAnswer.TextAnswer(content)
                val status = ChatAction.ChatStatus.PHOTO_ERROR
                val statusMessage = ChatAction.StatusMessage(status, uploader.c.item)
                viewModel.emitItems(
                    listOf<ChatStep.ChatAnswer>(textAnswer, ChatStep.ChatAnswer.PhotoAnswer(statusMessage))
                )
                return
            }
            uploader.onStartSendingToServer()
        }
    }
}
