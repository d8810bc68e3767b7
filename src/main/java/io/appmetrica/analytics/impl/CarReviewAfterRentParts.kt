package io.appmetrica.analytics.impl

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import coil.load
import kotlinx.coroutines.flow.Flow

/** The rent screen's finish buttons, heard by the after-rent review. */
interface FinishRentListener {
    fun onFinishWithPhotos()
    fun onFinishWithoutPhoto()
}

/** Loads a panel's items in the rent screen, then tells the panel. */
interface ItemLoader {
    fun loadItems(items: List<*>, limit: Boolean, stateKey: String, onSuccess: (Any?) -> Unit)
}

/** The rent screen's sheet, set up by the panel it holds. */
interface ViewOptionsHost {
    fun setParent(options: ViewOptions.Values)
}

object ViewOptions {
    sealed class Values {
        /** The sheet as the rent's panels have it by default. */
        class Default : Values()
    }
}

/** Collects this flow for as long as [owner]'s view is started. */
fun <T> Flow<T>.collect(owner: LifecycleOwner, action: suspend (T) -> Unit) = collectWithLifecycle(owner, action)

/** Runs [action] after [delayMs] in the lifecycle of the screen that holds this view: not once that screen's view is gone. */
fun View.launchOnLifecycle(delayMs: Long, action: () -> Unit) {
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        delay(delayMs)
        action()
    }
}

/** A short vibration: a success, or a failure (longer). */
fun vibrateDevice(context: Context, success: Boolean) {
    context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(if (success) 50L else 200L, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun ImageView.loadImage(url: String) = load(url)
