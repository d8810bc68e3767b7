/*
 * A named task whose resolveTimestamp passes its payload value, cast to Payload, to the owner's
 * listener, then returns -1.
 */
package io.appmetrica.analytics.impl

class AsyncActionTask(
    actionName: String?,
    owner2: CacheOwner,
    processor: DataHolder2,
) : NamedValue(
    actionName,
    true
) {

    val owner2 = owner2
    val payload = processor

    override fun resolveTimestamp(): Long {
        owner2.listener.accept(payload.value as Payload)
        return -1L
    }
}
