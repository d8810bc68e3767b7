/*
 * Runs one of several fixed UI actions, or an SVG decode, chosen by the index given at
 * construction, with each branch casting the stored receiver to the type that branch expects.
 * Branches 0 to 2 and the fallback act on fragments or their view models and return Unit. Branch 3
 * renders an SVG into a bitmap and returns it wrapped in a drawable. Callers must pair the index
 * with a receiver of the matching type, or the cast in invoke throws ClassCastException.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.parking.CoolButtonCoroutine
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.WaitingForApproveDialogFragment
import eu.syvirel.app.ui.streamcapture.CameraUsagePermittedContinuation
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

/**
 * Holds an action index and its receiver so the pair can be passed around as a plain function and
 * run later.
 */
class ActionCallable : () -> Any? {

    private val caseIndex : Int
    private val receiver : Any

    constructor(caseIndex: Int, receiver: Any) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    override fun invoke(): Any? {
        return when(caseIndex) {
            // Branch 0 posts the button event every time, but starts CoolButtonCoroutine on the
            // main dispatcher only when there is no parking result yet and neither loading nor
            // preparing is true. A null flag counts as not set.
            0 -> with(receiver as RentParkingFragment) {
                val model = viewModel
                model.events.post(PrepareEngineButtonClickEvent(false))
                if (model.parkingResult.value == null) {
                    val value = model.isLoading.value
                    if (value != true && model.isPreparing.value != true) {
                        model.viewModelScope.launch(Dispatchers.Main, block = CoolButtonCoroutine(model))
                    }
                }
                Unit
            }
            // Reports the finish button click before opening the photo picker through the
            // fragment's launcher.
            1 -> with(receiver as RentPrepareFragment) {
                viewModel.analytics.report("rent_prep_pan_finish_btn_clk")
                PhotoPicker.launch(this, photoLauncher)
                Unit
            }
            // Hides the small progress panel, then continues the camera flow in the view model's
            // scope.
            2 -> with(receiver as StreamCaptureFragment) {
                ViewAnimations.hide(binding.progressSmallPanel)
                val model = viewModel
                model.viewModelScope.launch(block = CameraUsagePermittedContinuation(model))
                Unit
            }
            3 -> with(receiver as SvgRequest) {
                // Branch 3 reads the whole byte source into an SVG document and closes the source
                // even if parsing throws; a document without a root element is rejected.
                val et = source.byteSource().use { SVG.getFromInputStream(it.inputStream()) }
                val root = et.documentRoot
                if (root == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                val box = root.viewBox
                val f = if (box != null) RectF(box.minX, box.minY, box.maxX(), box.maxY()) else null
                // The intrinsic size comes from the viewBox only when useViewBox is set and a
                // viewBox exists; otherwise it comes from the document box.
                val originalSize = if (useViewBox && f != null) {
                    f.width() to f.height()
                } else {
                    if (et.documentRoot == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    val width = et.documentBox().width
                    if (et.documentRoot == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width to et.documentBox().height
                }
                // With an empty requested size, the intrinsic size is used, and any non-positive
                // side falls back to 512, so a 0x300 document becomes 512x300.
                val o = if (options.size == ImageRequestSize.EMPTY) {
                    val f2 = if (originalSize.second > 0.0f) originalSize.second else 512.0f
                    (if (originalSize.first > 0.0f) originalSize.first else 512.0f) to f2
                } else {
                    DimensionUtils2.resolveValue(options.size.width, options.scale).toFloat() to DimensionUtils2.resolveValue(options.size.height, options.scale).toFloat()
                }
                val i: Int
                val i2: Int
                // When both intrinsic sides are positive, a single factor keeps the aspect ratio.
                // For a 100x50 document and a 200x200 target, the ratios are 2 and 4: ordinal 0
                // takes 4 and gives 400x200, ordinal 1 takes 2 and gives 200x100, and the products
                // are truncated.
                if (originalSize.first > 0.0f && originalSize.second > 0.0f) {
                    val scale = o.first / originalSize.first to o.second / originalSize.second
                    val b = when (options.scale.ordinal) {
                        0 -> kotlin.math.max(scale.first, scale.second)
                        1 -> kotlin.math.min(scale.first, scale.second)
                        else -> throw IllegalStateFailure(0)
                    }
                    i = (b * originalSize.first).toInt()
                    i2 = (b * originalSize.second).toInt()
                } else {
                    i = MathUtils.roundToInt(o.first)
                    i2 = MathUtils.roundToInt(o.second)
                }
                // Without a viewBox, one is set to the intrinsic size so the content scales to the
                // bitmap instead of drawing at its natural size.
                if (f == null && originalSize.first > 0.0f && originalSize.second > 0.0f) {
                    val viewBox2 = et.documentRoot
                    if (viewBox2 == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    } else {
                        viewBox2.viewBox = SVG.Box(0.0f, 0.0f, originalSize.first, originalSize.second)
                    }
                }
                val viewBox3 = et.documentRoot
                if (viewBox3 == null) {
                    throw IllegalArgumentException("SVG document is empty")
                } else {
                    // Setting width and height to 100% makes the root fill whatever canvas it is
                    // rendered into.
                    viewBox3.width = SvgLengthParser.parseLength("100%")
                    val viewBox4 = et.documentRoot
                    if (viewBox4 == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    } else {
                        viewBox4.height = SvgLengthParser.parseLength("100%")
                        // A software Canvas cannot draw into a hardware bitmap, so a hardware or
                        // missing config becomes ARGB_8888.
                        val config = options.config?.takeUnless { it == Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888
                        val createBitmap = Bitmap.createBitmap(i, i2, config)
                        // Optional CSS passed under the coil#css parameter is applied to the
                        // render; without it, rendering uses no extra options.
                        val css = options.parameters.entries["coil#css"]
                        et.renderToCanvas(Canvas(createBitmap), css?.value?.let { RenderOptions().css(it) })
                        DrawableWithFlag(BitmapDrawable(options.context.resources, createBitmap), true)
                    }
                }
            }
            else -> with(receiver as WaitingForApproveDialogFragment) { dismiss() }
        }
    }
}
