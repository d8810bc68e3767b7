package io.appmetrica.analytics.impl

import android.Manifest
import android.content.pm.PackageManager
import android.media.ExifInterface
import androidx.core.content.ContextCompat
import eu.syvirel.usecases.carreview.DeleteCarDefectsUseCase
import eu.syvirel.usecases.carreview.UpdateLocalCarDefectUseCase
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/*
 * The defect photos that the stream camera keeps on the device while they upload, for the rent's
 * prepare step (J30, oy0) and for the review after the rent (G30, ly0): a(photo) makes the
 * request, c(request) runs it. A photo is known by its upload work's id. Keeping and deleting are
 * the use cases of eu.syvirel.usecases.carreview, as the prepare screen and upload worker use them.
 */

class DeleteLocalCarDefectsUseCase(private val defects: LocalCarDefectDao2) {
    class Params(val defect: CarDefectPhoto)

    suspend operator fun invoke(params: Params) = eu.syvirel.usecases.carreview.DeleteLocalCarDefectsUseCase(defects)(
        DeleteCarDefectsUseCase.Request(defects.find(params.defect.rentId).filter { it.workId == params.defect.workId })).await()

    suspend fun c(params: Params) = invoke(params)

    companion object {
        fun a(defect: CarDefectPhoto) = Params(defect)
    }
}

typealias InsertLocalCarDefectsUseCase = UpdateLocalCarDefectUseCase
typealias InsertLocalCarDefectsAfterRentUseCase = UpdateLocalCarDefectUseCase
typealias DeleteLocalCarDefectsAfterRentUseCase = DeleteLocalCarDefectsUseCase
typealias oy0 = UpdateLocalCarDefectUseCase
typealias ly0 = UpdateLocalCarDefectUseCase
typealias J30 = DeleteLocalCarDefectsUseCase
typealias G30 = DeleteLocalCarDefectsUseCase

/** Writes what a rent photo was taken in into the photo: a and b name the car and the rent, c is the rent's geozone group. */
interface G61 {
    data class a(val a: String, val b: String, val c: String)

    suspend fun a(photoPath: String, meta: a)
}

/** The meta goes into the photo's EXIF description; a failure is only logged. */
class ExifPhotoMeta : G61 {
    override suspend fun a(photoPath: String, meta: G61.a) {
        try {
            ExifInterface(photoPath).apply {
                setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "${meta.a} ${meta.b} ${meta.c}")
                saveAttributes()
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to write meta to photo")
        }
    }
}

/** The app's settings as the stream camera reads them (prefsAggregator.appPrefs). */
class AppPrefs(private val state: AppState) {
    /** Whether the user let the app use the camera. */
    fun isCameraPermitted() =
        ContextCompat.checkSelfPermission(state.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

val AppState.appPrefs get() = AppPrefs(this)

/** The delete-all dialog's view model: E reports its buttons. */
class Q30(val E: ScreenAnalyticsTracker) : androidx.lifecycle.ViewModel()
