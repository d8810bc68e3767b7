/*
 * Checks the map's layers toggle during a rent. Once reserveFromMap puts a rent on, cars_layer in
 * the map style starts hidden, the layers button appears, and tapping it adds a LayersFragment to
 * the main screen. Turning its cars switch on must update the shared selected layers, the
 * base-layer setting read through PrefsAggregator, and the layer's visibility. The close button
 * must then remove the fragment.
 */
package eu.syvirel.app.ui.main.layers

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.reserveFromMap
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.LayersFragment
import io.appmetrica.analytics.impl.MapViewModels
import layers.LayerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefsAggregator
import ru.belkacar.belkacar.R

/** The layers screen, as the map's layers button opens it over the main screen. */
@RunWith(RobolectricTestRunner::class)
class LayersScreenTest {

    @After
    fun signOut() {
        // Clears the token and the prefs that openMain filled, so the next test starts signed out.
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun aRentsLayersButtonOpensTheLayersWhoseCarsSwitchShowsTheFreeCarsAndCloseTakesTheScreenAway() {
        val main = openMain("+79995550912")
        await { main.viewModel.userState.value }
        // A rent on: the map takes the saved layers (the free cars hidden at first), and the user's
        // map layers show the layers button.
        reserveFromMap(main)
        val carsLayer = main.mapFragment.x0.getStyle()!!.layers.first { it.layerId == "cars_layer" }
        // Visibility is polled because the saved layers reach the style after the rent starts.
        await { carsLayer.visibility == Visibility.NONE }
        await { main.mapFragment.g2().layersButton.takeIf { it.isShown } }.performClick()
        val layers = await { main.childFragmentManager.fragments.firstOrNull { it is LayersFragment }?.view }
        val cars = layers.findViewById<SwitchMaterial>(R.id.cars_switch)!!
        assertFalse(cars.isChecked)
        assertTrue(layers.findViewById<SwitchMaterial>(R.id.places_switch)!!.isChecked)

        cars.performClick()
        assertEquals(LayerState(showCars = true, showPlaces = true), MapViewModels.selectedLayersProvider.layers.value)
        assertTrue(PrefsAggregator(appGraph.prefs).settings.baseLayer())
        await { carsLayer.visibility == Visibility.VISIBLE }

        layers.findViewById<View>(R.id.close_button)!!.performClick()
        await { main.childFragmentManager.fragments.none { it is LayersFragment }.takeIf { it } }
    }
}
