// Stand-in for Google Play's in-app update library (not served by the registry) under the short
// names the app calls it by: the shared component (Qu2, LM2, Xv), the update manager (Py), the
// update info it answers, the update options (BM2) and the install-state listener. The stand-in
// store answers "no update".
package io.appmetrica.analytics.impl

import android.app.PendingIntent
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LM2(val a: Xv)

class Xv(kind: Int, private val context: Context) {
    fun o(): Any = Py(context)
}

/** Update options: type (0 flexible, 1 immediate) and whether asset packs may be deleted. */
class BM2(val a: Int, val b: Boolean)

/** a: availability (1 no update, 2 update available); b: install status (11 downloaded). */
class PlayAppUpdateInfo(val a: Int, val b: Int) {
    /** The intent that starts the update flow for these options; none while no update is available. */
    fun a(options: BM2): PendingIntent? = null
}

fun interface PlayInstallStateListener {
    fun a(installStatus: Int)
}

class Py(val context: Context) {
    fun c(): Task<PlayAppUpdateInfo> = Tasks.forResult(PlayAppUpdateInfo(1, 0))

    fun d(info: PlayAppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: BM2) {
        info.a(options)?.let { launcher.launch(IntentSenderRequest.Builder(it).build()) }
    }

    fun a(listener: PlayInstallStateListener) = Unit

    fun e(listener: PlayInstallStateListener) = Unit

    /** Installs a downloaded update: the stand-in store has downloaded nothing. */
    fun b() = Unit
}
