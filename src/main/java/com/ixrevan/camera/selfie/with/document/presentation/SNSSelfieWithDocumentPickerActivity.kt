/*
 * Provides a camera picker screen for a selfie with a document. Each override returns a view found
 * by id in the layout that U0 returns, or that layout id itself. The view model comes from
 * ViewModelLazy, which reads the activity's viewModelStore and uses a ZN1 factory made from this
 * activity, e1() and the intent extras. onCreate calls super first and then hands the activity to
 * the view model's X.
 */
package com.ixrevan.camera.selfie.with.document.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import io.appmetrica.analytics.impl.DocumentPickerViewModel
import io.appmetrica.analytics.impl.CameraPickerActivityBase
import io.appmetrica.analytics.impl.YN1
import io.appmetrica.analytics.impl.ZN1
import io.appmetrica.analytics.impl.PickerScreen
import ru.belkacar.belkacar.R

internal class SNSSelfieWithDocumentPickerActivity : CameraPickerActivityBase() {

    /**
     * The factory lambda only runs when the store has no YN1 yet, so a recreated activity gets the
     * instance already held in viewModelStore.
     */
    private val iViewModel: ViewModelLazy<YN1> = ViewModelLazy(
        YN1::class,
        { viewModelStore },
        { ZN1(this, e1(), intent.extras) }
    )

    override fun U0(): Int = R.layout.sns_activity_selfie_with_document_picker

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

    /**
     * This is fixed at CameraScreen, while the photo picker uses Other.
     */
    private val screen: PickerScreen = PickerScreen.CameraScreen

    override fun d1(): PickerScreen = screen

    override fun m1(): DocumentPickerViewModel = iViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value here creates or fetches the view model during onCreate instead of waiting
        // for the first later access.
        iViewModel.value.X(this)
    }

}
