/*
 * A dialog fragment that uses its own layout and theme and adjusts the system bars of its window.
 * The theme is set in onCreate, the layout replaces the default view in onCreateView, and the bar
 * settings are applied in onStart, once the dialog's window exists. A zero layout or theme id
 * keeps what AppCompatDialogFragment would use by default.
 */
package io.appmetrica.analytics.impl

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A dialog fragment with its own layout and theme. The flags make the status bar or the navigation
 * bar semi-transparent, or the navigation bar flat (transparent).
 */
open class BaseDialogFragment(
    @LayoutRes private val layoutId: Int = 0,
    @StyleRes private val themeId: Int = 0,
    private val semiTransparentStatusBar: Boolean = false,
    private val semiTransparentNavBar: Boolean = false,
    private val flatNavBar: Boolean = false,
) : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it has to run in onCreate; 0
        // keeps the inherited theme.
        if (themeId != 0) setStyle(STYLE_NORMAL, themeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId != 0) inflater.inflate(layoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()
        // With no dialog or no window, for example when the fragment is not shown as a dialog, the
        // bar settings are skipped.
        val window = dialog?.window ?: return
        if (semiTransparentStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (semiTransparentNavBar) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        if (flatNavBar) window.navigationBarColor = Color.TRANSPARENT
    }
}
