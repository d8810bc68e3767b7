package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.C
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.FragmentFiltersBinding
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.databinding.ViewFiltersOptionsRowBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations
import ru.belkacar.belkacar.R

class FiltersFragment : FiltersFragmentBase() {

    override val sheetId: Int = R.id.sheet

    private val viewModel: FiltersViewModel by viewModels()
    private val vb: FragmentFiltersBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentFiltersBinding::class.java,
        BindingMode.DEFAULT
    )

    private fun createRow(type: FiltersAdapter.RowType): ViewGroup {
        val rootAndList = when (type) {
            FiltersAdapter.RowType.MODEL -> {
                val layoutBinding =
                    ViewFiltersModelsRowBinding.inflate(LayoutInflater.from(context), vb.filtersContainer, false)
                // Model rows wrap their list inside a layout, so the pair holds the list first and
                // the root second.
                layoutBinding.filtersList to layoutBinding.root
            }

            else -> {
                val root = ViewFiltersOptionsRowBinding.inflate(
                    LayoutInflater.from(context),
                    vb.filtersContainer,
                    false
                ).root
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
        list.adapter = FiltersAdapter(type, viewModel::onCheckBoxChanged)
        (list.itemAnimator as C).g = false
        ListDecorations.addSpacing(list, DimensionUtils.dpToPx(4))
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
        InsetsUtils.applyInsets(vb.buttonsLayout) { target, insets ->
            target.updatePadding(bottom = insets.bottom)
        }
        val collapsed = SheetAnimations.State.COLLAPSED
        val hidden = SheetAnimations.State.HIDDEN
        val expanded = SheetAnimations.State.EXPANDED
        val contentAnimations = animationsFor(vb.contentLayout)
        // Content fades out while collapsing to hidden, and slides up by its own height while
        // expanding.
        contentAnimations.onTransition(collapsed, hidden) { target, progress ->
            target.alpha = 1f - progress
        }
        contentAnimations.onTransition(collapsed, expanded) { target, progress ->
            target.translationY = -target.height * progress
        }
        val titleAnimations = animationsFor(vb.titleLayout)
        // The title fades in and rises from one height below into place while expanding.
        titleAnimations.onTransition(collapsed, expanded) { target, progress ->
            target.alpha = progress
        }
        titleAnimations.onTransition(collapsed, expanded) { target, progress ->
            target.translationY = target.height * (1f - progress)
        }
        sheetAnimations().onTransition(collapsed, expanded) { _, progress ->
            vb.buttonsLayout.alpha = progress
        }
        val stateAnimations = sheetAnimations()
        stateAnimations.onState(expanded) { viewModel.onSheetExpanded() }
        stateAnimations.onState(collapsed) { viewModel.onSheetCollapsed() }
        // Reaching HIDDEN pops this fragment. The close button and back press only hide the sheet
        // and rely on this step for removal.
        stateAnimations.onState(hidden) { parentFragmentManager.popBackStack() }
        sheetController?.show(SheetController.Config.Peek(127), 4, DimensionUtils.dpToPx(194))
        this.view?.let { ViewActions.runDelayed(it) { viewModel.onSheetShown() } }
        vb.clearButton.setOnClickListener { viewModel.clearAll() }
        vb.closeButton.setOnClickListener { sheetController?.hide(true) }
        FlowObservers.observe(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                FiltersViewModel.Event.SHOW_GUIDE -> {
                    val onGuideClose = viewModel::onGuideClose
                    context?.let {
                        InfoDialogs.show(
                            it,
                            R.string.filter_guide_dialog_emoji_icon,
                            R.string.filter_guide_dialog_title,
                            R.string.filter_guide_dialog_description,
                            R.string.filter_guide_dialog_button,
                            onGuideClose
                        )
                    }
                }

                FiltersViewModel.Event.APPLY_SELECTION -> {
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
        // Model row N is bound to child N + 1. At most five rows have a matching child view.
        viewModel.models.observe(viewLifecycleOwner) { models ->
            models.forEachIndexed { index, row ->
                val rowBinding = ViewFiltersModelsRowBinding.bind(vb.filtersContainer.getChildAt(index + 1))
                (rowBinding.filtersList.adapter as FiltersAdapter).submitList(row)
            }
        }
        // Back press hides the sheet instead of popping directly, so removal still goes through
        // the HIDDEN handler.
        requireActivity().onBackPressedDispatcher.a(
            viewLifecycleOwner,
            object : BackPressCallback(true) {
                override fun handleBackPressed() {
                    sheetController?.hide(true)
                }
            }
        )
    }

    companion object {
        @JvmField
        val TAG: String = FiltersFragment::class.simpleName!!
    }
}
