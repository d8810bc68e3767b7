/*
 * Builds RuStoreCoreDialogWrapperActivity from an IntentFactory intent that carries a result
 * callback and a wrapped Intent, then feeds it results through onActivityResult. A result with
 * request code 5 is ignored and the activity stays open. A result with request code 0 passes its
 * result code to the callback and finishes the activity.
 */
package eu.syvirel.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.rustore.sdk.core.presentation.RuStoreCoreDialogWrapperActivity

@RunWith(RobolectricTestRunner::class)
class RuStoreDialogWrapperTest {

    @Test
    fun confirmationResultReachesTheCallbackOnlyForItsRequest() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val results = mutableListOf<Int>()
        val intent = RuStoreCoreDialogWrapperActivity.IntentFactory.createIntent(app, { results += it }, Intent("confirm"))
        val activity = Robolectric.buildActivity(RuStoreCoreDialogWrapperActivity::class.java, intent).setup().get()

        // onActivityResult is protected on Activity, so it is called by reflection with explicit
        // parameter types; the null data Intent needs its class given.
        fun result(requestCode: Int) = ReflectionHelpers.callInstanceMethod<Unit>(
            activity, "onActivityResult",
            ClassParameter.from(Int::class.java, requestCode),
            ClassParameter.from(Int::class.java, Activity.RESULT_OK),
            ClassParameter.from(Intent::class.java, null),
        )
        result(5)
        assertEquals(emptyList<Int>(), results)
        assertFalse(activity.isFinishing)

        result(0)
        assertEquals(listOf(Activity.RESULT_OK), results)
        assertTrue(activity.isFinishing)
    }
}
