/*
 * Shows a bottom sheet in which the user picks an entry in the time list and then one in the
 * distance list, and reports the result to the parent fragment. The calculator from the navigation
 * arguments is mapped once into the nested contentState. A click in the time list calls
 * selectCategory, which refills the distance list, and a click in the distance list calls
 * selectItem, which fills the offer text, icons and buttons for that pair. selectedIndices
 * remembers the last item chosen in each category. Each selection is posted to viewModel.E with a
 * flag that separates user clicks from selections made by the code.
 */
package eu.syvirel.app.ui.main.calculator

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import android.content.Intent
import coil.Coil
import coil.request.ImageRequest
import android.net.Uri
import androidx.core.view.isVisible
import eu.syvirel.app.databinding.FragmentCalculatorBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetBehavior
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.DistanceScrollListener
import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.CalculatorFragmentArgs
import io.appmetrica.analytics.impl.JI
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.OfferScrollListener
import io.appmetrica.analytics.impl.DistanceOptionSelected
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.TimeOptionSelected
import io.appmetrica.analytics.impl.BottomSheetMover
import io.appmetrica.analytics.impl.CarOffers
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.CalculatorSelectorAdapter
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.CalculatorFragmentBase
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import io.noties.markwon.Markwon
import okio.ByteString.Companion.decodeBase64
import ru.belkacar.belkacar.R

