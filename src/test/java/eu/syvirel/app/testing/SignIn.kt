package eu.syvirel.app.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.auth.PostAuthJsonResponse
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AppComponent
import io.appmetrica.analytics.impl.AuthJsonApi
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's graph, as the Application holds it. */
val appGraph: AppComponent
    get() = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder)
        .generatedComponent() as AppComponent

/**
 * Signs [phone] in against the backend stand-in with the SMS code it sent, as the sign-in screens
 * do, and keeps the session where the app keeps it. Rents left open by earlier tests are finished first,
 * so that every car is free whatever order the tests run in.
 */
fun signIn(phone: String): PostAuthJsonResponse {
    StandInServer.start()
    StandInServer.finishOpenRents()
    val auth = ApiClient.create(AuthJsonApi::class.java)
    val session = runBlocking {
        val hash = auth.requestCode(phone).confirmation_hash
        auth.signIn(phone, "sms", StandInServer.smsCode(phone)!!, hash)
    }
    ApiClient.token = session.token
    appGraph.prefs.b.setId(session.id)
    return session
}

/** Starts the launcher activity as the phone does, with [session] kept where the app keeps a sign-in. */
fun launch(session: PostAuthJsonResponse): PrimaryActivity {
    appGraph.prefs.b.setToken(session.token)
    val app = ApplicationProvider.getApplicationContext<Application>()
    // A phone keeps the time the app was installed or updated (the menu shows it); the host installs it as it starts it.
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime = System.currentTimeMillis()
    return Robolectric.buildActivity(PrimaryActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
}

/** Starts the app signed in as [phone] and answers its main screen once the map shows on it. */
fun openMain(phone: String): MainFragment {
    val activity = launch(signIn(phone))
    val main = await(retry = true) { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
    await(retry = true) { main.mapFragment.view }
    return main
}
