package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.fragment.app.viewModels
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.FragmentFiltersBinding
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.databinding.ViewFiltersOptionsRowBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations
import eu.syvirel.app.ui.main.filter.FiltersViewModel
import filters.FiltersAdapter
import viewutils.applySpacing
import ru.belkacar.belkacar.R

class FiltersFragment : CarFragmentBase(R.layout.fragment_filters) {

    val sheetId: Int = R.id.sheet

    override fun d2(): Int = sheetId

    private val viewModel: FiltersViewModel by viewModels()
    private val vb: FragmentFiltersBinding by viewBinding(
        FragmentFiltersBinding::class.java
    )

    private fun createRow(type: FiltersAdapter.RowType): ViewGroup {
        val rootAndList = when (type) {
            FiltersAdapter.RowType.MODEL -> {
                val layoutBinding =
                    ViewFiltersModelsRowBinding.inflate(LayoutInflater.from(context), vb.filtersContainer, false)
                // Model rows wrap their list inside a layout, so the pair holds the list first and
                // the root second. A model row shows once a model group fills it.
                layoutBinding.rootView.isVisible = false
                layoutBinding.filtersList to layoutBinding.rootView
            }

            else -> {
                val root = ViewFiltersOptionsRowBinding.inflate(
                    LayoutInflater.from(context),
                    vb.filtersContainer,
                    false
                ).rootView
                // An options row's root is the list itself, so both halves of the pair are the
                // same view.
                root to root
            }
        }
        val root = rootAndList.second
        val list = rootAndList.first
        // With nested scrolling off, the row list does not take part in nested scrolling with the
        // parent.
        list.isNestedScrollingEnabled = false
        // The sheet is measured once as narrow as its handle and as high as its peek: the chips are measured
        // anew in each pass, so that none keeps the squeezed height of that pass.
        list.layoutManager?.isMeasurementCacheEnabled = false
        list.adapter = FiltersAdapter(type, viewModel::onCheckBoxChanged)
        (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        applySpacing(DimensionUtils.dpToPx(4), list)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.filtersContainer.addView(createRow(FiltersAdapter.RowType.OPTION))
        // Model rows are always inserted right after the options row
        (0 until 5).forEach {
            // Each insert goes at index 1, so child 0 stays the options row and the five model
            // rows fill children 1 to 5.
            vb.filtersContainer.addView(createRow(FiltersAdapter.RowType.MODEL), 1)
        }
        vb.clearButton.applyInsets { insets ->
            updatePadding(bottom = insets.bottom)
        }
        val collapsed = SheetAnimations.State.COLLAPSED
        val hidden = SheetAnimations.State.HIDDEN
        val expanded = SheetAnimations.State.EXPANDED
        val contentAnimations = c2(vb.sheetIndicator)
        // Content fades out while collapsing to hidden, and slides up by its own height while
        // expanding.
        contentAnimations.onTransition(collapsed, hidden) { target, progress ->
            target.alpha = 1f - progress
        }
        contentAnimations.onTransition(collapsed, expanded) { target, progress ->
            target.translationY = -target.height * progress
        }
        val titleAnimations = c2(vb.title)
        // The title fades in and rises from one height below into place while expanding.
        titleAnimations.onTransition(collapsed, expanded) { target, progress ->
            target.alpha = progress
        }
        titleAnimations.onTransition(collapsed, expanded) { target, progress ->
            target.translationY = target.height * (1f - progress)
        }
        b2().onTransition(collapsed, expanded) { _, progress ->
            vb.clearButton.alpha = progress
        }
        val stateAnimations = b2()
        stateAnimations.onState(expanded) { viewModel.onSheetExpanded() }
        stateAnimations.onState(collapsed) { viewModel.onSheetCollapsed() }
        // Reaching HIDDEN tells the main screen that the sheet closed, which removes this fragment.
        // The close button and back press only hide the sheet and rely on this step for removal.
        stateAnimations.onState(hidden) { PlacesViewModels.childBottomSheetStateProvider.b(tag) }
        E0?.d(127, false, DimensionUtils.dpToPx(194))
        this.view?.let { it.post { viewModel.onSheetShown() } }
        vb.clearButton.setOnClickListener { viewModel.clearAll() }
        vb.closeButton.setOnClickListener { E0?.b(true) }
        LifecycleFlowCollector.collectWhileStarted(viewModel.guideFlow, viewLifecycleOwner) { event ->
            when (event) {
                FiltersViewModel.FiltersEvent.ShowGuide -> {
                    val onGuideClose = viewModel::onGuideClose
                    context?.let {
                        aq0.c(
                            it,
                            R.string.filter_guide_dialog_emoji_icon,
                            R.string.filter_guide_dialog_title,
                            R.string.filter_guide_dialog_description,
                            R.string.filter_guide_dialog_button,
                            onGuideClose
                        )
                    }
                }

                FiltersViewModel.FiltersEvent.FiltersLoaded -> {
                    // The preselected ids come from the "options" and "models" arguments. A
                    // missing list is applied as empty.
                    viewModel.selectOptionsById(arguments?.getStringArrayList("options").orEmpty())
                    viewModel.selectModelsById(arguments?.getStringArrayList("models").orEmpty())
                }
            }
        }
        // Child 0 is the options row, which createRow returns as the list itself.
        viewModel.options.observe(viewLifecycleOwner) { options ->
            ((vb.filtersContainer.getChildAt(0) as RecyclerView).adapter as FiltersAdapter).submitList(options)
        }
        // Model row N is bound to child N + 1. At most five rows have a matching child view; only
        // the rows that a model group fills show.
        viewModel.models.observe(viewLifecycleOwner) { models ->
            (1..5).forEach { vb.filtersContainer.getChildAt(it).isVisible = it <= models.size }
            models.forEachIndexed { index, row ->
                val rowBinding = ViewFiltersModelsRowBinding.bind(vb.filtersContainer.getChildAt(index + 1))
                (rowBinding.filtersList.adapter as FiltersAdapter).submitList(row)
            }
        }
        // Back press hides the sheet instead of popping directly, so removal still goes through
        // the HIDDEN handler.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    E0?.b(true)
                }
            }
        )
    }

    companion object {
        @JvmField
        val Q0: String = FiltersFragment::class.simpleName!!
    }
}
