/*
 * Checks that ObserveUserUseCase keeps polling after a failed request. The first poll runs under
 * another user's token, and the next runs under the right one. Time comes from a TestScheduler
 * installed as the computation scheduler, so polls run only when the test moves that clock.
 */
package eu.syvirel.usecases.user

import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.UserApi
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ObserveUserUseCaseTest {

    @After
    fun reset() {
        // The scheduler hook and ApiClient.token are both global, so each test clears them for the
        // next.
        RxJavaPlugins.reset()
        ApiClient.token = null
    }

    @Test
    fun aFailedPollIsSkippedAndTheNextOneAnswers() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val user = signIn("+79995550821")
        // The session is another user's while the first poll runs: the backend knows no such user for it.
        ApiClient.token = StandInServer.signIn("+79995550822")
        // Only requests after this mark count in the wait below, not ones left by signIn.
        val before = StandInServer.received.lastOrNull()
        val polls = ObserveUserUseCase(ApiClient.create(UserApi::class.java))(ObserveUserUseCase.Params(user.id, 0L)).test()
        // This runs only the actions already due at time zero, and the first poll is among them.
        clock.triggerActions()
        await { StandInServer.receivedAfter(before).any { it.call == "GET v3.0/user/${user.id}" } }

        ApiClient.token = user.token
        // Ten seconds on the test clock is enough for another poll, now under the user's own
        // token.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        await { polls.values().isNotEmpty() }
        // One value, no error and no completion means the failed poll left no trace in the stream.
        polls.assertNoErrors().assertNotComplete().assertValueCount(1).dispose()
    }
}
