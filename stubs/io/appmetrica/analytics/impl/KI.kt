// Stand-in kind: the view-binding library's ViewBindings.findChildViewById under its short name,
// which the generated binding classes call.
package io.appmetrica.analytics.impl

import android.view.View
import androidx.viewbinding.ViewBindings

class KI {
    companion object {
        @JvmStatic
        fun <T : View> d(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
    }
}
