package providers

import kotlinx.coroutines.flow.MutableStateFlow
import layers.LayerState

/** The map's layers as the layers screen last set them; null until it does. */
class SelectedLayersProvider {
    val layers = MutableStateFlow<LayerState?>(null)

    fun update(state: LayerState) {
        layers.value = state
    }
}
