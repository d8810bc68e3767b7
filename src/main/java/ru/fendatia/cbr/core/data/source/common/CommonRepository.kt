/*
 * Holds the SDK's current state in a flow and declares the Retrofit endpoints for strings, feature
 * flags, config, documents, countries, and the current applicant and action. A data source
 * forwards each call to these endpoints. Setting a new state reports the change to an optional
 * callback. The data source also rekeys the documents map by DocumentType.
 */
package ru.fendatia.cbr.core.data.source.common

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.model.remote.RemoteDocument
import ru.fendatia.cbr.core.data.model.remote.response.DocumentsResponse
import ru.fendatia.cbr.core.data.model.remote.response.applicant.model.ApiResult

/** The SDK's state, shared by its screens and reported to the app. */
class CommonRepository(private val onStateChanged: ((CBRSDKState, CBRSDKState) -> Unit)? = null) {
    /**
     * The state stays null until the first setSdkState, so readers of sdkState see no state before
     * that.
     */
    private val state = MutableStateFlow<CBRSDKState?>(null)

    fun sdkState(): StateFlow<CBRSDKState?> = state

    fun setSdkState(newState: CBRSDKState) {
        val old = state.value
        state.value = newState
        // The callback fires only when the state actually changes. On the first set it receives
        // Ready as the old state, and setting the same state twice in a row reports it once.
        if (old != newState) onStateChanged?.invoke(old ?: CBRSDKState.Ready, newState)
    }
}

/** The SDK endpoints of the applicant API that are not about one applicant. */
interface CommonService {
    @GET("resources/sdk/strings")
    suspend fun getStrings(@Query("lang") lang: String): Map<String, Any>

    @GET("resources/sdk/strings/remote")
    suspend fun getRemoteStrings(): Map<String, String>

    @GET("resources/sdk/featureFlags")
    suspend fun getFeatureFlags(@QueryMap params: Map<String, String>): Map<String, FeatureFlag>

    @GET("resources/sdk/config")
    suspend fun getConfig(): CBRConfig

    @GET("resources/sdk/documents")
    suspend fun getDocuments(): Map<String, RemoteDocument?>

    @GET("resources/sdk/documents/{id}")
    suspend fun getDocumentsJson(@Path("id") id: String): JsonObject

    /** The countries the forms offer: code to name. */
    @GET("resources/sdk/countries")
    suspend fun getCountries(): Map<String, String>

    @GET("resources/applicants/-/one")
    suspend fun fetchApplicant(): ApiResult

    @GET("resources/applicantActions/-/one")
    suspend fun fetchAction(): ApiResult

    /**
     * A flag's payload is untyped and may be null.
     */
    data class FeatureFlag(val enabled: Boolean, val payload: Any?)
}

class CommonDataSource(private val service: CommonService) {
    suspend fun getStrings(lang: String) = service.getStrings(lang)
    suspend fun getRemoteStrings() = service.getRemoteStrings()
    suspend fun getFeatureFlags(params: Map<String, String>) = service.getFeatureFlags(params)
    suspend fun getConfig() = service.getConfig()
    /**
     * The keys of the documents map become DocumentType values, and metadata and extras are left
     * null.
     */
    suspend fun getDocuments() = DocumentsResponse(null, service.getDocuments().mapKeys { DocumentType(it.key) }, null)
    suspend fun getDocumentsJson(id: String) = service.getDocumentsJson(id)
    suspend fun fetchApplicant(token: String?) = service.fetchApplicant()
    suspend fun fetchAction(token: String?) = service.fetchAction()
}
