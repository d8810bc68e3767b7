/*
 * Checks that defects written through the app component's database can be read back after a new
 * AppComponent opens the same file. positionDao and featureDao each hold a row for rent 42, and
 * each returns only its own. offMain runs every query off the main thread.
 */
package eu.syvirel.handlers

import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.BelkaCarApplication
import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel
import io.appmetrica.analytics.impl.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    private fun <T> offMain(block: () -> T): T {
        // A new executor per call, shut down in finally even when get throws, such as a
        // TimeoutException after 60 seconds or an ExecutionException wrapping the block's own
        // failure.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get(60, TimeUnit.SECONDS)
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun storedDefectsAreThereAfterARestart() {
        val app = ApplicationProvider.getApplicationContext<BelkaCarApplication>()
        val before = (app.generatedComponent() as AppComponent).appDatabase
        val defect = LocalCarDefectDBModel("front.jpg", "work-1", "42", null)
        offMain { before.positionDao().insert(defect) }
        offMain { before.featureDao().insert(defect.copy(filename = "after.jpg", id = "7")) }
        before.close()

        // A new component opens the same file, as the app does after its process restarts.
        val after = AppComponent(app).appDatabase
        assertEquals(listOf(defect), offMain { after.positionDao().getByRentId("42") })
        assertEquals(listOf("after.jpg"), offMain { after.featureDao().getByRentId("42").map { it.filename } })
        // A rent with no rows gives an empty list, not null.
        assertEquals(emptyList<LocalCarDefectDBModel>(), offMain { after.positionDao().getByRentId("43") })
        after.close()
    }
}
