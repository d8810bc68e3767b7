/*
 * A WorkManager job that uploads one rent-preparation photo, then stores it locally as a
 * LocalCarDefect. The record links the file path, this worker's id, the rent id and the returned
 * upload id. The input must hold a path to an existing file and a rent id, and a user id must be
 * stored, or the work fails without retry. The success event and output come only after both the
 * upload and the local update. A FileNotFoundException fails permanently with the path as output,
 * and any other exception retries the whole job.
 */
package eu.syvirel.app.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import io.appmetrica.analytics.impl.AnalyticsTracker
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.DefectRequestContract
import io.appmetrica.analytics.impl.FileStatusRepository
import io.appmetrica.analytics.impl.LocalCarDefect
import io.appmetrica.analytics.impl.RentEntity
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber

class UploadPhotoWorker(
    appContext: Context,
    parameters: WorkerParameters,
    private val uploadVisualDefectUseCase: FileStatusRepository,
    private val updateLocalCarDefectUseCase: DefectRequestContract,
    private val prefsAggregator: AppState,
    private val analyticsTracker: AnalyticsTracker
) : CoroutineWorker(appContext, parameters) {

    override suspend fun doWork(): Result {
        val filepath = inputData.getString(KEY_FILEPATH)
        val rentId = inputData.getString(KEY_RENT_ID)
        val userId = prefsAggregator.user.id
        if (filepath == null || !File(filepath).exists() || userId == null || rentId == null) return Result.failure()

        return try {
            analyticsTracker.logEvent(EVENT_PHOTO_UPLOAD_REQUESTED)

            // The upload is tagged with the user id checked above and the PREPARE rent status.
            val status = FileStatusRepository.Request(filepath, userId, RentEntity.RentStatus.PREPARE)
            val id = uploadVisualDefectUseCase.execute(status)

            // this.id is the worker's UUID, not the uploaded defect id
            val updateDefect = DefectRequestContract.Request(LocalCarDefect(filepath, this.id, rentId, id))
            // If this step throws, the upload has already completed, and the retry reruns doWork,
            // so it uploads the file again.
            updateLocalCarDefectUseCase.process(updateDefect)

            analyticsTracker.logEvent(EVENT_PHOTO_UPLOAD_SUCCESS)
            val outputData = Data.Builder().putString(KEY_ID, id).build()
            Result.success(outputData)
        } catch (e: FileNotFoundException) {
            Timber.d(e, "Failed to upload defect: file not found")
            val outputData = Data.Builder().putString(KEY_FILEPATH, filepath).build()
            Result.failure(outputData)
        } catch (e: Exception) {
            Timber.d(e, "Failed to upload defect")
            Result.retry()
        }
    }

    companion object {
        /**
         * These keys differ from the after-rent worker's keys, so input and output data built for
         * one worker cannot be read by the other.
         */
        const val KEY_FILEPATH = "filepath"
        const val KEY_RENT_ID = "rent_id"
        const val KEY_ID = "id"

        private const val EVENT_PHOTO_UPLOAD_REQUESTED = "rent_prep_pan_photo_uploading_requested"
        private const val EVENT_PHOTO_UPLOAD_SUCCESS = "rent_prep_pan_photo_uploading_succ"
    }
}
