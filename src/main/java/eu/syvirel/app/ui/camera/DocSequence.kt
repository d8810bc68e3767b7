package eu.syvirel.app.ui.camera

import java.io.Serializable

/**
 * What NewCameraActivity photographs (its extra EXTRA_CAMERA_DOC_SEQUENCE): one photo per name of
 * [docs], in order; in [state] a the photos are also kept in the phone's gallery.
 */
data class DocSequence(val state: State, val docs: List<String>) : Serializable {
    sealed class State : Serializable {
        /** The photos are also kept in the gallery. */
        object a : State()

        /** The photos stay in the app. */
        object b : State()
    }
}
