/*
 * Checks how AccountManagementViewModel handles a refused logout. setUp starts StandInServer,
 * clears the token and builds the view model from one UserApi client and one preferences object,
 * shared by PostDeleteRequestUseCase and LogoutService. The test stores an id, calls performLogout
 * without a session, then reads the state, the stored id and the first logout error.
 */
package eu.syvirel.app.ui.manageaccount

import analytics.AnalyticsTracker
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import auth.LogoutService
import deletion.PostDeleteRequestUseCase
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel.LogoutError
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel.LogoutState
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class AccountManagementViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This one AppPreferences is passed both to LogoutService and to the view model, so the id the
     * test sets is the one they read and might clear.
     */
    private val prefs = AppPreferences(AppInternalPreferences(context), AuthPrefsImpl(context))
    private lateinit var viewModel: AccountManagementViewModel

    @Before
    fun setUp() {
        StandInServer.start()
        // The token is cleared before the client and the view model are built, so the logout below
        // runs with no session.
        ApiClient.token = null
        val api = ApiClient.create(UserApi::class.java)
        viewModel = AccountManagementViewModel(
            Provider { PostDeleteRequestUseCase(api) }, prefs, LogoutService(api, prefs), AnalyticsTracker()
        )
    }

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    @Test
    fun aRefusedLogoutKeepsTheUserAndReportsIt() {
        // No session: the server refuses.
        prefs.b.setId("user-1")
        // runBlocking waits for the suspending logout. Idling the main looper then runs any work
        // posted to it, so the state is settled before it is read.
        runBlocking { viewModel.performLogout() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LogoutState.LOGOUT_NONE, viewModel.accountState.value)
        assertEquals("user-1", prefs.b.getId())
        // The first error is awaited for at most 5 s, so the test fails instead of hanging if none
        // is emitted.
        assertEquals(LogoutError.ERROR_UNKNOWN, runBlocking { withTimeout(5_000) { viewModel.logoutErrors.first() } })
    }
}
