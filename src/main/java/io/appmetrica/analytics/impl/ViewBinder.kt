/*
 * Finds a public static bind(View) method on the given class and calls it reflectively. A missing
 * method throws NoSuchMethodException at construction.
 */
package io.appmetrica.analytics.impl

import android.view.View
import java.lang.reflect.Method

class ViewBinder<G : Marker>(clazz: Class<G>) {

    val method: Method = clazz.getMethod("bind", View::class.java)

    fun bindView(view: View): G {
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, view) as G
    }
}
