/*
 * Provides the geo step's data access. LocationProvider reads a last known location.
 * GeoLocationUseCase sends coordinates to the applicant API, turns the answer into address fields
 * and later sends the filled form back. CountriesUseCase loads the country list and keeps it in
 * memory. Every server call here goes through apiResult, which returns a Result instead of
 * throwing, except that coroutine cancellation is rethrown.
 */
package ru.fendatia.cbr.geo.domain

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.json.JSONObject
import retrofit2.HttpException
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.common.ErrorMapper
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.FieldName
import ru.fendatia.cbr.core.data.source.applicant.ApplicantApi
import ru.fendatia.cbr.core.data.source.common.CommonDataSource
import ru.fendatia.cbr.core.data.source.common.CommonService
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.form.model.FormItem
import ru.fendatia.cbr.geo.model.FieldInfo
import ru.fendatia.cbr.geo.model.ILocationModel
import ru.fendatia.cbr.geo.presentation.GeoField

/** The device's last known location, from the providers the host has. */
class LocationProvider(private val context: Context) {
    @SuppressLint("MissingPermission")
    fun lastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the enabled providers in the manager's order and returns the first non-null last
        // known location, or null when none has one. An exception from a provider, such as a
        // SecurityException, counts as no location for that provider.
        return manager.getProviders(true).mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.firstOrNull()
    }
}

/** Sends the location to the applicant server, which answers the address there, and sends the address form. */
class GeoLocationUseCase(
    private val applicantApi: ApplicantApi,
    private val commonDataSource: CommonDataSource,
    private val dynamicData: CBRDynamicData,
    private val locationProvider: LocationProvider?,
) {
    /**
     * Null when no provider was given.
     */
    fun lastLocation(): Location? = locationProvider?.lastLocation()

    @Suppress("UNCHECKED_CAST")
    suspend fun resolveLocation(documentType: String, latitude: Double, longitude: Double, accuracy: Float): Result<List<ILocationModel>> =
        apiResult {
            // Builds the request body from the document type and coordinates, with the accuracy
            // widened to a double.
            val body = JSONObject().put("idDocSetType", documentType).put("latitude", latitude).put("longitude", longitude)
                .put("accuracy", accuracy.toDouble())
            // The answer's "fields" entry becomes the list, and anything that is not a list gives
            // an empty result.
            val answer = applicantApi.uploadImageData(ServiceLocator.applicantId, body.toString().toByteArray())
            (answer["fields"] as? List<Map<String, Any?>>).orEmpty().map { field ->
                val name = FieldName.values().firstOrNull { it.name == field["name"] }
                // A name that matches no FieldName constant gives a null name. Only a Boolean true
                // marks the field as required, and the value is kept as text.
                GeoField(FieldInfo(name, field["required"] == true), field["value"]?.toString())
            }
        }

    /** Sends the form's values as the applicant's fields. */
    suspend fun sendAddress(items: List<FormItem>): Result<Applicant.Info> = apiResult {
        // A null value is sent as an empty string. When two items share a key, the later one wins.
        applicantApi.updateApplicantFields(ServiceLocator.applicantId, items.associate { it.key to (it.value ?: "") }, null)
    }
}

/** The countries the address form offers, loaded once. */
class CountriesUseCase(
    private val applicantApi: ApplicantApi,
    private val settingsApi: CommonService,
    private val commonDataSource: CommonDataSource,
) {
    /**
     * Set only after a successful load, because a failed getCountries throws before the
     * assignment.
     */
    private var countries: Map<String, String>? = null

    suspend fun loadCountries(force: Boolean): Result<Map<String, String>> = apiResult {
        // Returns the cached map unless force is set. A forced load replaces the cache.
        countries?.takeIf { !force } ?: settingsApi.getCountries().also { countries = it }
    }
}

/** The call's result; an HTTP error becomes the API's error with its code. */
internal suspend fun <T> apiResult(call: suspend () -> T): Result<T> = try {
    // Catch order matters: HttpException is caught first, and CancellationException must be
    // rethrown before the generic Exception catch, or a cancelled coroutine would turn into a
    // failure result.
    Result.success(call())
} catch (e: HttpException) {
    Result.failure(ErrorMapper.toApiException(e))
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    // Throwables that are not Exceptions are not caught and still propagate.
    Result.failure(e)
}