class CalculatorFragment :
    CalculatorFragmentBase(R.layout.fragment_calculator) {

    companion object {
        /**
         * simpleName is non-null for a named class like this one, so the !! cannot throw here.
         */
        val TAG: String = CalculatorFragment::class.simpleName!!
    }

    /**
     * Implemented by the parent fragment, which onAttach requires when a parent exists.
     */
    interface Interactor {
        fun onCloseRequested()
        fun onOptionChosen(action: CarOffers.b.a.d)
    }

    /**
     * Set in onAttach and cleared in onDetach; every call site uses ?. so callbacks after detach
     * do nothing.
     */
    var interactor: Interactor? = null

    private val sheetId: Int = R.id.sheet

    val viewModel: JI by viewModels()
    val vb: FragmentCalculatorBinding by FragmentExtensions.fragmentViewBinding(this, FragmentCalculatorBinding::class.java, EmptyBindingCallback.a_6)
    private val args: CalculatorFragmentArgs by navArgs()
    /**
     * Built on first access, after the arguments exist, and reused afterwards. Each time option
     * holds its own distance options, and each of those carries a selector view, an offer view and
     * an action.
     */
    val contentState: CarOffers.b.a.b_2.a_2 by lazy {
        // The calculator of the arguments, read through the offers' accessors.
        val calculator = args.calculator
        CarOffers.b.a.b_2.a_2(
            calculator.title, calculator.timeTitle, calculator.distanceTitle, calculator.accentColor,
            calculator.submitButtonText, calculator.timeOptionDefaultIndex,
            calculator.timeOptions.map { time ->
                CarOffers.b.a.b_2.a_2.a(
                    CarOffers.b.a.b_2.a_2.b(time.selectorView.value, time.selectorView.unit, time.selectorView.badgeText),
                    time.distanceOptionDefaultIndex,
                    time.distanceOptions.map { distance ->
                        val view = distance.offerView
                        // The action becomes a CarOffers.b.a.d, the same type that
                        // Interactor.onOptionChosen receives.
                        val action = distance.action
                        CarOffers.b.a.b_2.a_2.c(
                            CarOffers.b.a.b_2.a_2.b(distance.selectorView.value, distance.selectorView.unit, distance.selectorView.badgeText),
                            CarOffers.b.a.b_2.a_2.c.a(
                                view.title, view.summary,
                                view.descriptionFirstLine?.let { CarOffers.b.a.b_2.a_2.c.a.b(it.iconBase64, it.text) },
                                view.descriptionSecondLine?.let { CarOffers.b.a.b_2.a_2.c.a.b(it.iconBase64, it.text) },
                                view.timeDescription, view.distanceDescription, view.infoButtonUrl,
                            ),
                            CarOffers.b.a.d(
                                action.userAgreementUrl,
                                action.preacceptableMessage?.let { CarOffers.b.a.d.b(it.title, it.description) },
                                action.offerUuid, action.corporateId,
                            ),
                        )
                    },
                )
            },
        )
    }
    /**
     * Uses requireContext(), so it must first be read while attached; the first read happens in
     * selectItem during onViewCreated.
     */
    private val textFormatter: Markwon by lazy { Markwon.create(requireContext()) }

    private val primaryAdapter: CalculatorSelectorAdapter by lazy { CalculatorSelectorAdapter { index -> selectCategory(index, byUser = true) } }
    /**
     * secondaryAdapter.e is set to the current category in selectCategory, so a distance click
     * applies to the category whose items are shown.
     */
    private val secondaryAdapter: CalculatorSelectorAdapter by lazy { CalculatorSelectorAdapter { index -> selectItem(secondaryAdapter.e, index, byUser = true) } }

    /**
     * One remembered item index per category, starting from each entry's f(). For example, with
     * f() values [0, 2, 1], calling selectItem(1, 0, …) leaves [0, 0, 1], and selecting category 1
     * again restores item 0.
     */
    private val selectedIndices: IntArray by lazy { IntArray(contentState.n().size) { contentState.n()[it].f() } }

    override fun d2(): Int = sheetId

    override fun onAttach (context: Context) {
        super.onAttach(context)
        val fragment = parentFragment
        // The message is built before the check and is used only when the parent is not an
        // Interactor.
        val message = "Cannot find ${CalculatorFragment::class.simpleName} interactor"

        // Without a parent fragment the interactor simply stays unset.
        if (fragment != null && fragment !is Interactor) {
            throw IllegalStateException(message)
        }

        // After the check this cast cannot fail; a null parent yields a null interactor.
        interactor = fragment as Interactor?

        setLightStatusBarIcons(true)
    }

    override fun onDetach () {
        interactor = null
        super.onDetach()
    }

    @SuppressLint ("ClickableViewAccessibility")
    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetListeners = b2()
        sheetListeners.onState(SheetBehavior.State.HIDDEN) { interactor?.onCloseRequested() }
        sheetListeners.onTransition(SheetBehavior.State.EXPANDED, SheetBehavior.State.COLLAPSED) { vb.overlay.isVisible = false }

        val container = vb.sheet
        // Runs once, just before the first draw, when the sheet has been laid out; nothing happens
        // if E0 is null.
        container.doOnPreDraw {
            val router = E0
            if (router != null) {
                BottomSheetMover.d(router, BottomSheetMover.a.i(0), 0, null, null, null, null, null, null, 254)
            }
        }

        vb.title.text = contentState.p()
        vb.timeSelectorTitle.text = contentState.o()
        vb.distanceSelectorTitle.text = contentState.k()
        vb.rentButton.text = contentState.l()
        // ColorStateList.valueOf gives the rent button the same tint in every state.
        vb.rentButton.backgroundTintList = ColorStateList.valueOf(contentState.j())

        vb.timeSelectorList.adapter = primaryAdapter
        RecyclerViewSpacing.addItemSpacing(vb.timeSelectorList, DisplayUnits.b(8))
        vb.distanceSelectorList.adapter = secondaryAdapter
        RecyclerViewSpacing.addItemSpacing(vb.distanceSelectorList, DisplayUnits.b(8))
        vb.timeSelectorList.addOnScrollListener(OfferScrollListener(this))
        vb.distanceSelectorList.addOnScrollListener(DistanceScrollListener(this))

        // The time list must hold its titles and selection before selectCategory fills the
        // distance list and before the scroll. Passing byUser = false marks this initial selection
        // as not made by the user.
        val categoryTitles = contentState.n().map { it.h() }
        val selectedCategory = contentState.m()
        primaryAdapter.c = categoryTitles
        primaryAdapter.d = selectedCategory
        // Set to -1 here, while the primary adapter's own click handler ignores e.
        primaryAdapter.e = -1
        primaryAdapter.notifyDataSetChanged()
        selectCategory(contentState.m(), byUser = false)
        vb.timeSelectorList.scrollToPosition(contentState.m())

        FragmentViewHelpers.applyWindowInsets(vb.closeContainer) { type(statusBars = true) { padding() } }
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { interactor?.onCloseRequested() }, 14)
        // Touches on the sheet stay with it and do not reach the map under it.
        vb.sheet.setOnTouchListener { _, _ -> true }

        // The overlay appears and the sheet is laid out again on each collapsed-to-expanded
        // transition.
        val sheetViewListeners = c2(vb.sheet)
        val collapsed = SheetBehavior.State.COLLAPSED
        val expanded = SheetBehavior.State.EXPANDED
        sheetViewListeners.onTransition(collapsed, expanded) { vb.overlay.isVisible = true }
        sheetViewListeners.onTransition(collapsed, expanded) { vb.sheet.requestLayout() }

        // The callback is enabled from the start and tied to viewLifecycleOwner, so it is removed
        // with the view. While the view exists, back presses go to E0?.b(true), which does nothing
        // when E0 is null.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        E0?.b(true)
                    }
                }
            )
    }

    fun selectCategory (
        categoryIndex: Int,
        byUser: Boolean
    ) {
        // Reports the selection before the views change; byUser separates a click from the initial
        // setup.
        viewModel.E.a(TimeOptionSelected(categoryIndex, byUser))

        val category = contentState.n()[categoryIndex]

        // The distance list reopens on the item last chosen in this category, not on a fixed
        // index.
        val optionIndex = selectedIndices[categoryIndex]

        val adapter = secondaryAdapter
        adapter.c = category.g().map { it.h() }
        adapter.d = optionIndex
        adapter.e = categoryIndex
        adapter.notifyDataSetChanged()

        // The restored item is shown with byUser = false, so switching categories does not count
        // as a distance choice by the user.
        selectItem(categoryIndex, optionIndex, byUser = false)

        vb.distanceSelectorList.scrollToPosition(optionIndex)
    }

    fun selectItem (
        categoryIndex: Int,
        itemIndex: Int,
        byUser: Boolean
    ) {
        // Records the choice first, so a later selectCategory on this category restores this item.
        viewModel.E.a(DistanceOptionSelected(categoryIndex, itemIndex, byUser))

        selectedIndices[categoryIndex] = itemIndex

        val itemContent = contentState.n()[categoryIndex].g()[itemIndex]

        vb.offerTitle.text = itemContent.g().p()
        // isInvisible keeps the empty view's space, so the layout does not jump between offers.
        // The info button at the end uses isGone instead and drops out of the layout.
        vb.offerSummary.isInvisible = itemContent.g().n() == null
        MarkdownTextUtils.setMarkdown(vb.offerSummary, itemContent.g().n(), textFormatter)
        vb.firstLine.isInvisible = itemContent.g().j() == null
        vb.secondLine.isInvisible = itemContent.g().k() == null
        MarkdownTextUtils.setMarkdown(vb.firstLine, itemContent.g().j()?.f(), textFormatter)

        // Icons come as data URIs; only the Base64 payload after "base64," is decoded.
        val firstIcon = vb.firstLineIcon
        // The chain yields null if the line is absent, if it has no icon, or if okio's
        // decodeBase64 rejects the text. A value without "base64," is decoded whole, because
        // substringAfter returns the full string when the delimiter is missing.
        val firstIconBytes = itemContent.g().j()?.e()
            ?.substringAfter("base64,")
            ?.decodeBase64()
            ?.toByteArray()
        val firstLoader = Coil.imageLoader(firstIcon.context)
        val firstRequest = ImageRequest.Builder(firstIcon.context)
        firstRequest.data(firstIconBytes)
        firstRequest.target(firstIcon)
        // Coil loads the image asynchronously into the ImageView target.
        firstLoader.enqueue(firstRequest.build())

        vb.firstLineIcon.isInvisible = itemContent.g().j() == null
        vb.secondLineIcon.isInvisible = itemContent.g().k() == null
        MarkdownTextUtils.setMarkdown(vb.secondLine, itemContent.g().k()?.f(), textFormatter)

        val secondIcon = vb.secondLineIcon
        val secondIconBytes = itemContent.g().k()?.e()
            ?.substringAfter("base64,")
            ?.decodeBase64()
            ?.toByteArray()
        val secondLoader = Coil.imageLoader(secondIcon.context)
        val secondRequest = ImageRequest.Builder(secondIcon.context)
        secondRequest.data(secondIconBytes)
        secondRequest.target(secondIcon)
        secondLoader.enqueue(secondRequest.build())

        MarkdownTextUtils.setMarkdown(vb.distanceSelectorDescription, itemContent.g().l(), textFormatter)
        MarkdownTextUtils.setMarkdown(vb.timeSelectorDescription, itemContent.g().o(), textFormatter)
        // The info button is shown only when the offer has a URL, and its click opens that URL
        // with ACTION_VIEW.
        vb.infoButton.isGone = itemContent.g().m() == null

        ViewExtensions.throttleClicks(vb.infoButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            itemContent.g().m()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }, 14)

        // The rent click passes this item's f() to the parent through the interactor.
        ViewExtensions.throttleClicks(vb.rentButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { interactor?.onOptionChosen(itemContent.f()) }, 14)
    }
}
