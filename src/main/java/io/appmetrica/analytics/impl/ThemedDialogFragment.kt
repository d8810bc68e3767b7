package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment with its layout and theme; [cancelable] decides whether back or a tap outside
 * closes it. The other two flags are not read.
 */
abstract class ThemedDialogFragment(
    @LayoutRes layoutId: Int,
    @StyleRes private val themeId: Int,
    private val cancelable: Boolean,
    b: Boolean,
    c: Boolean,
) : DialogFragment(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, themeId)
        isCancelable = cancelable
    }
}
