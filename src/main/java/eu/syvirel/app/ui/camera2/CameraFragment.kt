package eu.syvirel.app.ui.camera2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.camera.lifecycle.b
import androidx.core.view.children

import eu.syvirel.app.databinding.FragmentCameraBinding

import io.appmetrica.analytics.impl.AF0
import io.appmetrica.analytics.impl.AR0
import io.appmetrica.analytics.impl.Bj1
import io.appmetrica.analytics.impl.Db0
import io.appmetrica.analytics.impl.Eb0
import io.appmetrica.analytics.impl.HA0
import io.appmetrica.analytics.impl.OX
import io.appmetrica.analytics.impl.P10
import io.appmetrica.analytics.impl.QR0
import io.appmetrica.analytics.impl.Qu2
import io.appmetrica.analytics.impl.SI0
import io.appmetrica.analytics.impl.UN
import io.appmetrica.analytics.impl.Un0
import io.appmetrica.analytics.impl.V10
import io.appmetrica.analytics.impl.Xk1
import io.appmetrica.analytics.impl.fl1
import io.appmetrica.analytics.impl.gi2
import io.appmetrica.analytics.impl.n52
import io.appmetrica.analytics.impl.oL
import io.appmetrica.analytics.impl.qR1
import io.appmetrica.analytics.impl.rK
import io.appmetrica.analytics.impl.sh0
import io.appmetrica.analytics.impl.tr0
import io.appmetrica.analytics.impl.vp0
import io.appmetrica.analytics.impl.yq1
import io.appmetrica.analytics.impl.yr0
import io.appmetrica.analytics.impl.zN

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.Parcelize

import ru.belkacar.belkacar.R

class CameraFragment : HA0(R.layout.fragment_camera, true) {
    val vb by vp0.N(this, FragmentCameraBinding::class.java)

    // View model scoped to the camera navigation graph
    val viewModel: CameraViewModel by run {
        val backStackEntry = AR0.b { n52.w(this).f(R.id.camera_flow) }
        tr0.b(
            this,
            CameraViewModel::class,
            { backStackEntry.value.viewModelStore },
            { backStackEntry.value.defaultViewModelCreationExtras },
            { backStackEntry.value.l }
        )
    }
    var imageCapture: AF0? = null
    var cameraControl: oL? = null
    var cameraProvider: b? = null
    var preview: yq1? = null
    var cameraSelector: zN = zN.c
    val permissionListener = fl1().apply {
        a = { gi2.d(vb.permissionPlaceholder) }
        b = { gi2.g(vb.permissionPlaceholder) }
        c = { n52.w(this@CameraFragment).n() }
    }

    override fun c2(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater applies this style to the fragment's own views without changing the
        // host's inflater.
        val contextThemeWrapper = V10(I1(), R.style.AppTheme_DayNight_Colored_Black)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.c2(localInflater, container, savedInstanceState)
    }

    override fun k2() {
        super.k2()

        // Re-syncs the button with the torch state on resume; only 1 selects it, and a null state
        // (no camera yet) leaves it off.
        binding@ vb.flashButton.isSelected = cameraControl?.b()?.h()?.value == 1
    }

