/*
 * Decides whether the calling process is the application's main process by finding the current
 * process name and comparing it with the application's process name. On API 28 and above, the name
 * comes from a helper. Below that, reflection on ActivityThread is tried first, then a scan of
 * running processes for the current pid.
 */
package io.appmetrica.analytics.impl

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log

object ProcessUtils {

    private val TAG = AbstractLogger.createTag("ProcessUtils")

    /**
     * @return Whether the current process is the application's main process.
     */
    @JvmStatic
    @Suppress("PrivateApi", "DEPRECATION")
    fun isCurrentProcess(context: Context, config: androidx.work.a): Boolean {
        var processName: String? = null
        if (Build.VERSION.SDK_INT >= 28) {
            // CURRENT_API >= P
            processName = Api28Helper.getProcessName()
        } else {
            // Reflection failures are caught and logged only at debug level or finer, which leaves
            // the name null for the fallback.
            try {
                // CURRENT_API < P
                val activityThread = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    ProcessUtils::class.java.classLoader
                )
                val getProcessName =
                    activityThread.getDeclaredMethod("currentProcessName").apply { isAccessible = true }
                processName = getProcessName.invoke(null) as? String
            } catch (t: Throwable) {
                if ((AbstractLogger.getInstance() as AbstractLogger.DefaultLogger).loggingLevel <= Log.DEBUG) {
                    Log.d(TAG, "Unable to check ActivityThread for processName", t)
                }
            }
            if (processName == null) {
                val myPid = android.os.Process.myPid()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningProcesses = activityManager.runningAppProcesses
                // If runningAppProcesses is null or has no entry for this pid, the name stays
                // null.
                if (runningProcesses != null) {
                    for (running in runningProcesses) {
                        if (running.pid == myPid) {
                            processName = running.processName
                            break
                        }
                    }
                }
            }
        }
        // This is plain string equality, so any process whose name differs from the application's
        // returns false.
        return processName == context.applicationInfo.processName
    }
}
