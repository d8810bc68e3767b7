/*
 * Provides a camera picker screen for photographing a document. It works like the selfie picker,
 * with two differences: it builds its view model as SNSPhotoDocumentPickerViewModel through a YM1
 * factory, and its screen kind is PickerScreen.Other. Each override returns a view found by id in
 * the layout that U0 returns, or that layout id itself. onCreate calls super, then passes the
 * activity to the view model's X.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import io.appmetrica.analytics.impl.DocumentPickerViewModel
import io.appmetrica.analytics.impl.CameraPickerActivityBase
import io.appmetrica.analytics.impl.SNSPhotoDocumentPickerViewModel
import io.appmetrica.analytics.impl.YM1
import io.appmetrica.analytics.impl.PickerScreen
import ru.belkacar.belkacar.R

internal class SNSPhotoDocumentPickerActivity : CameraPickerActivityBase() {

    /**
     * ViewModelLazy caches the instance in viewModelStore, so YM1 only runs when no
     * SNSPhotoDocumentPickerViewModel exists for this store yet.
     */
    private val iViewModel: ViewModelLazy<SNSPhotoDocumentPickerViewModel> = ViewModelLazy(
        SNSPhotoDocumentPickerViewModel::class,
        { viewModelStore },
        { YM1(this, e1(), intent.extras) }
    )

    override fun U0(): Int = R.layout.sns_activity_photo_document_picker

    override fun J1(): View? = findViewById(R.id.sns_progress)

    /**
     * Returns the same sns_progress view as J1.
     */
    override fun K1(): View? = findViewById(R.id.sns_progress)

    override fun y1(): CameraView? = findViewById(R.id.sns_camera)

    override fun C1(): View? = findViewById(R.id.sns_dark_overlay)

    override fun E1(): ViewGroup? = findViewById(R.id.sns_helper)

    override fun I1(): TextView? = findViewById(R.id.sns_helper_title)

    override fun F1(): TextView? = findViewById(R.id.sns_helper_brief)

    override fun G1(): TextView? = findViewById(R.id.sns_helper_details)

    override fun H1(): ViewGroup? = findViewById(R.id.sns_helper_details_frame)

    override fun N1(): View? = findViewById(R.id.sns_gallery)

    override fun L1(): View? = findViewById(R.id.sns_primary_button)

    override fun M1(): SNSToolbarView? = findViewById(R.id.sns_toolbar)

    private val screen: PickerScreen = PickerScreen.Other

    override fun d1(): PickerScreen = screen

    /**
     * The value is widened to DocumentPickerViewModel, which is the type the base class expects.
     */
    override fun m1(): DocumentPickerViewModel = iViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value here makes sure the view model exists before X receives the activity.
        iViewModel.value.X(this)
    }

}
