/*
 * Rebuilds the stream capture screen's arguments from a Bundle or a SavedStateHandle. rent_id and
 * local_paths are required and must not be null. delete_on_cancel is optional and defaults to
 * true. fromSavedStateHandle copies every key of the handle into a new Bundle and then parses it
 * the same way as fromBundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem

data class StreamCaptureFragmentArgs(
    val rentId: String, val localPaths: Array<StreamCapturePhotoItem>, val deleteOnCancel: Boolean
) : NavigationArgs {

    @Suppress("CanBeVal", "LocalVariableName", "PropertyName")
    companion object {
        /** The arguments as the screen's saved-state handle holds them. */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle) =
            fromBundle(bundleOf(*handle.keys().map { it to handle.get<Any?>(it) }.toTypedArray()))

        @JvmStatic
        fun fromBundle(bundle:Bundle ) : StreamCaptureFragmentArgs {
            // rent_id is checked first, so a bundle lacking both required keys fails on rent_id.
            if (BundleUtils.containsArgument(bundle, StreamCaptureFragmentArgs::class.java, "rent_id")) {
                val rentId : String?
                rentId = bundle.getString("rent_id")
                if (rentId == null) {
                    throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
                }
                // The key is checked on its own because getParcelableArray returns null both for a
                // missing key and for a stored null.
                if (!bundle.containsKey("local_paths")) {
                    throw IllegalArgumentException("Required argument \"local_paths\" is missing and does not have an android:defaultValue")
                }
                val array = bundle.getParcelableArray("local_paths")
                // A null array falls to the else branch. An element that is not a
                // StreamCapturePhotoItem makes its cast throw ClassCastException.
                val localPaths = when (array) {
                    is Array<*> -> {
                        // each element is cast separately, the array itself is Parcelable[]
                        array.map { it as StreamCapturePhotoItem }.toTypedArray()
                    }
                    else -> {
                        throw IllegalArgumentException("Argument \"local_paths\" is marked as non-null but was passed a null value.")
                    }
                }

                val deleteOnCancel : Boolean
                // An absent key gives true. A stored value is used as it is, so a stored false
                // disables the default.
                deleteOnCancel = if (bundle.containsKey("delete_on_cancel")) {
                    bundle.getBoolean("delete_on_cancel")
                } else {
                    true
                }
                return StreamCaptureFragmentArgs(rentId, localPaths, deleteOnCancel)
            } else {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue");
            }
        }
    }

   }
