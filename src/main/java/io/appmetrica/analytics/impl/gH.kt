package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.core.os.bundleOf

object gH {
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
