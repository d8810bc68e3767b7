/*
 * Shows a fixed-price offer for a trip to a chosen destination. On first creation it opens an
 * AddressFragment child for the address search, and the picked address goes to the view model,
 * which loads the offer. The view model's state fills the price sheet, and its one-off events are
 * routed to host callbacks, dialogs, toasts and sheet animations. A host listener is taken from
 * the parent fragment in onAttach and cleared in onDetach. A "car_id" argument is required when
 * the search is first opened.
 */
package eu.syvirel.app.ui.main.fixpackage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentFixPackageBinding
import eu.syvirel.app.databinding.ViewConfirmRentDialogBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetController.BottomSheetState
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.rent.dialog.OfferCouldHaveChangedDialogFragment
import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment
import io.appmetrica.analytics.impl.CarFragmentInteractor
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.AddressSuggestions
import io.appmetrica.analytics.impl.ChildFragmentCloser
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.ViewExtensions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.Xr0
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.FixOfferEntity
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.sx0
import io.appmetrica.analytics.impl.toggleShimmer
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.CarHandler
import ru.belkacar.belkacar.R

/**
 * Implements AddressFragment.HostCallbacks, so the address search child reports its selection, map
 * clicks and back requests to the overrides below.
 */
class FixPackageFragment :
    Xr0(), AddressFragment.HostCallbacks, sx0, CarHandler {

    val binding by viewBinding(FragmentFixPackageBinding::bind)
    private val sheetViewId: Int = R.id.sheet
    /**
     * Read lazily on first use, which is the first showAddressSearch call; a missing or non-String
     * argument throws IllegalArgumentException("car_id") at that moment, not when the fragment is
     * created.
     */
    private val carId by lazy {
        arguments?.get("car_id") as? String
            ?: throw IllegalArgumentException("car_id")
    }
    val viewModel by viewModels<FixPackageViewModel>()
    private var stopped: Boolean = false
    /**
     * Set in onAttach and cleared in onDetach; it stays null when there is no parent fragment, and
     * then every listener?. call below does nothing.
     */
    private var listener: FixPackageListener? = null

    /** The main screen implements the error, document and info calls; the others are optional for a host. */
    interface FixPackageListener : InfoRequester {
        fun onLink(link: String) {}

        fun onErrorOccurred(cause: Throwable)

        fun openPdf(url: String)

        fun collapseSheet() {}

        fun restoreSheet() {}

        fun onDocumentAccepted(url: String) {}
    }

    override fun d2(): Int = sheetViewId

    /** A car tapped on the map while the trip's destination is picked stays on the map. */
    override fun k(carId: String) = true

    override fun onBackRequested() {
        // Closes only the top fragment of this fragment's child manager, for example an open
        // address search.
        ChildFragmentCloser.closeTopChild(childFragmentManager)
    }

    override fun onSheetCollapsed() {
        stopped = true
        // Map clicks and the back-press callback make the same E0?.b(true) call; this path also
        // sets stopped.
        E0?.b(true)
    }

    override fun onMapClicked() {
        E0?.b(true)
    }

    override fun onQueryAccepted(query: String): Boolean {
        // Accepts every query unchanged.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no parent fragment the listener stays null; a parent that does not implement
        // FixPackageListener makes error() throw IllegalStateException during attach.
        listener = parentFragment?.let {
            it as? FixPackageListener ?: error(
                "Cannot find ${FixPackageFragment::class.java.simpleName} interactor"
            )
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int) {
        // Example: root height 1000, top 100, bottom 300, pin height 40 gives -300 - 600 / 2 + 40
        // / 2 = -580. Both halves use integer division, so odd heights round toward zero.
        binding.pinContainer.translationY = -bottomIndent.toFloat() -
            (binding.root.height - topIndent - bottomIndent) / 2 + binding.pinContainer.height / 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(b2()) {
            // Reports the sheet height under TAG to childBottomSheetStateProvider, or 0 when the
            // state is HIDDEN.
            addCallback { viewModel.childBottomSheetStateProvider.a(TAG, if (it == BottomSheetState.HIDDEN) 0 else binding.sheet.height) }
            addStateListener(BottomSheetState.HIDDEN) {
                aq0.a(this@FixPackageFragment)
            }
        }
        // Runs before the first draw, once the height is known, and pushes the sheet down by its
        // full height so it starts out of view; showSheet and the Refresh event later animate it
        // back to 0.
        binding.sheet.doOnPreDraw {
            binding.sheet.translationY = it.height.toFloat()
        }
        // Only on first creation; after recreation the child fragment manager restores the
        // existing AddressFragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) showAddressSearch(firstlyOpen = true)
        // The rent button is enabled only in the Success state, so loading and error states both
        // disable it.
        viewModel.state.observe(viewLifecycleOwner) { binding.rentButton.isEnabled = it is FixPackageViewModel.UiState.Success; showState(it) }
        // The rent made from the offer shows on the main screen, as one reserved from the car card.
        viewModel.rentStarted.observe(viewLifecycleOwner) { (parentFragment as? CarFragmentInteractor)?.onRentStarted(it, null) }
        val shimmer = binding.shimmer
        viewModel.isLoading.observe(viewLifecycleOwner) { shimmer.toggleShimmer(it) }
        // Each event from viewModel.event is dispatched by the when below, collected with the
        // view's lifecycle owner.
        LifecycleFlowCollector.collectWhileStarted(viewModel.event, viewLifecycleOwner) { event ->
            when (event) {
                // Takes the same path as a sheet collapse: it sets stopped and calls E0?.b(true).
                FixPackageViewModel.Event.CarAlreadyTaken -> onSheetCollapsed()
                FixPackageViewModel.Event.ShowLoading -> {
                    listener?.showInfo(
                        Hx0.g(),
                        onOk = { onSheetCollapsed() }
                    )
                }
                is FixPackageViewModel.Event.OpenAddCardScreen -> {
                    // Passes the event's throwable on to the host's error handler.
                    listener?.onErrorOccurred(event.throwable)
                }
                is FixPackageViewModel.Event.PerformVibration -> {
                    // After detach the context is null and the vibration is skipped.
                    context?.let { VibrationHelper.vibrate(it, event.success) }
                }
                FixPackageViewModel.Event.ShowRetry, FixPackageViewModel.Event.NavigateBackToOnboarding -> {
                    // Starts this app's own launch intent again; the !! throws
                    // NullPointerException if the package has no launch activity.
                    val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)!!
                    requireContext().startActivity(intent)
                }
                is FixPackageViewModel.Event.ShowAdditionalOfferAgreement -> {
                    val url = event.url
                    // Registered on the activity's fragment manager before onLink, so a
                    // RESULT_DOCUMENT_ACCEPTED result sent after the document is accepted reruns
                    // signInOrCreateOffers. A later registration with the same key replaces this
                    // one.
                    activity?.supportFragmentManager?.setFragmentResultListener(
                        "RESULT_DOCUMENT_ACCEPTED",
                        this@FixPackageFragment,
                        { _, _ -> viewModel.signInOrCreateOffers() }
                    )
                    listener?.onLink(url)
                }
                // These three events end the same way as the close button, through aq0.a(this).
                FixPackageViewModel.Event.NavigateToCarList,
                FixPackageViewModel.Event.ShowNoOffers,
                FixPackageViewModel.Event.Close -> aq0.a(this@FixPackageFragment)
                // ShowSignIn only shows the generic error toast.
                FixPackageViewModel.Event.ShowSignIn -> AppToasts.showTextRes(
                    this@FixPackageFragment,
                    ToastStyle.ERROR,
                    R.string.error_toast_something_went_wrong
                )
                FixPackageViewModel.Event.ShowFixOffers -> {
                    // Registered before the dialog is shown, so its result on the child manager
                    // ends this screen through aq0.a.
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_OFFER_COULD_HAVE_CHANGED_ACTION",
                        viewLifecycleOwner,
                        { _, _ -> aq0.a(this@FixPackageFragment) }
                    )
                    OfferCouldHaveChangedDialogFragment()
                        .show(childFragmentManager, null)
                }
                is FixPackageViewModel.Event.ShowPreacceptableMessage -> {
                    // Once the user confirms the message, the sheet slides back in through
                    // showSheet.
                    listener?.showInfo(
                        Hx0.d(event.message.title, event.message.text),
                        onOk = { showSheet() }
                    )
                }
                FixPackageViewModel.Event.NavigateBack -> {
                    val inflater = LayoutInflater.from(context)
                    // Inflated with no parent because the dialog supplies the container for
                    // layout.root.
                    val layout = ViewConfirmRentDialogBinding.inflate(inflater, null, false)
                    // Not cancelable, so only the two buttons close it; only the right button
                    // confirms the offer.
                    val dialog = MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setView(layout.root)
                        .create()

                    with(layout) {
                        title.setText(R.string.dialog_reservation_confirmation_title)
                        with(rightButton) {
                            setText(R.string.dialog_reservation_confirmation_button_ok)
                            setOnClickListener {
                                dialog.dismiss()
                                viewModel.confirmOffer()
                            }
                        }
                        with(leftButton) {
                            setText(R.string.dialog_reservation_confirmation_button_cancel)
                            setOnClickListener { dialog.dismiss() }
                        }
                    }

                    dialog.show()
                }
                FixPackageViewModel.Event.ShowTermsDialog -> {
                    // Hides the sheet: the host collapses, the close button is hidden, and the
                    // sheet slides down by its own height over 150 ms. The Refresh event reverses
                    // each of these steps.
                    listener?.collapseSheet()
                    ViewExtensions.hide(binding.closeButton)
                    ViewExtensions.runDelayed(binding.sheet, 0L, {
                        binding.sheet.animate()
                            .setDuration(150L)
                            .setInterpolator(
                                AccelerateInterpolator()
                            )
                            .translationY(binding.sheet.height.toFloat())
                    }, 3)
                }
                FixPackageViewModel.Event.Refresh -> {
                    // Restores the host sheet, shows the close button again and slides the sheet
                    // back to 0.
                    listener?.restoreSheet()
                    ViewExtensions.show(binding.closeButton)
                    binding.sheet.animate()
                        .setDuration(150L)
                        .setInterpolator(AccelerateInterpolator())
                        .translationY(0f)
                }
                is FixPackageViewModel.Event.ShowError -> {
                    // The text is built with Hx0.c from the activity and event.text; OK adds no
                    // action of its own.
                    listener?.showInfo(
                        Hx0.c(
                            requireActivity(),
                            event.text
                        ),
                        onOk = {
                        }
                    )
                }
                FixPackageViewModel.Event.Close -> aq0.a(this@FixPackageFragment)
            }
        }
        // Tapping the address reopens the search prefilled with the current text and with
        // firstlyOpen false.
        ViewExtensions.throttleClicks(
            binding.address,
            LifecycleBoundScopes.h(lifecycle).b,
            0L,
            null,
            { showAddressSearch(binding.address.text.toString(), false) },
            14
        )
        ViewExtensions.throttleClicks(binding.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { aq0.a(this@FixPackageFragment) }, 14)
        FragmentViewHelpers.applyWindowInsets(binding.closeButton) { }
        FragmentViewHelpers.applyWindowInsets(binding.destinationAlertCard) { }
        // The rent button triggers the same signInOrCreateOffers call as an accepted document.
        ViewExtensions.throttleClicks(binding.rentButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.signInOrCreateOffers() }, 14)
        // Back press hides the sheet; disabled while loading
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(!(viewModel.isLoading.value ?: false)) {
                override fun handleOnBackPressed() {
                    E0?.b(true)
                }
            }
        )
    }

    /** The offer loaded: its price, the trip's short information and the destination's alert; or why there is none. */
    private fun showState(state: FixPackageViewModel.UiState) {
        // The error text is visible only in the Error state. Every state that is not a Success
        // with a screenView then returns at the next line, so the price fields keep their last
        // values.
        ViewExtensions.setVisible(binding.errorText, state is FixPackageViewModel.UiState.Error)
        if (state is FixPackageViewModel.UiState.Error) binding.errorText.text = state.text
        val view = (state as? FixPackageViewModel.UiState.Success)?.offer?.screenView ?: return
        binding.priceText.text = view.price
        binding.priceSubtitleText.text = view.priceSubtitle
        ViewExtensions.setVisible(binding.priceSubtitleText, view.priceSubtitle != null)
        binding.oldPriceText.text = view.oldPrice
        ViewExtensions.setVisible(binding.oldPriceText, view.oldPrice != null)
        binding.discountBadge.text = view.badge
        // The badge's visibility is set on priceBadge while its text goes to discountBadge.
        ViewExtensions.setVisible(binding.priceBadge, view.badge != null)
        val short = view.information.short
        // Each of the three info slots is hidden when its entry is null, and its title and
        // subtitle are then set to null.
        listOf(binding.infoLeftContainer to short.left, binding.infoCenterContainer to short.middle, binding.infoRightContainer to short.right)
            .forEach { (block, info) ->
                ViewExtensions.setVisible(block.root, info != null)
                block.title.text = info?.title
                block.subtitle.text = info?.subtitle
            }
        binding.rentButton.text = view.submitButtonText
        binding.destinationAlertText.text = view.destinationAlert?.description
        ViewExtensions.setVisible(binding.destinationAlertCard, view.destinationAlert != null)
    }

    override fun onAddressSelected(address: AddressSuggestions.a) {
        // The search child is closed before the offer starts loading; the field then shows the
        // address text from p().
        ChildFragmentCloser.closeTopChild(childFragmentManager)

        viewModel.loadOffer(address)
        binding.address.setText(address.p())
    }

    fun showAddressSearch(
        text: String? = null,
        firstlyOpen: Boolean = false
    ) {
        val fragmentManager = childFragmentManager
        // The child is added, not replaced, under AddressFragment.TAG; commit() schedules it
        // asynchronously.
        val transaction = fragmentManager.beginTransaction()
        AddressFragment().apply {
            arguments = Bundle().apply {
                // The first call here triggers the lazy carId read, and its check.
                putString("car_id", carId)
                putBoolean("firstly_open", firstlyOpen)
                putString("text", text)
            }
        }.also {
            transaction.add(
                R.id.address_search_container,
                it,
                AddressFragment.TAG
            )
        }
        transaction.commit()
    }

    fun showOfferDescription(detailedInformation: FixOfferEntity.a) {
        // Confirming in the description dialog confirms the offer through the view model.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_OFFER_DESCRIPTION_ACTION",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.confirmOffer()
        }

        // Four fields come from the detailed information; the last three arguments are passed as
        // null.
        OfferDescriptionDialogFragment.newInstance(
            detailedInformation.j(),
            detailedInformation.h(),
            detailedInformation.g(),
            detailedInformation.i(),
            null,
            null,
            null
        ).show(childFragmentManager, null)
    }

    fun showSheet() {
        // Slides the sheet to 0 like the Refresh event, but leaves the host sheet and the close
        // button untouched.
        ViewExtensions.runDelayed(binding.sheet, 0L, {
            binding.sheet.animate()
                .setDuration(150L)
                .setInterpolator(AccelerateInterpolator())
                .translationY(0f)
        }, 3)
    }

    companion object {
        /**
         * The class's simple name, also used as the key for this sheet's height in
         * childBottomSheetStateProvider.
         */
        val TAG = FixPackageFragment::class.java.simpleName
    }
}
