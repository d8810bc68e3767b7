package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Environment
import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest
import java.io.File
import kotlinx.coroutines.flow.Flow

typealias ITransaction = io.sentry.ITransaction
typealias RentStatusChanging = bi.RentChangeStartedEvent
typealias RentStatusChanged = bi.RentChangedEvent
typealias PhotoUploadEvent = bi.PhotosUploaded
typealias Analytics = analytics.AnalyticsTracker
typealias PrefsAggregator = AppState

/** The car asks which mode to go on in before the change is made. */
class ModeSelectionException : SealedException()

/** The user turned the change down. */
class DismissedException : SealedException()

/** A yes or no that may change, heard as it changes. */
fun interface BooleanValueProvider {
    fun observe(): Flow<Boolean>
}

/** Hands a rent's change of state to the in-app messaging's events. */
class EventLogger(private val tracker: analytics.AnalyticsTracker) {
    fun logRentStatusChange(car: RentEntity.Car, from: RentEntity.RentStatus, to: RentEntity.RentStatus) =
        tracker.track("in_app_rent_${to.name.lowercase()}", mapOf("car_id" to car.id, "from" to from.name))
}

interface UpdateUserRentUseCase {
    typealias RentRequest = UpdateLocalUserRentIdRequest.a
}

/** Keeps a copy of a photo taken in a rent among the app's pictures. */
class PhotoExportService(private val context: Context) {
    fun export(path: String) {
        val source = File(path)
        source.copyTo(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), source.name), overwrite = true)
    }
}

/** Writes what a rent photo shows (the car and the rent) into the photo. */
class PhotoMetaService {
    data class Params(val model: String, val plateNumber: PlateNumber, val rentId: String)

    fun save(path: String, params: Params) {
        android.media.ExifInterface(path).apply {
            setAttribute(android.media.ExifInterface.TAG_IMAGE_DESCRIPTION, "${params.model} ${params.plateNumber.plateNumber} ${params.rentId}")
            saveAttributes()
        }
    }
}

/** Sends the photos of a car's state in a rent to the backend as the rent's review. */
class PostCarReviewUseCase(private val api: CarReviewApi) {
    data class Params(val rentId: String, val photoUrl: String, val photoPaths: List<String>)

    suspend fun post(params: Params) = api.postCarReview(
        PostCarReviewRequest(params.rentId, "driving", listOf(PostCarReviewRequest.ReviewMessage("photo", params.photoUrl)))
    )
}

/** A phone number's digits as shown on screen: "79991234567" becomes "+7 (999) 123-45-67". */
fun String.toDisplayPhone() = filter(Char::isDigit).let { d ->
    if (d.length != 11) "+$d" else "+${d[0]} (${d.substring(1, 4)}) ${d.substring(4, 7)}-${d.substring(7, 9)}-${d.substring(9)}"
}
