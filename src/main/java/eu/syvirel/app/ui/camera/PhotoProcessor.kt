/*
 * Contract for turning photo requests into results handed to a callback.
 */
package eu.syvirel.app.ui.camera

interface PhotoProcessor {
    fun processPhotos(
        requests: Array<CameraFragment.PhotoRequest>,
        callback: (List<CameraFragment.PhotoResult>) -> Unit,
    )
}
