/*
 * Queues UploadPhotoAfterRentWorker through WorkManager.getInstance on the application, as the app
 * queues it, with a signed-in token, a user id in AppState and a temporary photo file as input. It
 * then waits up to sixty seconds for the work to finish and expects it to succeed.
 */
package eu.syvirel.app.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app's work, as the app queues it: the work library takes its configuration from the Application. */
@RunWith(RobolectricTestRunner::class)
class AppWorkConfigurationTest {

    /**
     * Clears the token after each test.
     */
    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun anAfterRentPhotoQueuedInTheAppIsUploaded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StandInServer.start()
        // The worker's upload runs with this token.
        ApiClient.token = StandInServer.signIn("+79995550122")
        AppState(app).user.id = "user-1"
        val photo = File.createTempFile("defect", ".jpg").apply { writeText("jpeg") }
        // The worker reads the photo's path under the after_rent_filepath key.
        val request = OneTimeWorkRequest.Builder(UploadPhotoAfterRentWorker::class.java)
            .setInputData(Data.Builder().putString("after_rent_filepath", photo.path).build()).build()

        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // get() blocks on the work-info future. takeIf gives null until the state is finished, so
        // await retries until then.
        val info = await(seconds = 60) { workManager.getWorkInfoById(request.id).get().takeIf { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
    }
}
