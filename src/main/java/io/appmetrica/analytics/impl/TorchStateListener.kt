/*
 * Keeps the torch button in step with the torch state of one camera.
 */
package io.appmetrica.analytics.impl

import android.hardware.camera2.CameraManager
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment

class TorchStateListener(
    val cameraId: String,
    val fragment: RentPrepareFragment,
    val cameraManager: CameraManager,
) : CameraManager.TorchCallback() {
    override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
        super.onTorchModeChanged(cameraId, enabled)
        // Callbacks for any other camera id are ignored.
        if (cameraId != this.cameraId) return
        fragment.binding.torchButton.run {
            // The selected flag mirrors the torch state. The click handler is set again with the
            // current enabled value, so each click acts on the latest state.
            isSelected = enabled
            debounceClick(fragment.lifecycle) {
                TorchModeAction(cameraManager, cameraId, enabled)()
            }
        }
    }
}
