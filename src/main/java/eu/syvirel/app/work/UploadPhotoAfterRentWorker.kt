/*
 * A WorkManager job that uploads one after-rent photo, given by a path in its input data, and
 * returns the new id as output. A missing path, a file absent on disk or no stored user id ends
 * the work at once as a failure, before any analytics. The upload sits between a requested event
 * and a success event. A FileNotFoundException is a permanent failure that returns the path, and
 * any other exception asks WorkManager to retry.
 */
package eu.syvirel.app.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import io.appmetrica.analytics.impl.AnalyticsTracker
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.UploadVisualDefectUseCase
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber

class UploadPhotoAfterRentWorker(
    appContext: Context,
    parameters: WorkerParameters,
    private val uploadVisualDefectUseCase: UploadVisualDefectUseCase,
    private val prefsAggregator: AppState,
    private val analyticsTracker: AnalyticsTracker
) : CoroutineWorker(appContext, parameters) {

    override suspend fun doWork(): Result {
        val filepath = inputData.getString(KEY_FILEPATH)
        val userId = prefsAggregator.user.id
        if (filepath == null || !File(filepath).exists() || userId == null) return Result.failure()

        return try {
            analyticsTracker.logEvent(EVENT_PHOTO_UPLOAD_REQUESTED)
            val id = uploadVisualDefectUseCase.execute(UploadVisualDefectUseCase.Request(filepath))
            analyticsTracker.logEvent(EVENT_PHOTO_UPLOAD_SUCCESS)
            val outputData = Data.Builder().putString(KEY_ID, id).build()
            Result.success(outputData)
        } catch (e: FileNotFoundException) {
            Timber.d(e, "Failed to upload defect: file not found")
            val outputData = Data.Builder().putString(KEY_FILEPATH, filepath).build()
            Result.failure(outputData)
        } catch (e: Exception) {
            Timber.d(e, "Failed to upload defect")
            // WorkManager reruns doWork later under the work request's backoff policy, which
            // starts again from the input checks.
            Result.retry()
        }
    }

    companion object {
        /**
         * These keys are shared with the code that enqueues this work and reads its output.
         */
        const val KEY_FILEPATH = "after_rent_filepath"
        const val KEY_ID = "after_rent_id"

        private const val EVENT_PHOTO_UPLOAD_REQUESTED = "rent_pcarrev_pan_pht_uploading_requested"
        private const val EVENT_PHOTO_UPLOAD_SUCCESS = "rent_pcarrev_pan_pht_uploading_succ"
    }
}
