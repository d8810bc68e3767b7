package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** The location-correction banner's texts: a title, b content, c confirm button, d article button, e article address. */
data class jK0(val a: String, val b: String, val c: String, val d: String, val e: String) : NavArgs {

    fun a(): Bundle = Bundle().apply {
        putString("title", a)
        putString("content", b)
        putString("confirm_button_text", c)
        putString("article_button_text", d)
        putString("article_button_url", e)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = jK0(
            bundle.getString("title")!!,
            bundle.getString("content")!!,
            bundle.getString("confirm_button_text")!!,
            bundle.getString("article_button_text")!!,
            bundle.getString("article_button_url")!!,
        )
    }
}
