package eu.syvirel.app.ui.account

import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.Dc1
import io.appmetrica.analytics.impl.Kx
import io.appmetrica.analytics.impl.PromocodeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aCodeIsAppliedAndARefusedOneIsReported() = runBlocking {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550105")
        val useCase = Kx(ApiClient.create(PromocodeApi::class.java), ApiClient.moshi.m)

        val applied = useCase.c(Kx.a("WELCOME"))
        assertEquals(500.0, applied.g() - applied.h(), 0.0)

        val refused = runCatching { useCase.c(Kx.a("OLD")) }.exceptionOrNull()
        assertTrue(refused is Dc1)
    }
}
