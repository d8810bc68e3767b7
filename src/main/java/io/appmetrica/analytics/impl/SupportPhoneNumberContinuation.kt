/*
 * Keeps the resumable state of SupportDialogViewModel.getPhoneNumberForCurrentGeozone between
 * suspensions. The result field holds the value it resumed with, label tracks its progress, and
 * currentViewModel is a slot that the function can use to carry the view model across suspensions.
 * Each resume stores the value and re-enters the function with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.support.SupportDialogViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "eu.syvirel.app.ui.support.SupportDialogViewModel",
    f = "SupportDialogViewModel.kt",
    l = [44, 45],
    m = "getPhoneNumberForCurrentGeozone"
)
class SupportPhoneNumberContinuation(
    @JvmField val `this$0`: SupportDialogViewModel,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField
    var currentViewModel: SupportDialogViewModel? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw Result value is stored, so a failure stays in its wrapped form for the function
        // to check.
        this.result = result.value
        // Marks the continuation as resumed for the suspending function.
        this.label = this.label or Int.MIN_VALUE
        // Passing this object back lets the function continue from its saved label instead of
        // starting over.
        return SupportDialogViewModel.getPhoneNumberForCurrentGeozone(`this$0`, this)
    }
}
