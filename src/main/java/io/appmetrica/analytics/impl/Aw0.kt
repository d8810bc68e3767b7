/*
 * Runs a no-argument action chosen by l. Case 0 restores alpha on h, hides j and shows m of a yw0.
 * Case 1 calls b() on a dispatcher, and any other value calls a.a() on a PX1.
 */
package io.appmetrica.analytics.impl

import android.view.View
import androidx.activity.OnBackPressedDispatcher

public class Aw0(
    @JvmField val l: Int,
    @JvmField val m: Any
) : YF0(0), Function0<Unit> {
    override fun invoke() {
        when (l) {
            0 -> {
                with(m as yw0) {
                    h.setAlpha(1f)
                    j.visibility = View.GONE
                    m.visibility = View.VISIBLE
                }
            }
            1 -> (m as OnBackPressedDispatcher).b()
            else -> (m as PX1).a.a()
        }
    }
}
