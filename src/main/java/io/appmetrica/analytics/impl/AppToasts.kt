/*
 * Builds long toasts from an inflated custom layout, colouring the text and background from colour
 * resources and adding an optional start icon. The showText and showTextRes overloads turn a
 * Fragment into its context or a string resource into text, then hand off to createToast, which
 * each call inflates anew.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import eu.syvirel.app.databinding.ViewToastBinding

/** The app's toasts: a message on a coloured background. */
object AppToasts {

    @JvmStatic
    fun createToast(context: Context, @DrawableRes icon: Int, @ColorRes background: Int, @ColorRes textColor: Int, message: CharSequence): Toast {
        val vb = ViewToastBinding.inflate(LayoutInflater.from(context))
        vb.messageText.text = message
        vb.messageText.setTextColor(context.getColor(textColor))
        // An icon of 0 sets no drawable, and that is what showText passes.
        vb.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        vb.root.setBackgroundColor(context.getColor(background))
        // Setting a custom view on a Toast is deprecated in newer Android versions.
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            view = vb.root
            duration = Toast.LENGTH_LONG
        }
    }

    @JvmStatic
    fun showText(context: Context, style: ToastStyle, message: CharSequence?) {
        // A null message shows as an empty toast.
        createToast(context, 0, style.b, style.c, message ?: "").show()
    }

    @JvmStatic
    fun showText(fragment: Fragment, style: ToastStyle, message: CharSequence?) {
        // A fragment that is not attached has no context, so nothing is shown.
        showText(fragment.context ?: return, style, message)
    }

    @JvmStatic
    fun showTextRes(context: Context, style: ToastStyle, @StringRes message: Int) = showText(context, style, context.getString(message))

    @JvmStatic
    fun showTextRes(fragment: Fragment, style: ToastStyle, @StringRes message: Int) = showText(fragment, style, fragment.getString(message))
}
