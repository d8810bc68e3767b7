/*
 * On Android versions before Q, when the app prefs camera check returns true, asks the screen to
 * request camera permission.
 */
package eu.syvirel.app.ui.streamcapture

import android.os.Build
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel.Effect
import io.appmetrica.analytics.impl.appPrefs

internal suspend fun StreamCaptureViewModel.cameraUsagePermitted() {
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && prefsAggregator.appPrefs.isCameraPermitted()) {
		effectChannel.send(Effect.RequestCameraPermission)
	}
}
