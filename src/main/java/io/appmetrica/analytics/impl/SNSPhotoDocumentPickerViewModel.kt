/*
 * Gives the document camera screens their view models. The front-side identity model passes frames
 * and taken pictures to a camera helper. The selfie model only sets its type and title key. Each
 * model has its own ViewModelProvider factory, and each factory builds only its own model,
 * whatever class is asked.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import ru.fendatia.cbr.camera.photo.presentation.document.CBRPhotoDocumentPickerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import model.DocumentSide
import ru.fendatia.cbr.core.ServiceLocator

/** The document photo picker's model: one side of an identity document. */
class SNSPhotoDocumentPickerViewModel(locator: ServiceLocator, extras: Bundle?) : DocumentPickerViewModel(locator, extras) {
    /**
     * The helper runs in viewModelScope and is started as soon as the model is built.
     */
    private val camera = CBRPhotoDocumentPickerViewModel(viewModelScope).also { it.start() }

    /**
     * The helper's Boolean answer for the frame is passed on as it is.
     */
    override fun onFrame(frame: Bitmap): Boolean = camera.onFrame(frame)

    /**
     * Only the first side the helper reports is delivered; an empty list makes first() throw.
     */
    override fun onPictureTaken(jpeg: ByteArray) = camera.onPictureTaken(jpeg) { sides -> deliver(sides.first()) }

    override fun defaultType(): String = "IDENTITY"
    override fun side(): DocumentSide = DocumentSide.FRONT
    override fun helperTitleKey(): String = "sns_step_IDENTITY_frontSide_title"
}

class YM1(private val activity: CameraPickerActivityBase, private val locator: ServiceLocator, private val extras: Bundle?) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass, and the cast is unchecked, so this factory suits only this
     * model's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SNSPhotoDocumentPickerViewModel(locator, extras) as T
}

/** The selfie picker's model: a selfie with the document held beside the face. */
class YN1(locator: ServiceLocator, extras: Bundle?) : DocumentPickerViewModel(locator, extras) {
    /**
     * The selfie model adds no frame or picture handling of its own.
     */
    override fun defaultType(): String = "SELFIE"
    override fun helperTitleKey(): String = "sns_step_SELFIE_selfie_title"
}

class ZN1(private val activity: CameraPickerActivityBase, private val locator: ServiceLocator, private val extras: Bundle?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = YN1(locator, extras) as T
}
