package scopes

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The scope of the fragment's current view: cancelled when the view is destroyed. */
fun Fragment.viewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
