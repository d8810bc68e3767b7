/*
 * Rebuilds the camera screen's navigation arguments from a Bundle, requiring a non-null "requests"
 * parcelable array and casting each element to a photo request.
 */
package eu.syvirel.app.ui.camera

import android.os.Bundle
import androidx.navigation.NavArgs

data class CameraFragmentArgs(
    val requests: Array<CameraFragment.PhotoRequest>,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Setting the class loader first lets the parcelable elements be unmarshalled with
            // this module's classes.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("requests")) {
                throw IllegalArgumentException("Required argument \"requests\" is missing and does not have an android:defaultValue")
            }
            return CameraFragmentArgs(
                bundle.getParcelableArray("requests")?.map { it as CameraFragment.PhotoRequest }
                    ?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"requests\" is marked as non-null but was passed a null value."),
            )
        }
    }

    override fun toString(): String {
        // contentToString prints the elements, since an array's own toString shows only its
        // identity.
        return "CameraFragmentArgs(requests=${requests.contentToString()})"
    }
}
