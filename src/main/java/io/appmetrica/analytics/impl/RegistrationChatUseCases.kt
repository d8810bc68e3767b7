package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** The registration chat's feed. */
class Om0(private val api: RegistrationChatApi) {
    suspend fun a() = RegistrationChatFeed(api.getChat())
}

/** Posts a chat action (its name) and returns the new feed. */
class n91(private val api: RegistrationChatApi) {
    suspend fun c(name: String) = RegistrationChatFeed(api.postChat(PostChatActionRequest(PostChatActionRequest.Action(name))))
}

/** Posts the chosen bank card as the chat's answer. */
class q91(private val api: RegistrationChatApi) {
    suspend fun c(paymentMethodId: String) = RegistrationChatFeed(api.postChat(PostChatActionRequest(
        PostChatActionRequest.Action("bank_card"),
        PostChatActionRequest.Data(bank_card = PostChatActionRequest.Data.PaymentMethod(paymentMethodId)),
    )))
}

/** Posts a document's uploaded parts as the chat's answer. */
class t91(private val api: RegistrationChatApi) {
    suspend fun c(request: PostChatActionRequest) = RegistrationChatFeed(api.postChat(request))

    companion object {
        @JvmStatic
        fun a(name: String, docType: String, parts: List<PostChatActionRequest.Data.Docs.Part>) =
            PostChatActionRequest(PostChatActionRequest.Action(name), PostChatActionRequest.Data(listOf(PostChatActionRequest.Data.Docs(docType, parts))))
    }
}

/** Uploads a photo: its progress (no files yet), then the backend's answer. */
class sO1(private val api: FileUploadApi, private val mapper: UploadResponseMapper) {
    fun f(path: String): Flow<FileUploadResponseEntity> = flow {
        emit(FileUploadResponseEntity(progress = 0.0))
        val part = MultipartBody.Part.createFormData("files[0]", "${UUID.randomUUID()}.jpg", File(path).asRequestBody("image/*".toMediaType()))
        emit(mapper.mapResponse(api.postFile(part)))
    }

    companion object {
        @JvmStatic
        fun a(path: String) = path
    }
}

/** The text recognizer of document photos (none on this host): nothing to release. */
class xH1 : AutoCloseable {
    override fun close() {}
}
