/*
 * Runs one of four actions on b, chosen by a_6, casting b to the type that branch expects. Code 0
 * shifts the fragment's overlay by the panel height and then re-lays it out. Code 1 pulls the
 * picker wheels back to the limit date m. Code 2 notifies a cancel listener while holding a lock.
 * Any other code copies j into e.
 */
package io.appmetrica.analytics.impl

import androidx.constraintlayout.widget.ConstraintLayout
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment

class ig0(
    val a_6: Int,
    val b: Any,
) : Runnable {

    /**
     * The layout argument is unused; this constructor always selects branch 0 with the fragment as
     * b.
     */
    constructor(layout: ConstraintLayout, fragment: FixPackageFragment) : this(0, fragment)

    override fun run() {
        when (a_6) {
            0 -> {
                // If b does not match the cast for its code, the run fails with
                // ClassCastException.
                val fragment = b as FixPackageFragment
                fragment.overlay?.d(BottomSheetMover.a.g(0), offsetY = fragment.requireBinding().panel.height)
                fragment.updateLayout()
            }
            1 -> {
                val picker = b as SingleDateAndTimePicker
                // When m is null there is no upper limit, so the selection is left unchanged.
                if (picker.m != null) {
                    val date = picker.date
                    // Move every wheel back once the selection is past the upper date limit
                    if (picker.a.a(date).after(picker.a.a(picker.m))) {
                        for (wheel in picker.i as ArrayList<com.github.florent37.singledateandtimepicker.widget.a>) {
                            wheel.p(wheel.g(picker.m))
                        }
                    }
                }
            }
            // The listener is read and called while holding c, so it runs under the same lock as
            // other users of c.
            2 -> synchronized((b as ft2).c) {
                val listener = (b as ft2).d as H01?
                listener?.onCanceled()
            }
            else -> {
                // Reached for every code other than 0, 1 and 2.
                val target = b as jC2
                target.e = target.j
            }
        }
    }
}
