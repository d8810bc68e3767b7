package io.appmetrica.analytics.impl

import java.io.IOException

internal class WriteRangeTask constructor(
    tag: String,
    private val owner: CacheOwner,
    private val offset: Int,
    private val length: Int
) : CleanupTask(tag, true) {
    /**
     * Writes the configured range through the owner's writer. An IOException is passed to
     * owner.fail instead of being thrown, and -1 is returned in either case.
     */
    override fun a(): Long {
        try {
            owner.writer.writeRange(offset, length)
        } catch (e: IOException) {
            owner.fail(2, 2, e)
        }
        return -1
    }
}
