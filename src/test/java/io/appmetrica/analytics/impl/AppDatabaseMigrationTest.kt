/*
 * Writes a database file at an old schema version with plain SQLiteDatabase. It then opens the
 * file through AppComponent's appDatabase, so the app's migrations run, and checks the car defect
 * rows through two DAOs. positionDao and featureDao both store LocalCarDefectDBModel rows and read
 * them by rent id, but each keeps its own rows: what one inserts, the other doesn't return.
 */
package io.appmetrica.analytics.impl

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.BelkaCarApplication
import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The app database left by an older version of the app, opened by this one (its migrations, AppDatabaseMigrations). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {

    private val app = ApplicationProvider.getApplicationContext<BelkaCarApplication>()

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    private fun <T> offMain(block: () -> T): T {
        // Each call gets a new single-thread executor, shut down in finally so no thread outlives
        // the block. get rethrows a failure of the block wrapped in ExecutionException and gives
        // up after 60 seconds.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get(60, TimeUnit.SECONDS)
        } finally {
            executor.shutdown()
        }
    }

    private fun oldDatabase(version: Int, fill: SQLiteDatabase.() -> Unit) {
        // The file goes where getDatabasePath puts app_database. mkdirs creates the databases
        // folder, which a fresh test context may not have yet.
        val db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("app_database").apply { parentFile!!.mkdirs() }, null)
        db.fill()
        // Room reads this stored version to choose which migrations to run when the app opens the
        // file.
        db.version = version
        db.close()
    }

    @Test
    fun aFirstVersionDatabaseIsCarriedUpToTheDefectTables() {
        // Version 1 has only geofencing_region and no defect table, so after migration the DAOs
        // can work only on tables the migrations created.
        oldDatabase(1) { execSQL("CREATE TABLE `geofencing_region` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))") }

        val database = AppComponent(app).appDatabase
        val defect = LocalCarDefectDBModel("front.jpg", "work-1", "42", null)
        offMain { database.positionDao().insert(defect) }
        offMain { database.featureDao().insert(defect.copy(filename = "after.jpg")) }
        // Only the row inserted through positionDao comes back. The one featureDao inserted for
        // the same rent id stays separate.
        assertEquals(listOf(defect), offMain { database.positionDao().getByRentId("42") })
        assertEquals(listOf("after.jpg"), offMain { database.featureDao().getByRentId("42").map { it.filename } })
        database.close()
    }

    @Test
    fun defectsKeptByTheLastVersionAreStillThere() {
        oldDatabase(10) {
            // This is the version 10 car_defects table, keyed by filename, with a nullable id
            // column.
            execSQL("CREATE TABLE `car_defects` (`filename` TEXT NOT NULL, `work_id` TEXT NOT NULL, `rent_id` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`filename`))")
            execSQL("INSERT INTO `car_defects` VALUES (?, ?, ?, ?)", arrayOf("left.jpg", "work-2", "7", "3"))
        }

        val database = AppComponent(app).appDatabase
        assertEquals(listOf(LocalCarDefectDBModel("left.jpg", "work-2", "7", "3")), offMain { database.positionDao().getByRentId("7") })
        // The row kept by version 10 shows through positionDao only; featureDao has nothing for
        // rent 7.
        assertEquals(emptyList<LocalCarDefectDBModel>(), offMain { database.featureDao().getByRentId("7") })
        database.close()
    }
}
