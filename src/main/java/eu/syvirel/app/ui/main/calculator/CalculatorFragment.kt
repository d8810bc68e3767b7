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
import com.appsflyer.internal.k
import eu.syvirel.app.databinding.FragmentCalculatorBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetBehavior
import io.appmetrica.analytics.impl.AI
import io.appmetrica.analytics.impl.BI
import io.appmetrica.analytics.impl.D01
import io.appmetrica.analytics.impl.DI
import io.appmetrica.analytics.impl.EI
import io.appmetrica.analytics.impl.FI
import io.appmetrica.analytics.impl.GH1
import io.appmetrica.analytics.impl.GI
import io.appmetrica.analytics.impl.HI
import io.appmetrica.analytics.impl.Ir
import io.appmetrica.analytics.impl.JI
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Or
import io.appmetrica.analytics.impl.PY0
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.SY0
import io.appmetrica.analytics.impl.TC
import io.appmetrica.analytics.impl.Us
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.WO
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jA0
import io.appmetrica.analytics.impl.jv1
import io.appmetrica.analytics.impl.kU
import io.appmetrica.analytics.impl.kw0
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.pp
import io.appmetrica.analytics.impl.tP0
import io.appmetrica.analytics.impl.tr0
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.wv
import io.appmetrica.analytics.impl.xD
import okio.ByteString.Companion.decodeBase64
import ru.belkacar.belkacar.R

