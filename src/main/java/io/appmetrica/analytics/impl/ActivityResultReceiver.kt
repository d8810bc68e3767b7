package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.ResultReceiver
import ru.rustore.sdk.activitylauncher.a

/**
 * A null handler makes results arrive on whatever thread delivers them, not the main thread.
 */
class ActivityResultReceiver(val callback: ActivityResultCallback) : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; unlisted codes go to a.d unchanged.
        val launchResult: a = when (resultCode) {
            -1 -> a.c.b
            0 -> a.b.b
            2 -> a.a_2.b
            9901 -> a.e.b
            9902 -> a.f.b
            else -> a.d(resultCode)
        }
        callback.onActivityResult(launchResult)
    }
}
