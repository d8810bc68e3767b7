/*
 * Turns the result code sent to this ResultReceiver into a LaunchResult and hands it to the
 * callback. The receiver is built with no Handler, so onReceiveResult runs on the thread that
 * sends the result.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.ResultReceiver
import ru.rustore.sdk.activitylauncher.LaunchResult

class ActivityResultReceiver(val callback: ActivityResultCallback<LaunchResult>) : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; unlisted codes go to LaunchResult.CustomCode unchanged.
        val launchResult: LaunchResult = when (resultCode) {
            -1 -> LaunchResult.Success
            0 -> LaunchResult.Cancelled
            2 -> LaunchResult.Failure
            9901 -> LaunchResult.NotFound
            9902 -> LaunchResult.Unavailable
            else -> LaunchResult.CustomCode(resultCode)
        }
        // The callback gets exactly one LaunchResult per delivered result, and resultData is never
        // read.
        callback.onActivityResult(launchResult)
    }
}
