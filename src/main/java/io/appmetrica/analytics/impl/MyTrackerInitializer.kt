/*
 * If the session has a user id, sets it as the tracker's custom user id, initializes the tracker
 * with the key resource, and flushes it.
 */
package io.appmetrica.analytics.impl

import android.app.Application
import android.content.Context
import com.my.tracker.MyTracker
import ru.belkacar.belkacar.R

public class MyTrackerInitializer(
    public val context: Context,
    public val session: AppState,
) : Initializable {

    override fun initialize() {
        session.user.id?.let { user ->
            MyTracker.getTrackerParams().setCustomUserId(user)
            // The context must be the Application, because any other Context makes this cast
            // throw.
            MyTracker.initTracker(context.getString(R.string.mytracker_sdk_key), context as Application)
            MyTracker.flush()
        }
    }
}
