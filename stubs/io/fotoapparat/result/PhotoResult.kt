// Stand-in for fotoapparat's picture result (see io/fotoapparat/Fotoapparat.kt): the picture is
// written off the main thread and the answer comes back on it.
package io.fotoapparat.result

import android.os.Handler
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class PhotoResult internal constructor(
    private val picture: Future<ByteArray>?,
    private val executor: ExecutorService,
    private val main: Handler,
) {
    /** Writes the JPEG to [file]; the result is null where no picture could be taken. */
    fun saveToFile(file: File) = PendingResult<Unit?>(executor.submit<Unit?> { picture?.get()?.let(file::writeBytes) }, main)
}

class PendingResult<T>(private val future: Future<T>, private val main: Handler) {
    /** Calls [callback] on the main thread once the result is there. */
    fun whenAvailable(callback: (T?) -> Unit) {
        Thread { val value = runCatching { future.get() }.getOrNull(); main.post { callback(value) } }.start()
    }
}
