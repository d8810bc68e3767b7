package extensions

import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import io.appmetrica.analytics.impl.PlateNumber
import io.appmetrica.analytics.impl.setStyledText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** A tap on the text copies it, in [scope]. */
fun TextView.onTextCopy(scope: CoroutineScope, copy: suspend () -> Unit) {
    setOnClickListener { scope.launch { copy() } }
}

/** The plate in the app's plate style; with bullets only its digits show. */
fun Chip.setPlateNumber(plateNumber: PlateNumber, useBullets: Boolean) = setStyledText(plateNumber, useBullets)