class CalculatorFragment :
    tr0(R.layout.fragment_calculator) {

    companion object {
        /**
         * Non-null because this is a named class, not an anonymous one.
         */
        val TAG: String = CalculatorFragment::class.simpleName!!
    }

    interface Interactor {
        fun onCloseRequested()
        fun onOptionChosen(action: WO.b.a.d)
    }

    var interactor: Interactor? = null

    private val sheetId: Int = R.id.sheet

    val viewModel: JI by viewModels()
    val vb: FragmentCalculatorBinding by wv.O(this, FragmentCalculatorBinding::class.java, pQ1.a_6)
    private val args: HI by navArgs()
    val contentState: WO.b.a.b_2.a_2 by lazy(AI(this, 0))
    private val textFormatter: tP0 by lazy(Xr(2, this))

    private val primaryAdapter: jv1 by lazy(k(4, this))
    private val secondaryAdapter: jv1 by lazy(AI(this, 1))

    private val selectedIndices: IntArray by lazy(TC(1, this))

    override fun d2(): Int = sheetId

    override fun onAttach (context: Context) {
        super.onAttach(context)
        val fragment = parentFragment
        val message = "Cannot find ${CalculatorFragment::class.simpleName} interactor"

        // Without a parent fragment the interactor simply stays unset.
        if (fragment != null && fragment !is Interactor) {
            throw IllegalStateException(message)
        }

        // The safe cast leaves interactor null when there is no parent fragment.
        interactor = fragment as Interactor?

        H(true)
    }

    override fun onDetach () {
        // Cleared on detach so the parent is not referenced after this fragment leaves it.
        interactor = null
        super.onDetach()
    }

    @SuppressLint ("ClickableViewAccessibility")
    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetListeners = b2()
        sheetListeners.onState(SheetBehavior.State.HIDDEN, Vo(5, this))
        sheetListeners.onTransition(SheetBehavior.State.EXPANDED, SheetBehavior.State.COLLAPSED, DI(this, 0))

        val container = vb.container
        container.doOnPreDraw {
            // If E0 is null when the first frame draws, nothing is run.
            val router = E0
            if (router != null) {
                WF.d(router, WF.a.i(0), 0, null, null, null, null, null, null, 254)
            }
        }

        vb.titleText.text = contentState.p()
        vb.subtitleText.text = contentState.o()
        vb.descriptionText.text = contentState.k()
        vb.actionButton.text = contentState.l()
        vb.actionButton.backgroundTintList = ColorStateList.valueOf(contentState.j())

        vb.categoriesList.adapter = primaryAdapter
        jA0.b(vb.categoriesList, Qq1.b(8))
        vb.optionsList.adapter = secondaryAdapter
        jA0.b(vb.optionsList, Qq1.b(8))

        val categoryTitles = contentState.n().map { it.h() }
        val selectedCategory = contentState.m()
        primaryAdapter.c = categoryTitles
        primaryAdapter.d = selectedCategory
        primaryAdapter.e = -1
        primaryAdapter.notifyDataSetChanged()
        // The initial category comes from contentState and is marked byUser = false. Its stored
        // item is restored and shown the same way.
        selectCategory(contentState.m(), byUser = false)
        vb.categoriesList.i0(contentState.m())

        vb.optionsList.j(FI(this))
        vb.categoriesList.j(GI(this))
        uc1.g(vb.panel, Or(5))
        LR1.l(vb.closeButton, iK2.h(lifecycle).b, 0L, null, Ir(1, this), 14)
        vb.sheetView.setOnTouchListener(EI(0))

        val sheetViewListeners = c2(vb.sheetView)
        val collapsed = SheetBehavior.State.COLLAPSED
        val expanded = SheetBehavior.State.EXPANDED
        sheetViewListeners.onTransition(collapsed, expanded, Us(2))
        sheetViewListeners.onTransition(collapsed, expanded, pp(3))

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : D01(true) {
                    override fun b() {
                        // The back press is always consumed here. It does not fall through to the
                        // activity while the view is alive.
                        E0?.b(true)
                    }
                }
            )
    }

    fun selectCategory (
        categoryIndex: Int,
        byUser: Boolean
    ) {
        // The selection event is sent before any view changes, so it is sent even if a later step
        // throws.
        viewModel.E.a(SY0(categoryIndex, byUser))

        val category = contentState.n()[categoryIndex]

        // categoryIndex must be a valid index for both contentState.n() and selectedIndices, or
        // this throws IndexOutOfBoundsException.
        val optionIndex = selectedIndices[categoryIndex]

        val adapter = secondaryAdapter
        adapter.c = category.g().map { it.h() }
        adapter.d = optionIndex
        // The option list gets its owning category index here, while the category list gets -1.
        adapter.e = categoryIndex
        adapter.notifyDataSetChanged()

        // Restoring the stored item is reported with byUser = false, so only direct taps count as
        // user choices.
        selectItem(categoryIndex, optionIndex, byUser = false)

        vb.optionsList.i0(optionIndex)
    }

    fun selectItem (
        categoryIndex: Int,
        itemIndex: Int,
        byUser: Boolean
    ) {
        viewModel.E.a(PY0(categoryIndex, itemIndex, byUser))

        // Remembers the chosen item for each category, so switching back through selectCategory
        // restores that category's earlier choice.
        selectedIndices[categoryIndex] = itemIndex

        val itemContent = contentState.n()[categoryIndex].g()[itemIndex]

        vb.optionTitle.text = itemContent.g().p()
        // isInvisible keeps the view's space in the layout when the value is missing. optionButton
        // below uses isGone, which removes it from the layout.
        vb.optionNote.isInvisible = itemContent.g().n() == null
        GH1.d(vb.optionNote, itemContent.g().n(), textFormatter)
        vb.firstLabel.isInvisible = itemContent.g().j() == null
        vb.secondLabel.isInvisible = itemContent.g().k() == null
        GH1.d(vb.firstLabel, itemContent.g().j()?.f(), textFormatter)

        // Icons come as data URIs; only the Base64 payload after "base64," is decoded.
        val firstIcon = vb.firstIcon
        // substringAfter keeps the whole string when "base64," is absent, and decodeBase64 returns
        // null for invalid input, so the request then gets null bytes.
        val firstIconBytes = itemContent.g().j()?.e()
            ?.substringAfter("base64,")
            ?.decodeBase64()
            ?.toByteArray()
        val firstLoader = kU.D(firstIcon.context)
        val firstRequest = kw0.a(firstIcon.context)
        firstRequest.c = firstIconBytes
        firstRequest.g(firstIcon)
        firstLoader.a(firstRequest.a())

        vb.firstIcon.isInvisible = itemContent.g().j() == null
        vb.secondIcon.isInvisible = itemContent.g().k() == null
        GH1.d(vb.secondLabel, itemContent.g().k()?.f(), textFormatter)

        val secondIcon = vb.secondIcon
        val secondIconBytes = itemContent.g().k()?.e()
            ?.substringAfter("base64,")
            ?.decodeBase64()
            ?.toByteArray()
        val secondLoader = kU.D(secondIcon.context)
        val secondRequest = kw0.a(secondIcon.context)
        secondRequest.c = secondIconBytes
        secondRequest.g(secondIcon)
        secondLoader.a(secondRequest.a())

        GH1.d(vb.optionDescription, itemContent.g().l(), textFormatter)
        GH1.d(vb.optionFooter, itemContent.g().o(), textFormatter)
        vb.optionButton.isGone = itemContent.g().m() == null

        // The click handlers are set again on every selection so they capture the current
        // itemContent, not the first item shown.
        LR1.l(vb.optionButton, iK2.h(lifecycle).b, 0L, null, BI(0, this, itemContent), 14)

        LR1.l(vb.actionButton, iK2.h(lifecycle).b, 0L, null, xD(1, this, itemContent), 14)
    }
}
