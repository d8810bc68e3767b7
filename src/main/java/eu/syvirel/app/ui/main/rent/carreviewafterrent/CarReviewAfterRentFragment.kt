/*
 * Runs the after-rent car review screen, where the user pages through defect photos, adds more,
 * and finishes the rent with or without photos. The fragment draws state from
 * CarReviewAfterRentViewModel: button state, the defect list, progress and error messages. It
 * answers the view model's events by uploading through the parent fragment, scrolling the pager,
 * closing, or opening dialogs. The parent fragment is optional, but if present it must implement
 * both Callbacks and ViewOptionsHost. Those references live only between onAttach and onDetach, so
 * every use is a null-safe call.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.syvirel.app.databinding.FragmentCarReviewAfterRentBinding
import eu.syvirel.app.databinding.ViewFullscreenDeffectsOverlayBinding
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.AfterRentDefectsUploadErrorDialogFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog
import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter

import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.BaseFragment
import io.appmetrica.analytics.impl.CarReviewAfterRentArgs
import io.appmetrica.analytics.impl.DimensionUtils
import io.appmetrica.analytics.impl.FinishRentListener
import io.appmetrica.analytics.impl.ImageViewer
import io.appmetrica.analytics.impl.ImageViewerConfig
import io.appmetrica.analytics.impl.ImageViewerDialog
import io.appmetrica.analytics.impl.ItemLoader
import io.appmetrica.analytics.impl.LifecycleListener
import io.appmetrica.analytics.impl.OffsetPageTransformer
import io.appmetrica.analytics.impl.ViewOptions
import io.appmetrica.analytics.impl.ViewOptionsHost
import io.appmetrica.analytics.impl.collect
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.launchOnLifecycle
import io.appmetrica.analytics.impl.loadImage
import io.appmetrica.analytics.impl.vibrateDevice

import ru.belkacar.belkacar.R

class CarReviewAfterRentFragment :
    BaseFragment(R.layout.fragment_car_review_after_rent), LifecycleListener, FinishRentListener {

    private val vb by viewBinding<FragmentCarReviewAfterRentBinding>()
    private val viewModel: CarReviewAfterRentViewModel by viewModels()
    private val args: CarReviewAfterRentArgs by navArgs()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated. It receives deletePhoto for
     * removals and a Function3 that sends photo taps to downloadImage.
     */
    private val prepareAdapter by lazy {
        CarDefectAdapter(viewModel::deletePhoto, object : Function3<Int, List<Pair<String, String>>, ImageView?, Unit> {
            override fun invoke(position: Int, images: List<Pair<String, String>>, view: ImageView?) = downloadImage(position, images, view)
        })
    }
    private var listener: Callbacks? = null

    /**
     * Guards against stacked dialogs: repeated UploadError events open only one error dialog until
     * that dialog posts its result.
     */
    private var errorDialogShown = false

    private var host: ViewOptionsHost? = null

    /**
     * Holds the viewer most recently built by downloadImage, so the overlay close button can close
     * it; each new open replaces it.
     */
    private var imageViewer: ImageViewer? = null

    /**
     * Turns the parent's loading state on before finishing; only the UploadError event turns it
     * back off here.
     */
    override fun onFinishWithPhotos() {
        listener?.setLoading(true)
        viewModel.finishWithPhotos()
    }

    override fun onFinishWithoutPhoto() {
        viewModel.finishWithoutPhoto()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // If the parent exists but lacks Callbacks, attach fails at once instead of silently
        // dropping every callback.
        if (parent != null && parent !is Callbacks) {
            throw IllegalStateException("Cannot find $className interactor")
        }
        listener = parent as Callbacks?
        val hostParent = parentFragment
        if (hostParent != null && hostParent !is ViewOptionsHost) {
            throw IllegalStateException("Cannot find $className interactor")
        }
        host = hostParent as ViewOptionsHost?
    }

    /**
     * References are cleared before super, so no later event reaches a detached parent.
     */
    override fun onDetach() {
        host = null
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is added as a lifecycle observer of the fragment's lifecycle, not the
        // view's.
        lifecycle.addObserver(viewModel)
        vb.defectsList.apply {
            offscreenPageLimit = 2
            setPageTransformer(
                OffsetPageTransformer(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(8))
            )
            adapter = prepareAdapter
        }
        host?.setParent(ViewOptions.Values.Default())
        vb.addPhotoSmall.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            viewModel.onAddPhotoClicked()
        }
        vb.addPhotoLarge.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            viewModel.onAddPhotoClicked()
        }
        // The counter shows a 1-based page and the item count, e.g. page index 0 of 3 defects
        // formats with 1 and 3.
        vb.defectsList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vb.defectsCounter.root.launchOnLifecycle(50) {
                    vb.defectsCounter.root.text =
                        getString(R.string.damages_counter, position + 1, prepareAdapter.itemCount)
                }
            }
        })
        // Both add-photo buttons always take the same enabled and visible values from one state
        // object.
        viewModel.isButtonVisible.observe(viewLifecycleOwner) { state ->
            vb.addPhotoLarge.isEnabled = state.isButtonEnable
            vb.addPhotoLarge.isVisible = state.isButtonVisible
            vb.addPhotoSmall.isEnabled = state.isButtonEnable
            vb.addPhotoSmall.isVisible = state.isButtonVisible
        }
        // Each emission replaces the adapter's items and passes an empty second list.
        viewModel.defects.observe(viewLifecycleOwner) { defects ->
            prepareAdapter.submitItems(defects, ArrayList())
        }
        viewModel.events.collect(viewLifecycleOwner) { event ->
            when (event) {
                is CarReviewAfterRentViewModel.Event.Vibrate -> context?.let { vibrateDevice(it, false) }
                is CarReviewAfterRentViewModel.Event.UploadDefects -> {
                    listener?.apply {
                        // Upload goes through the parent's ItemLoader with this rent's id; the
                        // lambda reports completion to the view model through onDefectsUploaded.
                        loadItems(event.defects, false, args.rentId) { viewModel.onDefectsUploaded() }
                    }
                }
                is CarReviewAfterRentViewModel.Event.Scroll -> {
                    when (event.direction) {
                        CarReviewAfterRentViewModel.ScrollDirection.TO_LAST -> {
                            vb.defectsList.launchOnLifecycle(150) {
                                // itemCount is one past the last index, and ViewPager2 clamps it,
                                // so the pager lands on the last defect.
                                vb.defectsList.setCurrentItem(prepareAdapter.itemCount, true)
                            }
                        }
                    }
                }
                CarReviewAfterRentViewModel.Event.Close -> listener?.closeScreen()
                CarReviewAfterRentViewModel.Event.UploadError -> {
                    listener?.setLoading(false)
                    // The dialog opens only while resumed; an error that arrives otherwise shows
                    // no dialog and leaves the flag false, so the next error can still show one.
                    if (!errorDialogShown && isResumed) {
                        errorDialogShown = true
                        setupUploadDefectsErrorDialog()
                    }
                }

                is CarReviewAfterRentViewModel.Event.ShowFinishWithoutPhotoDialog -> {
                    setupFinishWithoutPhotoDialog(event.info)
                }
            }
        }
        // The counter is hidden while progress is 0 and visible for any other value.
        viewModel.progressValue.observe(viewLifecycleOwner) { progress ->
            vb.defectsCounter.root.isVisible = progress != 0
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            listener?.showError(message, false)
        }
    }

    /**
     * Each pair holds an image URL first and its description second. With position 2 and five
     * images, the overlay first shows 3 of 5 and images[2].second, and the viewer opens at index
     * 2, animating from the tapped view.
     */
    private fun downloadImage(position: Int, images: List<Pair<String, String>>, view: ImageView?) {
        val menuBinding = ViewFullscreenDeffectsOverlayBinding.inflate(layoutInflater, null, false)
        // The status bar stays visible, so the description's top margin is set to the status-bar
        // inset to sit below it.
        ViewCompat.setOnApplyWindowInsetsListener(menuBinding.description) { _, insets ->
            menuBinding.description.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            }
            insets
        }
        // Keeps the counter and description in step as the user swipes inside the viewer.
        val onPageChanged = { itemPosition: Int ->
            menuBinding.counter.root.text =
                getString(R.string.damages_counter, itemPosition + 1, images.size)
            menuBinding.description.text = images[itemPosition].second
        }
        menuBinding.header.setBackgroundColor(
            ResourcesCompat.getColor(resources, R.color.alpha_black_40, null)
        )
        menuBinding.counter.root.text = getString(R.string.damages_counter, position + 1, images.size)
        menuBinding.description.text = images[position].second
        menuBinding.closeButton.setOnClickListener {
            imageViewer?.close()
        }
        val activity = requireActivity()
        val urls = images.map { it.first }
        val config = ImageViewerConfig(urls) { imageView: ImageView, url: String ->
            imageView.loadImage(url)
        }
        config.imageChangeListener = onPageChanged
        config.backgroundColor = resources.getColor(R.color.color_black, null)
        config.overlayView = menuBinding.root
        config.transitionView = view
        config.hideStatusBar = false
        config.startPosition = position
        val viewer = ImageViewer()
        val dialog = ImageViewerDialog(activity, config)
        viewer.dialog = dialog
        // The viewer is only shown when there is at least one image
        if (urls.isNotEmpty()) {
            dialog.animateOpen = true
            dialog.alertDialog.show()
        } else {
            Log.w(activity.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
        // Stored even when the list was empty and nothing was shown, so close can still be called
        // on it.
        imageViewer = viewer
    }

    private fun setupFinishWithoutPhotoDialog(info: RentEntity.CarReviewAfterRent.Prepare.Alert) {
        with(childFragmentManager) {
            // Registered on childFragmentManager for the lifecycle of the view. Any result from
            // the dialog closes the screen, whatever its bundle holds. Calling this again replaces
            // the earlier listener for the same key.
            setFragmentResultListener(
                "REQUEST_KEY_FINISH_WITHOUT_PHOTO_DIALOG_ACTION",
                viewLifecycleOwner
            ) { _, _ -> listener?.closeScreen() }

            FinishWithoutPhotoDialog().apply {
                // These four string keys are the arguments FinishWithoutPhotoDialog is given for
                // its text and button labels.
                arguments = Bundle().apply {
                    putString("message", info.message)
                    putString("description", info.description)
                    putString("button_add_photo", info.buttonAddPhoto)
                    putString("button_skip", info.buttonSkip)
                }
            }.show(this, null)
        }
    }

    private fun setupUploadDefectsErrorDialog() {
        with(childFragmentManager) {
            // Any result clears the guard, so a later UploadError can open the dialog again.
            setFragmentResultListener(
                "REQUEST_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION",
                viewLifecycleOwner
            ) { _, _ ->
                errorDialogShown = false
            }
            AfterRentDefectsUploadErrorDialogFragment().show(childFragmentManager, null)
        }
    }

    companion object {
        val TAG = CarReviewAfterRentFragment::class.simpleName

        /**
         * Used in the attach error messages; simpleName is never null for this named class, so the
         * !! cannot throw.
         */
        val className: String = CarReviewAfterRentFragment::class.simpleName!!
    }

    /**
     * Extends ItemLoader, which supplies the loadItems call used for the defect upload.
     */
    interface Callbacks : ItemLoader {
        fun onContinue()
        fun setLoading(loading: Boolean)
        fun closeScreen()
        fun showError(message: String, button: Boolean)
    }
}
