package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerScope

/** The scope that lives as long as this owner. */
val LifecycleOwner.lifecycleScope get() = ownerScope
