/*
 * Holds the two optional click event strings for the support dialog and rebuilds them from a
 * navigation Bundle or a SavedStateHandle. Any missing key gives null.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SupportDialogFragmentArgs(
  public val chatClickEvent: String? = null,
  public val callClickEvent: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SupportDialogFragmentArgs {
            bundle.setClassLoader(SupportDialogFragmentArgs::class.java.classLoader)
            // The keys are snake_case, such as chat_click_event, while the properties are
            // camelCase; a missing key yields null, the same as the constructor default.
            val __chatClickEvent : String?
            if (bundle.containsKey("chat_click_event")) {
                __chatClickEvent = bundle.getString("chat_click_event")
            } else {
                __chatClickEvent = null
            }
            val __callClickEvent : String?
            if (bundle.containsKey("call_click_event")) {
                __callClickEvent = bundle.getString("call_click_event")
            } else {
                __callClickEvent = null
            }
            return SupportDialogFragmentArgs(__chatClickEvent, __callClickEvent)
        }

        /**
         * Reads the same two keys as fromBundle; SavedStateHandle.get returns null for an absent
         * key, which matches the defaults.
         */
        @JvmStatic
        public fun fromSavedStateHandle(handle: SavedStateHandle): SupportDialogFragmentArgs =
            SupportDialogFragmentArgs(handle.get<String>("chat_click_event"), handle.get<String>("call_click_event"))
    }
}
