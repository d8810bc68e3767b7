package ru.fendatia.cbr.core.common

import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import retrofit2.HttpException
import ru.fendatia.cbr.core.ValueProvider
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData

object SdkConfig {
    @JvmStatic
    var isDebug: Boolean = false
}

/** What the app gave at launch, kept for the SDK's whole run. */
object AppState {
    var conf: CBRInitConfig? = null
    var locale: Locale = Locale.getDefault()
}

object LocaleFormatter {
    fun format(locale: Locale): String = locale.language
}

object StateUpdater {
    fun <T> update(state: MutableStateFlow<T>, change: (T) -> T) = state.update(change)
}

/** Why an SDK screen ends. */
sealed class FinishReason {
    class Completed : FinishReason()
    class Cancelled : FinishReason()
    class Failed(val error: Throwable?) : FinishReason()
}

/** Whether the device can run the camera checks: a camera the host has. */
class AvailabilityProbe(private val context: android.content.Context? = null) {
    fun isAvailable(): Boolean? =
        context?.packageManager?.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY)
}

private val sharedJson by lazy { createJson() }

fun getJson(): Json = sharedJson

/** Turns an error into the text to show, from the loaded strings where one fits. */
object ErrorMapper {
    fun map(error: Throwable, strings: CBRDynamicData.DynamicStrings?): String? {
        val api = error as? CBRException.Api ?: (error as? HttpException)?.let { toApiException(it) }
        val key = when {
            api == null -> "sns_oops_network_title"
            api.code == 400 || api.code == 422 -> "sns_confirmation_code_isNotValid"
            else -> "sns_oops_fatal_title"
        }
        return strings?.get(key) ?: api?.message ?: error.message
    }

    fun toApiException(e: HttpException): CBRException.Api {
        val body = e.response()?.errorBody()?.string()
        val description = body?.let { runCatching { getJson().decodeFromString(ApiError.serializer(), it) }.getOrNull() }
        return CBRException.Api(description?.description ?: e.message(), description?.errorCode, e.code())
    }

    @kotlinx.serialization.Serializable
    private data class ApiError(val description: String? = null, val errorCode: Int? = null)
}

/** Opens the applicant socket and emits each text frame until the flow is cancelled. */
object WebSocketHelper {
    fun connect(client: OkHttpClient, url: String, tokenProvider: ValueProvider<String>): Flow<String> = callbackFlow {
        val socket = client.newWebSocket(Request.Builder().url(url + tokenProvider.get()).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                trySend(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                close(t)
            }
        })
        awaitClose { socket.cancel() }
    }
}

/** Where the SDK's HTTP log lines go. */
object LogDispatcher {
    @JvmStatic
    fun log(event: String) = ru.fendatia.log.LogManager.d("CBRHttp", event)
}

/** The color at index, a color or a color list, as a color list. */
fun android.content.res.TypedArray.getColorFromToken(context: android.content.Context, index: Int): android.content.res.ColorStateList =
    getColorStateList(index) ?: android.content.res.ColorStateList.valueOf(getColor(index, 0))

/** Links in the text go to the listener instead of the browser. */
fun android.widget.TextView.handleUrlClicks(onClick: ((String) -> Unit)?) {
    movementMethod = if (onClick == null) null else object : android.text.method.LinkMovementMethod() {
        override fun onTouchEvent(widget: android.widget.TextView, buffer: android.text.Spannable, event: android.view.MotionEvent): Boolean {
            if (event.action == android.view.MotionEvent.ACTION_UP) {
                val offset = getOffsetForPosition(event.x, event.y)
                buffer.getSpans(offset, offset, android.text.style.URLSpan::class.java).firstOrNull()?.let {
                    onClick(it.url)
                    return true
                }
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}

/** A label that may hold HTML; none hides the label. */
fun android.widget.TextView.setLabelText(text: CharSequence?) {
    this.text = text?.let { androidx.core.text.HtmlCompat.fromHtml(it.toString(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT) }
    visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}

/** The modules plugged into the SDK, by class name; the app plugs none. */
class ModuleRegistry {
    val modules = mutableMapOf<String, ru.fendatia.cbr.core.CBRModule>()

    fun getPluggedModule(name: String): ru.fendatia.cbr.core.CBRModule? = modules[name]

    companion object {
        val instance = ModuleRegistry()
    }
}

/** The label of an applicant's field, from the loaded strings. */
class CommonProvider {
    fun fieldTitle(strings: CBRDynamicData.DynamicStrings, name: String): String = strings["sns_data_field_$name"] ?: name
}
