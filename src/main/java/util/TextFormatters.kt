package util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import kotlinx.coroutines.flow.Flow
import textformat.TextFormatter

/** Text formatters of the app's screens. */
object TextFormatters {
    /** Links in [linkColorRes]; [textSizeSp] is the screens' small text size, kept for its callers. */
    fun create(context: Context, linkColorRes: Int, textSizeSp: Int, onLink: (String) -> Unit) =
        TextFormatter(ContextCompat.getColor(context, linkColorRes), onLink)
}

/** Collects this flow while [owner] is started. */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, action: (T) -> Unit) = LifecycleFlowCollector.collectWhileStarted(this, owner, action)
