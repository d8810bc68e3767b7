package infoscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

/** The base of the screens with a view [V] and its presenter [P]. */
abstract class BaseMvpActivity<V, P> : AppCompatActivity() {
    open fun isToolbarVisible(): Boolean = false
}

/** The info screen's presenter. */
class InfoPresenter

/** What the info screen does for its actions. */
interface InfoView {
    fun openPayments()
    fun callSupport()
    fun showRadar()
    fun onConfirm()
    fun startRent()
    fun finishRent()
    fun retry()
    fun close()
    fun openAppSettings()
}

/** Reads a serializable extra. */
object SerializableExtras {
    @Suppress("DEPRECATION")
    fun read(extras: Bundle, key: String): Serializable? = extras.getSerializable(key)
}
