/*
 * A Runnable with two behaviours chosen by a stage number fixed at construction. Stage 0 runs a
 * car-image animation step, and stage 1 hands a queued entry to a service. The three untyped
 * fields are cast back in run() according to the stage, so each constructor's argument order must
 * match those casts.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup

class DeferredActionRunnable private constructor(
    private val stage: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Runnable {

    /**
     * Stores the entry first, the target second and the holder third, which is the order the
     * non-zero branch casts them back in.
     */
    constructor(holder: ServiceHolder, entry: QueuedEntry, target: EntryTarget) : this(1, entry, target, holder)

    constructor(group: ViewGroup, animator: CarImageAnimator, action: AnimationAction, margins: IntArray) : this(0, animator, action, margins)

    override fun run() {
        when (stage) {
            0 -> {
                val animator = first as CarImageAnimator
                animator.carImage?.let { it.postDelayed(HideViewRunnable(it), 50L) }
                // The transition starts before the margin and size changes below, so those changes
                // are what it animates; its end action wraps this runnable.
                TransitionLauncher.begin(animator.containerParent, animator.createTransition(ResetAndInvokeAction(this)))
                DescriptorBuilder2.setMargins(animator.container, 0, 0, 0, 0)
                DescriptorBuilder2.setLayoutSize(animator.container, -1, -1)
                DescriptorBuilder2.setMargins(animator.snapshotView, 0, 0, 0, 0)
                DescriptorBuilder2.setLayoutSize(animator.snapshotView, -1, -1)
                val viewGroup = animator.containerParent
                val margins = third as IntArray
                DescriptorBuilder2.setMargins(viewGroup, margins[0], margins[1], margins[2], margins[3])
                animator.container.requestLayout()
            }
            else -> {
                val holder = third as ServiceHolder
                // The service's checkState runs before the entry's source is read.
                holder.service.checkState()
                val entry = first as QueuedEntry
                val current = entry.source.current()
                val target = second as EntryTarget
                // A null current value from the source selects handleAbsent, and any other value
                // goes to handlePresent, both with the same entry and target.
                if (current == null) {
                    holder.service.handleAbsent(entry, target)
                } else {
                    holder.service.handlePresent(entry, target)
                }
            }
        }
    }
}
