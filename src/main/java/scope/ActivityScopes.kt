package scope

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of an activity, ending with it. */
object ActivityScopes {
    fun of(activity: ComponentActivity): CoroutineScope = activity.lifecycleScope
}
