package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The second camera's document frame (licence [QR0], passport [q] false with `u`): the outline the
 * document is put in. Its frame data (kept with the photo, handed on to the next side) is the
 * frame's height in pixels; 0 lets the view choose it.
 */
open class QR0(context: Context) : FrameLayout(context), FrameDataProvider {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var frameData = 0

    /** Whether the frame is the first side's: the second keeps the first side's size. */
    var captureEnabled = true

    /** Passport pages: the main page (true) or the registration page. */
    var u = true

    init {
        setWillNotDraw(false)
    }

    fun q(enabled: Boolean) {
        captureEnabled = enabled
    }

    fun p() = invalidate()

    fun setFrameData(data: Int) {
        frameData = data
        invalidate()
    }

    override fun getFrameData() = if (frameData > 0) frameData else (width * if (u) 0.63f else 1.4f).toInt()

    override fun onDraw(canvas: Canvas) {
        val top = (height - getFrameData()) / 2f
        canvas.drawRect(paint.strokeWidth, top, width - paint.strokeWidth, top + getFrameData(), paint)
    }
}

/**
 * The second camera's selfie view: follows the phone's accelerometer; the rotation listener gets
 * the Surface rotation the photo is taken in, and the block listener true while the phone lies too
 * flat for a selfie with the passport.
 */
class qR1(context: Context) : FrameLayout(context), SensorEventListener {
    private val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var blockListener: (Boolean) -> Unit = {}
    private var rotationListener: (Int) -> Unit = {}

    fun setBlockListener(listener: (Boolean) -> Unit) {
        blockListener = listener
    }

    fun setRotationListener(listener: (Int) -> Unit) {
        rotationListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onDetachedFromWindow() {
        sensors.unregisterListener(this)
        super.onDetachedFromWindow()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        blockListener(abs(z) > abs(x) + abs(y))
        rotationListener(if (abs(y) >= abs(x)) Surface.ROTATION_0 else if (x > 0) Surface.ROTATION_90 else Surface.ROTATION_270)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
