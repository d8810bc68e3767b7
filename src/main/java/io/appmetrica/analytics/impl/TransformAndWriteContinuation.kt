/*
 * Carries a suspended store.transformAndWrite call: the spilled fields and label hold its progress
 * between suspensions. invokeSuspend records the resumed result, sets label's top bit and calls
 * transformAndWrite again with itself.
 */
package io.appmetrica.analytics.impl

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = [402, 410], m = "transformAndWrite")
internal class TransformAndWriteContinuation(
    val store: DataWriter<Any>,
    tx: InterceptingContinuation<Unit>?
) : InterceptingContinuation<Unit>(tx) {

    var spilledStore: DataWriter<*>? = null
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return store.transformAndWrite(null, null, this)
    }
}
