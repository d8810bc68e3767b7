/*
 * Builds and shows the app's toasts. createToast inflates the toast layout, sets the message and a
 * start icon, tints the icon, and pins the toast to the top at full width for the long duration.
 * The two show methods take the icon and tint from a ToastType, format or take the text, and build
 * the toast on the activity's UI thread.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import eu.syvirel.app.databinding.ViewToastBinding
import ru.belkacar.belkacar.R

object ToastMessages {

    fun createToast(
        context: Context,
        iconRes: Int,
        colorAttrRes: Int?,
        colorRes: Int?,
        message: String
    ): Toast {
        val toast = Toast(context)

        // The themed clone makes the layout resolve its attributes against
        // AppTheme_DayNight_Default, whatever theme context carries.
        val layoutInflater = LayoutInflater.from(context).cloneInContext(
            ContextThemeWrapper(
                context,
                R.style.AppTheme_DayNight_Default
            )
        )
        val binding = ViewToastBinding.inflate(layoutInflater, null, false)

        binding.messageText.text = message
        binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)

        // A theme attribute wins over a colour resource, and an attribute the theme lacks yields
        // 0. With neither set, the icon keeps its own colours.
        val color = when {
            colorAttrRes != null -> MaterialColors.getColor(
                context,
                colorAttrRes, 0
            )
            colorRes != null -> context.resources.getColor(
                colorRes,
                null
            )
            else -> null
        }

        color?.let {
            binding.messageText.compoundDrawableTintList = ColorStateList.valueOf(it)
        }

        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.view = binding.root
        toast.duration = Toast.LENGTH_LONG

        return toast
    }

    fun showTextRes(fragment: Fragment, config: ToastType, resId: Int, vararg args: Any) {
        // Nothing is shown when the fragment has no activity. requireContext runs later on the UI
        // thread and throws if the fragment has been detached by then.
        fragment.activity?.runOnUiThread {
            createToast(
                fragment.requireContext(),
                config.a,
                config.b,
                config.c,
                fragment.getString(resId, *args)
            ).show()
        }
    }

    fun runOnUiThreadWithMessage(
        fragment: Fragment,
        config: ToastType,
        message: String
    ) {
        // Same as showTextRes, except the text is already a string.
        fragment.activity?.runOnUiThread {
            createToast(
                fragment.requireContext(),
                config.a,
                config.b,
                config.c,
                message
            ).show()
        }
    }
}
