/*
 * Task that drops one key from the owner's entries while locking on the owner, then returns -1.
 */
package io.appmetrica.analytics.impl

class RemoveEntryTask2(
    name: String,
    val owner: CacheOwner,
    val key: Int,
    flags: Int,
) : NamedValue(name, true) {

    override fun resolveTimestamp(): Long {
        synchronized(owner) { owner.entries.remove(key) }
        return -1L
    }
}
