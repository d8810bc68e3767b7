package eu.syvirel.handlers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.BelkaCarApplication
import io.appmetrica.analytics.impl.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {
    private val initial = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(initial)

    @Test
    fun languageChangeBroadcastUpdatesTheAppsLanguage() {
        val app = ApplicationProvider.getApplicationContext<BelkaCarApplication>()
        val languageManager = (app.generatedComponent() as AppComponent).languageManager
        Locale.setDefault(Locale.ENGLISH)
        languageManager.c()

        Locale.setDefault(Locale("ru"))
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ru", languageManager.language)
    }
}
