/*
 * Compresses a liveness frame to a JPEG in the cache directory, uploads it as the applicant's
 * SELFIE document, and turns the outcome into a liveness result. IO errors come back as Failed.
 * HTTP errors and a null upload result count as a failed verification. The temporary file is
 * deleted whether the upload succeeds or throws.
 */
package ru.fendatia.cbr.prooface.network

import android.graphics.Bitmap
import com.ixrevan.sns.core.data.model.SNSLivenessResult
import java.io.File
import liveness.SNSLivenessReason
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.source.applicant.ApplicantApi
import ru.fendatia.cbr.prooface.data.CameraFrame

/** Sends the face of a liveness check as the applicant's selfie. */
class Liveness3dFaceRepository(
    private val api: ApplicantApi,
    private val applicantId: () -> String,
    private val cacheDir: File,
) {
    sealed class LivenessRepositoryResult {
        data class Finished(val livenessResult: SNSLivenessResult.FaceDetection) : LivenessRepositoryResult()
        data class Failed(val error: Throwable) : LivenessRepositoryResult()
    }

    /**
     * Exceptions other than IOException and HttpException are not caught here and reach the
     * caller.
     */
    suspend fun check(frame: CameraFrame): LivenessRepositoryResult = try {
        // The millisecond timestamp gives each attempt its own file name.
        val file = File(cacheDir, "sns_liveness_${System.currentTimeMillis()}.jpg")
        val sent = try {
            file.outputStream().use { frame.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            api.uploadFile(applicantId(), "RUS", file, SELFIE, idDocSetType = DocumentType(SELFIE))
        } finally {
            file.delete()
        }
        // Only a non-null upload result counts as Completed.
        val reason = if (sent != null) SNSLivenessReason.Completed else SNSLivenessReason.VerificationFailed
        LivenessRepositoryResult.Finished(SNSLivenessResult.FaceDetection(reason))
    } catch (e: java.io.IOException) {
        LivenessRepositoryResult.Failed(e)
    } catch (e: retrofit2.HttpException) {
        LivenessRepositoryResult.Finished(SNSLivenessResult.FaceDetection(SNSLivenessReason.VerificationFailed))
    }

    companion object {
        const val SELFIE = "SELFIE"
    }
}
