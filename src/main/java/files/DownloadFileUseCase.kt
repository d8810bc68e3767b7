package files

import android.content.Context
import eu.syvirel.remoterepo.network.client.ApiClient
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request as HttpRequest
import usecase.QueryUseCase

/** Downloads a file into the app's cache and answers it (an address without a host is the backend's). */
class DownloadFileUseCase(private val context: Context) : QueryUseCase<DownloadFileUseCase.Request, File> {
    data class Request(val url: String)

    override fun invoke(params: Request): Single<File> = Single.fromCallable {
        ApiClient.okHttpClient().newCall(HttpRequest.Builder().url(ApiClient.baseUrl().toHttpUrl().resolve(params.url)!!).build()).execute().use { response ->
            check(response.isSuccessful) { "download failed: ${response.code}" }
            File(context.cacheDir, params.url.substringAfterLast('/')).apply { writeBytes(response.body!!.bytes()) }
        }
    }
}
