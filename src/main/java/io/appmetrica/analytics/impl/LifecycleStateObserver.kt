/*
 * Routes lifecycle events to one of two behaviours chosen by an integer type, casting target to
 * what that behaviour needs. Type 0 acts only on ON_DESTROY: it takes the last entry whose f
 * equals the destroyed fragment's tag and passes it to the navigator's b().b. Any other type hands
 * every event, with its owner, to ViewLifecycleOwner.a along with target.
 */
package io.appmetrica.analytics.impl

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.a
import com.mapbox.maps.plugin.lifecycle.ViewLifecycleOwner

class LifecycleStateObserver(val type: Int, val target: Any) :
    LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (this.type) {
                0 -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // For type 0 the owner must be a Fragment and target an a, otherwise these
                        // casts throw ClassCastException.
                        val fragment = owner as Fragment
                        val navigator = target as a
                        // The last in-progress entry whose id matches the fragment's tag
                        val entry = navigator.b().f.a.value.lastOrNull { it.f == fragment.tag }
                        // With no entry matching the tag, nothing is done for this event.
                        if (entry != null) {
                            // Logging depends on the verbose level of the "FragmentManager" tag,
                            // although the message is written under "FragmentNavigator".
                            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                                Log.v(
                                    "FragmentNavigator",
                                    "Marking transition complete for entry $entry due to fragment " +
                                        "$owner lifecycle reaching DESTROYED"
                                )
                            }
                            navigator.b().b(entry)
                        }
                    }
                }
                else -> {
                    ViewLifecycleOwner.a(target as ViewLifecycleOwner, owner, event)
                }
            }
        }
    }
