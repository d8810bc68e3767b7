package io.appmetrica.analytics.impl

/**
 * Pushes one tagged bottom-indent height into the view model's child bottom sheet state provider,
 * always passing false.
 */
internal class UpdateBottomIndentAction(
    private val viewModel: NearestRefillViewModel,
    private val tag: String,
    private val bottomIndentHeight: Int,
) {

    suspend operator fun invoke() {
        BottomIndents.update(viewModel.childBottomSheetStateProvider, tag, bottomIndentHeight, false)
    }
}
