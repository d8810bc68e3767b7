/*
 * Takes one photo per document of the DocSequence argument and saves each in the app's files. In
 * state a, each photo is also copied to the gallery. When the count reaches the number of
 * documents, it sends the list of paths to the activity as a fragment result. The activity's
 * shutter requests come in through another fragment result and act only while the button is
 * enabled. The camera runs only between onStart and onStop.
 */
package eu.syvirel.app.ui.camera

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.contentValuesOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentNewCameraBinding
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import ru.belkacar.belkacar.R
import java.io.File

/**
 * NewCameraActivity's camera (fotoapparat): takes one photo per document of its DocSequence and
 * hands their paths to the activity under EXTRA_ACTIVITY_LISTENER ("EXTRA_PHOTOS"). The activity's
 * volume keys press the shutter through EXTRA_CAMERA_FRAGMENT_LISTENER.
 */
class NewCameraFragment : Fragment(R.layout.fragment_new_camera) {
    val vb by viewBinding(FragmentNewCameraBinding::class.java)
    lateinit var fotoapparat: Fotoapparat
    private val photos = ArrayList<String>()

    /**
     * Read on first use; a missing or different argument throws.
     */
    private val docSequence by lazy { requireArguments().getSerializable("EXTRA_CAMERA_DOC_SEQUENCE") as DocSequence }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated sets fotoapparat before onStart reads it.
        fotoapparat = Fotoapparat(requireContext(), vb.cameraView, vb.focusView)
        vb.shutterButton.setOnClickListener { takePicture() }
        vb.flashButton.setOnClickListener {
            it.isSelected = !it.isSelected
            // A selected button turns the torch on; clearing the selection turns it off.
            fotoapparat.updateConfiguration(UpdateConfiguration(if (it.isSelected) Flash.Torch else Flash.Off))
        }
        // Tied to the view lifecycle. A request that arrives while a save is running is dropped,
        // because the button is disabled then.
        parentFragmentManager.setFragmentResultListener("EXTRA_CAMERA_FRAGMENT_LISTENER", viewLifecycleOwner) { _, result ->
            if (result.getBoolean("EXTRA_PERFORM_CLICK") && vb.shutterButton.isEnabled) vb.shutterButton.performClick()
        }
    }

    override fun onStart() {
        super.onStart()
        fotoapparat.start()
    }

    override fun onStop() {
        fotoapparat.stop()
        super.onStop()
    }

    private fun takePicture() {
        // The document index is the count of photos saved so far. For docs ["front","back"] after
        // one photo, the file is "back-<millis>.jpg".
        val file = File(requireContext().filesDir, "${docSequence.docs[photos.size]}-${System.currentTimeMillis()}.jpg")
        // Stays disabled until the save finishes, so photos.size cannot change between two shots.
        vb.shutterButton.isEnabled = false
        fotoapparat.takePicture().saveToFile(file).whenAvailable { saved ->
            if (view == null) return@whenAvailable
            vb.shutterButton.isEnabled = true
            // A failed save re-enables the button, so the same document is taken again.
            if (saved == null) return@whenAvailable
            if (docSequence.state is DocSequence.State.a) {
                val values = contentValuesOf(MediaStore.Images.Media.DISPLAY_NAME to file.name, MediaStore.Images.Media.MIME_TYPE to "image/jpeg")
                requireContext().contentResolver.run {
                    // If the MediaStore insert returns null, the gallery copy is skipped.
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri -> openOutputStream(uri)?.use { it.write(file.readBytes()) } }
                }
            }
            photos += file.path
            // The result goes out only when the last document's photo is saved.
            if (photos.size == docSequence.docs.size) {
                parentFragmentManager.setFragmentResult("EXTRA_ACTIVITY_LISTENER", bundleOf("EXTRA_PHOTOS" to photos))
            }
        }
    }

    companion object {
        const val TAG = "NewCameraFragment"
    }
}
