/*
 * Reports total RAM and internal storage size, each read on the shared executor through
 * awaitWithTimeout, so a read that fails or exceeds the default 1000 ms returns 0.
 */
package ru.fendatia.fingerprint.infoproviders

import android.app.ActivityManager
import android.os.StatFs
import ru.fendatia.fingerprint.tools.threading.safe.awaitWithTimeout

class MemoryStorageInfoProvider(
    private val activityManager: ActivityManager?,
    private val internalStorageStats: StatFs,
    private val externalStorageStats: StatFs
) : InfoProvider {

    override fun getTotalMemory(): Long =
        awaitWithTimeout {
            val memoryInfo = ActivityManager.MemoryInfo()
            // With a null manager the fresh MemoryInfo is left unfilled and its initial totalMem
            // is returned.
            activityManager?.getMemoryInfo(memoryInfo)
            memoryInfo.totalMem
        }.getOrDefault(0L)

    override fun getTotalStorage(): Long =
        awaitWithTimeout {
            internalStorageStats.totalBytes
        }.getOrDefault(0L)
}
