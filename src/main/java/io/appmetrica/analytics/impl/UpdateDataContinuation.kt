/*
 * Continuation frame for SafeDataUpdater.updateData. Its ref fields hold the writer, the lock and
 * the values kept across suspension points. Resuming re-enters updateData with a null first
 * argument and this frame.
 */
package io.appmetrica.analytics.impl

internal class UpdateDataContinuation(
    @JvmField val store: SafeDataUpdater,
    completion: InterceptingContinuation?,
) : InterceptingContinuation(completion) {

    @JvmField
    var fileRef: DataWriter? = null
    @JvmField
    var lockRef: DataHolder2? = null
    @JvmField
    var dataRef: Any? = null
    @JvmField
    var updateRef: Any? = null
    @JvmField
    var valueRef: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var stateBits = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return store.updateData(null, this)
    }
}