    override fun o2(view: View, savedInstanceState: Bundle?) {
        // Registered before the rationale dialog below is shown, so that dialog's result under
        // this key reaches permissionListener.
        N1().e0(PERMISSIONS_REQUEST_KEY, this, permissionListener)

        Xk1.a.a(R.string.rent_rationale_dialog_camera_message, 13).H2(N1(), null)

        b.b(v2()).apply {
            a(rK(this@CameraFragment, 18, this), P10.c(v2()))
        }

        Qu2.n(vb.title) { SI0.b(it, false, false, true, TitleStyle.INSTANCE, 251) }
        Qu2.n(vb.subtitle) { SI0.b(it, false, true, false, SubtitleStyle.INSTANCE, 253) }

        viewModel.title.observe(R1()) { vb.title.text = it }
        Un0.b(viewModel.events, R1()) { event ->
            if (event == CameraViewModel.Event.Confirm) {
                n52.w(this@CameraFragment).l(R.id.action_camera_to_confirm, Bundle())
            }
        }

        viewModel.state.observe(R1()) { state ->
            vb.frameContainer.removeAllViews()

            // Shown again on every state because the selfie branch hides it; otherwise that would
            // carry over to the next document type.
            gi2.g(vb.captureButton)
            gi2.h(vb.flashButton, !state.documentType.selfieRequired)

            // Switch the lens and rebind the camera only when the selector changes
            if (state.documentType.selfieRequired) {
                if (zN.b != cameraSelector) {
                    cameraSelector = zN.b
                    b.b(v2()).apply {
                        a(rK(this@CameraFragment, 18, this), P10.c(v2()))
                    }
                }
            } else if (zN.c != cameraSelector) {
                cameraSelector = zN.c
                b.b(v2()).apply {
                    a(rK(this@CameraFragment, 18, this), P10.c(v2()))
                }
            }

            // Exhaustive over DocumentType, so a new type will not compile without a branch here.
            // Types mapped to a bare FrameLayout have no frame data, so capture falls back to 0.
            val frame = when (state.documentType) {
                DocumentType.LICENSE_FRONT -> QR0(v2()).also {
                    it.q(true)
                    it.setFrameData(0)
                }
                DocumentType.LICENSE_BACK -> QR0(v2()).also {
                    it.q(false)
                    it.setFrameData(state.frameData)
                }
                DocumentType.PASSPORT_MAIN -> Bj1(v2()).apply {
                    u = true
                    p()
                    setFrameData(0)
                }
                DocumentType.PASSPORT_REGISTRATION -> Bj1(v2()).apply {
                    u = false
                    p()
                    setFrameData(state.frameData)
                }
                DocumentType.PASSPORT_SELFIE -> qR1(v2()).also {
                    gi2.d(vb.captureButton)
                    it.setBlockListener(SelfieBlockListener(this))
                    it.setRotationListener(SelfieRotationListener(this))
                }
                DocumentType.DOCUMENTS_REQUEST,
                DocumentType.DOCUMENTS_REQUEST_SELFIE,
                DocumentType.OTHER -> FrameLayout(v2())
            }

            vb.frameContainer.addView(frame)
        }

        gi2.j(vb.captureButton, OX.C(this), 500L, null, {
            val imageCapture = imageCapture ?: return@j
            // After the state observer has run, this is the frame for the current document type.
            val frame = vb.frameContainer.children.first()
            val frameData = (frame as? yr0)?.getFrameData() ?: 0
            val viewModel = viewModel
            // Locale.US keeps the digits ASCII whatever the device locale. The millisecond field
            // keeps names distinct for captures within the same second.
            val fileName = SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION
            val photoFile = File(t2().filesDir, fileName)

            // Set before capture starts so the loading observer swaps the capture button for the
            // progress view.
            viewModel.mutableLoading.postValue(true)
            val metadata = AF0.d()
                .also { it.a = false }
            val options = AF0.g(photoFile, metadata)

            imageCapture.G(options, (Eb0.a as? sh0)?.W0() ?: Db0(Eb0.a), UN(viewModel, photoFile, frameData))
        }, 12)
        gi2.j(vb.closeButton, OX.C(this), 500L, null, {
            n52.w(this).n()
        }, 12)
        gi2.j(vb.flashButton, OX.C(this), 500L, null, {
            // Torch state 0 means off, so a click turns it on
            val state = cameraControl?.b()?.h()?.value
            // Any state other than 0, including null, turns the torch off and deselects the
            // button.
            cameraControl?.a()?.c(state == 0)
            vb.flashButton.isSelected = state == 0
        }, 12)

        viewModel.loading.observe(R1()) { loading ->
            loading ?: return@observe
            if (loading) {
                gi2.g(vb.progress)
                gi2.e(vb.captureButton)
            } else {
                gi2.d(vb.progress)
                gi2.g(vb.captureButton)
            }
        }
    }

    @Parcelize
    @Keep
    data class PhotoRequest(
        val type: DocumentType,
        val photoInstructions: String? = null,
        val checkInstructions: String? = null
    ) : Parcelable
    @Parcelize
    @Keep
    data class PhotoResult(
        val type: DocumentType,
        val path: String
    ) : Parcelable

    /**
     * selfieRequired picks zN.b over zN.c as the camera selector and controls the flash button's
     * visibility.
     */
    enum class DocumentType(val selfieRequired: Boolean) {
        LICENSE_FRONT(false),
        LICENSE_BACK(false),
        PASSPORT_MAIN(false),
        PASSPORT_REGISTRATION(false),
        PASSPORT_SELFIE(true),
        DOCUMENTS_REQUEST(false),
        DOCUMENTS_REQUEST_SELFIE(true),
        OTHER(false)
    }

    private companion object {
        const val PERMISSIONS_REQUEST_KEY = "PERMISSIONS_REQUEST_KEY"
        const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"
    }
}
