// Library bridge: the markdown renderer under the short name that the screens use, handing on to
// the served Markwon library.
package io.appmetrica.analytics.impl

import android.content.Context
import io.noties.markwon.Markwon

class tP0(context: Context) {
    val markwon: Markwon = Markwon.create(context)
}
