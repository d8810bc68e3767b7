/*
 * Turns HTTP 200 responses whose JSON body carries a positive error_code into failed responses.
 * After the call proceeds, the body is peeked and matched against a pattern. On a match it is
 * parsed, the status code and message are replaced by error_code and error_text, and a new JSON
 * body is built from error_detail or, failing that, from three optional fields. Other responses
 * pass through untouched.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.util.Collections
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Regex

class ErrorResponseInterceptor : Interceptor {

    companion object {
        /**
         * Matches a brace, then error_code with an integer whose first digit is 1-9, then anything
         * up to a closing brace, so zero or negative codes never match; contains() lets it match
         * anywhere in the body.
         */
        private val ERROR_CODE_PATTERN = Regex("\\{\\s*\"error_code\"\\s*:\\s*[1-9]\\d*[\\s\\S]*\\}")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return rewriteErrorResponse(chain.proceed(request.newBuilder().build()))
    }

    @Throws(Exception::class)
    private fun rewriteErrorResponse(response: Response): Response {
        return if (response.code == 200 && isErrorResponse(response)) {
            val oldBodyJSONObject = JSONObject(readBody(response))
            val errorCode = oldBodyJSONObject.getInt("error_code")
            val errorText = oldBodyJSONObject.optString("error_text")
            val errorDetails = oldBodyJSONObject.optJSONArray("error_detail")

            // Example: {"error_code":401,"error_text":"Expired","error_detail":[1]} becomes status
            // 401, message Expired and body {"details":[1]}; the old body is closed only after the
            // new response is built.
            response.newBuilder()
                .code(errorCode)
                .message(errorText ?: "")
                .body(buildErrorBody(oldBodyJSONObject, errorDetails))
                .build()
                .also { response.body?.close() }
        } else response

    }

    private fun buildErrorBody(
        oldBodyJSONObject: JSONObject,
        errorDetails: JSONArray?
    ) =
        (errorDetails?.let {
            JSONObject(Collections.singletonMap("details", errorDetails))
                .toString()
        } ?: buildErrorDetailsJson(oldBodyJSONObject))
            .toResponseBody("application/json".toMediaTypeOrNull())

    // reads a peeked copy so the original body stays unconsumed
    @Throws(Exception::class)
    private fun readBody(response: Response) = response.peekBody(Long.MAX_VALUE).string()

    private fun buildErrorDetailsJson(oldBodyJSONObject: JSONObject): String {
        val errorDataMap: MutableMap<String, Any> = HashMap()
        putIfNotEmpty("active_since_date_time", oldBodyJSONObject, errorDataMap)
        putIfNotEmpty("expire_date_time", oldBodyJSONObject, errorDataMap)
        putIfNotEmpty("localized_error_text", oldBodyJSONObject, errorDataMap)
        return JSONObject(errorDataMap).toString()
    }

    private fun putIfNotEmpty(key: String, json: JSONObject, additionalArgs: MutableMap<String, Any>) {
        // optString yields an empty string for missing keys, so absent and empty values are both
        // left out.
        json.optString(key).takeIf { it.isNotEmpty() }?.let { additionalArgs.put(key, it) }
    }

    /**
     * Returns true if the body carries a non-zero error_code
     */
    @Throws (Exception::class)
    private fun isErrorResponse(response: Response): Boolean {
        return readBody(response).contains(ERROR_CODE_PATTERN)
    }
}
