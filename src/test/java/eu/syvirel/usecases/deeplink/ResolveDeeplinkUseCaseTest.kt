/*
 * Checks that ResolveDeeplinkUseCase maps a link address to a DeepLinkTarget. Every test goes
 * through resolve and compares the target it returns.
 */
package eu.syvirel.usecases.deeplink

import deeplinks.DeepLinkTarget
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a link's address is read: the app's two forms, car ids, other web links and unknown keys. */
class ResolveDeeplinkUseCaseTest {

    /**
     * blockingGet waits for the single's value and rethrows its error, so a failing resolution
     * fails the test.
     */
    private fun resolve(uri: String) = ResolveDeeplinkUseCase()(ResolveDeeplinkUseCase.Request(uri)).blockingGet()

    @Test
    fun bothFormsOfTheAppsLinksNameTheSameTarget() {
        // The %20 in the query is decoded, so the code arrives as "SPRING 1".
        assertEquals(DeepLinkTarget.Promocode("SPRING 1"), resolve("mobility://promocode?promocode=SPRING%201"))
        assertEquals(DeepLinkTarget.Promocode("SPRING 1"), resolve("https://mobility.example/deeplink/promocode?promocode=SPRING%201"))
    }

    @Test
    fun aCarIdWithoutAPositiveNumberNamesNoCar() {
        // The id keeps its leading zeros as written. With autoreserve=true and context=radar both
        // flags are true, and geozone_group_id fills the last field.
        assertEquals(DeepLinkTarget.CarMap("0042", true, true, null, "g1"),
            resolve("mobility://car-map?car_id=0042&autoreserve=true&context=radar&geozone_group_id=g1"))
        // 000 holds no positive number, so the id is null. With no other keys, both flags are
        // false.
        assertEquals(DeepLinkTarget.CarMap(null, false, false, null, null), resolve("mobility://car-map?car_id=000"))
    }

    @Test
    fun otherWebLinksOpenInTheBrowserAndUnknownKeysJustStartTheApp() {
        assertEquals(DeepLinkTarget.DefaultBrowser("https://example.org/a"), resolve("https://example.org/a"))
        // An unknown path under the app's own scheme gives AnyUser, not the browser.
        assertEquals(DeepLinkTarget.AnyUser, resolve("mobility://no-such-screen"))
    }
}
