/*
 * Runs the two photo upload workers through a WorkManager that setUp builds for each test, so the
 * work library itself creates, runs and finishes them. The factory map is keyed by each worker's
 * class name, the name WorkManager passes to a WorkerFactory. Each entry builds its worker from
 * this class's upload, store, afterRentUpload, appState and tracker. A test builds a
 * OneTimeWorkRequest with the input keys its worker reads; run enqueues it and waits for a
 * finished WorkInfo, whose state and output data the test then checks.
 */
package eu.syvirel.app.work

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import eu.syvirel.app.ui.account.await
import io.appmetrica.analytics.impl.AnalyticsTracker
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.CarDefectRepoImpl
import io.appmetrica.analytics.impl.CarDefectRepositoryWrapper
import io.appmetrica.analytics.impl.CarReviewApi
import io.appmetrica.analytics.impl.AssistedWorkerFactory
import io.appmetrica.analytics.impl.DefectRequestContract
import io.appmetrica.analytics.impl.FileStatusRepository
import io.appmetrica.analytics.impl.LazyProvider
import io.appmetrica.analytics.impl.LocalCarDefect
import io.appmetrica.analytics.impl.UploadVisualDefectUseCase
import io.appmetrica.analytics.impl.WorkerFactoryRegistry
import io.appmetrica.analytics.impl.WorkerProviderMap
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import java.io.File
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo workers, queued as the camera screen queues them and run by the work library. */
@RunWith(RobolectricTestRunner::class)
class UploadPhotoWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val appState = AppState(context)
    /**
     * Collects every localDefect passed to store, in call order, so a test can compare the whole
     * list at once.
     */
    private val stored = mutableListOf<LocalCarDefect>()
    /**
     * When set, the default afterRentUpload throws this exception instead of returning an id; left
     * null, it returns after.
     */
    private var afterRentFailure: Exception? = null
    private lateinit var workManager: WorkManager

    /**
     * Answers every upload with photo- followed by the file's name, so a temp file named
     * defect123.jpg gets the id photo-defect123.jpg; the first test derives its expected id and
     * stored defect the same way.
     */
    private val upload = object : FileStatusRepository {
        override suspend fun execute(request: FileStatusRepository.Request) = "photo-" + File(request.filePath).name
    }
    private val store = object : DefectRequestContract {
        override suspend fun process(request: DefectRequestContract.Request) {
            stored += request.localDefect
        }
    }
    /**
     * A var: the factory lambda reads it each time it creates the after-rent worker, so the
     * backend test can swap in the repository chain before run.
     */
    private var afterRentUpload: UploadVisualDefectUseCase = object : UploadVisualDefectUseCase {
        override suspend fun execute(request: UploadVisualDefectUseCase.Request): String = afterRentFailure?.let { throw it } ?: "after"
    }

    /**
     * ApiClient.token outlives the test instance and the backend test sets it, so it is cleared
     * after every test.
     */
    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Before
    fun setUp() {
        appState.user.id = "user-1"
        val tracker = AnalyticsTracker()
        val factories = WorkerProviderMap(mapOf(
            UploadPhotoWorker::class.java.name to LazyProvider {
                AssistedWorkerFactory { c, p -> UploadPhotoWorker(c, p, upload, store, appState, tracker) }
            },
            UploadPhotoAfterRentWorker::class.java.name to LazyProvider {
                AssistedWorkerFactory { c, p -> UploadPhotoAfterRentWorker(c, p, afterRentUpload, appState, tracker) }
            },
        ))
        val configuration = Configuration.Builder().setWorkerFactory(WorkerFactoryRegistry(factories))
            // The host leaves the application's process name unset; the app runs in its default process.
            .setDefaultProcessName(context.packageName).build()
        // Built from this configuration, with a task executor wrapping the configuration's own,
        // and kept in the field that run enqueues into.
        workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
    }

    /**
     * The block gives null until the state is finished (succeeded, failed or cancelled), and run
     * returns the WorkInfo that await yields within 60 seconds; work sent back for a retry is
     * enqueued again, not finished, so it would run out the time limit.
     */
    private fun run(request: OneTimeWorkRequest): WorkInfo {
        workManager.enqueue(request)
        return await(seconds = 60) { workManager.getWorkInfoById(request.id).get().takeIf { it.state.isFinished } }
    }

    private fun photo() = File.createTempFile("defect", ".jpg").apply { writeText("jpeg") }

    @Test
    fun queuedDefectPhotoIsUploadedAndStored() {
        val file = photo()
        val request = OneTimeWorkRequest.Builder(UploadPhotoWorker::class.java)
            .setInputData(Data.Builder().putString("filepath", file.path).putString("rent_id", "rent-1").build())
            .addTag("rent-1").build()

        val info = run(request)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals("photo-" + file.name, info.outputData.getString(UploadPhotoWorker.KEY_ID))
        // The stored defect pairs the file path and rent id from the input with the request's own
        // work id and the id that upload returned.
        assertEquals(listOf(LocalCarDefect(file.path, request.id, "rent-1", "photo-" + file.name)), stored)
    }

    @Test
    fun afterRentPhotoGoneWhileUploadingFailsWithoutRetry() {
        afterRentFailure = FileNotFoundException()
        val file = photo()
        val request = OneTimeWorkRequest.Builder(UploadPhotoAfterRentWorker::class.java)
            .setInputData(Data.Builder().putString("after_rent_filepath", file.path).build()).build()

        val info = run(request)

        // FAILED rather than a retry after the upload's FileNotFoundException, and the output data
        // still carries the file path under KEY_FILEPATH.
        assertEquals(WorkInfo.State.FAILED, info.state)
        assertEquals(file.path, info.outputData.getString(UploadPhotoAfterRentWorker.KEY_FILEPATH))
    }

    @Test
    fun afterRentPhotoIsUploadedToTheBackend() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550603")
        // From here the worker uploads through CarDefectRepositoryWrapper and CarDefectRepoImpl to
        // CarReviewApi, using the token just signed in.
        afterRentUpload = CarDefectRepositoryWrapper(CarDefectRepoImpl(ApiClient.create(CarReviewApi::class.java)))
        val request = OneTimeWorkRequest.Builder(UploadPhotoAfterRentWorker::class.java)
            .setInputData(Data.Builder().putString("after_rent_filepath", photo().path).build()).build()

        val info = run(request)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The id comes from the server; NetworkApiTest expects the same photo- prefix from
        // CarReviewApi's photo upload.
        assertTrue(info.outputData.getString(UploadPhotoAfterRentWorker.KEY_ID)!!.startsWith("photo-"))
    }
}
