package io.appmetrica.analytics.impl

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.skydoves.balloon.Balloon

object TooltipFactory {
    /** A tooltip with [text] for [fragment]'s views, or null when the fragment has no context. */
    @JvmStatic
    fun createTooltipBuilder(fragment: Fragment, @StringRes text: Int): Balloon.Builder? {
        val context = fragment.context ?: return null
        return Balloon.Builder(context).setText(context.getString(text)).setLifecycleOwner(fragment.viewLifecycleOwner)
    }
}
