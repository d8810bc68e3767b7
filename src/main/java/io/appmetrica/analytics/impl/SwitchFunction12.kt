/*
 * A one-argument function whose case is picked by switchingId, with one shared instance per case:
 * Unit for 0, a View's NavigationController for 1, and a ScheduledWork's kind name otherwise.
 */
package io.appmetrica.analytics.impl

import android.view.View
import java.lang.ref.WeakReference
import kotlin.Unit
import kotlin.jvm.functions.Function1
import ru.belkacar.belkacar.R

class SwitchFunction12(arity: Int, val switchingId: Int): LambdaBase(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val UNIT_FUNCTION = SwitchFunction12(1, 0)
        @JvmField
        val NAV_TAG_LOOKUP = SwitchFunction12(1, 1)
        @JvmField
        val PERIODIC_NAME = SwitchFunction12(1, 2)
    }
    override fun invoke(p1: Any?): Any? {
        when(switchingId) {
            0 -> {
                return Unit
            }
            1 -> {
                val tag = (p1 as View).getTag(R.id.nav_controller_view_tag)
                // The tag may hold the controller directly or inside a WeakReference, which yields
                // null once cleared; any other tag type gives null.
                return if (tag is WeakReference<*>) {
                    tag.get() as NavigationController?
                } else tag as? NavigationController
            }
            else -> {
                return if ((p1 as ScheduledWork).isPeriodic) "Periodic" else "OneTime"
            }
        }
    }
}
