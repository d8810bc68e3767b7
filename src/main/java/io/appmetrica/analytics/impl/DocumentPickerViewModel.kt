package io.appmetrica.analytics.impl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.data.model.DocumentPickerResult
import java.io.File
import model.DocumentSide
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.presentation.screen.CBRAppActivity

/**
 * Base view model of the document pickers: keeps the picture taken in the app's cache and hands
 * it back to the SDK host as a DocumentPickerResult.
 */
abstract class DocumentPickerViewModel(protected val locator: ServiceLocator, protected val extras: Bundle?) : ViewModel() {

    private var activity: CameraPickerActivityBase? = null

    val documentType: String
        get() = extras?.getString(CBRAppActivity.EXTRA_DOCUMENT_TYPE) ?: defaultType()

    protected abstract fun defaultType(): String

    open fun side(): DocumentSide? = null

    abstract fun helperTitleKey(): String

    /** Attaches the screen that shows this model; it is released when the screen goes. */
    fun X(activity: CameraPickerActivityBase) {
        this.activity = activity
    }

    /** A camera frame; true when the picture should be taken now. */
    open fun onFrame(frame: Bitmap): Boolean = false

    open fun onPictureTaken(jpeg: ByteArray) = deliver(jpeg)

    protected fun deliver(jpeg: ByteArray) {
        val screen = activity ?: return
        val file = File(screen.cacheDir, "sns_${documentType.lowercase()}_${System.currentTimeMillis()}.jpg")
        file.writeBytes(jpeg)
        val result = DocumentPickerResult(document = file, raw = file, type = documentType, side = side())
        screen.setResult(Activity.RESULT_OK, Intent().putExtra(CBRAppActivity.EXTRA_RESULT, result))
        screen.finish()
    }

    override fun onCleared() {
        activity = null
    }
}
