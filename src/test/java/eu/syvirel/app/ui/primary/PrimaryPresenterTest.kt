/*
 * Builds PrimaryPresenter with a recording proxy for PrimaryView and the app's own prefs and user
 * API, taken from the Hilt component. It then calls t() and compares the ordered view calls with
 * the sequence expected in four cases. The cases are a signed-out user, a signed-in user, a new
 * user without an e-mail and an unreachable server. The recorded list is synchronized, so calls
 * made off the test thread do not race the test's reads. Each wait polls that list until the last
 * expected call appears, and only then is the whole list compared.
 */
package eu.syvirel.app.ui.primary

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.PrimaryView
import io.appmetrica.analytics.impl.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Collections

/** The start's first screen, as the presenter decides it from the stored sign-in and the server's user. */
@RunWith(RobolectricTestRunner::class)
class PrimaryPresenterTest {

    /**
     * A getter, so each use reads the component of the running test's application.
     */
    private val graph get() = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder)
        .generatedComponent() as AppComponent
    private val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * A dynamic proxy records the name of every method called on the view, in call order.
     */
    private val view = Proxy.newProxyInstance(PrimaryView::class.java.classLoader, arrayOf(PrimaryView::class.java)) { _, method, _ ->
        calls += method.name
        // Methods returning a primitive boolean answer true; returning null there would throw on
        // unboxing, so only the other methods get null.
        if (method.returnType == Boolean::class.javaPrimitiveType) true else null
    } as PrimaryView

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aSignedOutUserIsSentToOnboarding() {
        // With no stored token, openOnboarding is the one call expected.
        PrimaryPresenter(view, graph.prefs, graph.userApi).t()
        assertEquals(listOf("openOnboarding"), calls)
    }

    @Test
    fun aSignedInUserIsLoadedAndTheMapShown() {
        graph.prefs.b.setToken(signIn("+79995550121").token)

        PrimaryPresenter(view, graph.prefs, graph.userApi).t()
        // Waits for the last call of the sequence before comparing the whole list.
        await { "requestLocationPermissions" in calls }
        // With the map shown, the location permission is asked for.
        assertEquals(listOf("dismissNetworkErrorFragment", "initAnalytics", "showMainFragment", "hideLoadingAndShowContent", "requestLocationPermissions"), calls)
    }

    @Test
    fun aNewUserWithoutAnEmailGoesOnWithTheRegistrationsEmailStep() {
        // Its user is created first, as the phone screen does.
        StandInServer.start()
        // postUser is a suspend call, so runBlocking makes sure the user exists before sign-in.
        runBlocking { graph.userApi.postUser("+79995550122") }
        graph.prefs.b.setToken(signIn("+79995550122").token)

        PrimaryPresenter(view, graph.prefs, graph.userApi).t()
        await { "openPhoneRegistration" in calls }
        assertEquals(listOf("dismissNetworkErrorFragment", "initAnalytics", "showMainFragment", "openPhoneRegistration"), calls)
    }

    @Test
    fun aServerThatCannotBeReachedShowsTheNetworkError() {
        StandInServer.start()
        // Starting and then stopping leaves no server listening, so the user load fails.
        StandInServer.stop()
        // A stored id and token give a signed-in state whose load cannot reach any server.
        graph.prefs.b.setId("1")
        graph.prefs.b.setToken("token")

        PrimaryPresenter(view, graph.prefs, graph.userApi).t()
        await { calls.isNotEmpty() }
        assertEquals(listOf("showNetworkError"), calls)
    }
}
