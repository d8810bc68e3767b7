package attachment

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lays the activity's content out under the system bars; its views take the insets themselves. */
class ActivityAttachment(activity: Activity) {
    init {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
