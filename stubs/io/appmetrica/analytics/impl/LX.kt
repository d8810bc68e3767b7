// Stand-in kind: appcompat's ContextThemeWrapper under its short name.
package io.appmetrica.analytics.impl

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

class LX(base: Context?, themeResId: Int) : ContextThemeWrapper(base, themeResId)
