package eu.syvirel.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun loadsResources() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Car sharing", app.getString(R.string.app_name))
    }
}
