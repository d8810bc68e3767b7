package eu.syvirel.app.ui.base.view.common.bottomsheet

/** The states a screen's bottom sheet takes. */
object BottomSheetView {
    enum class SheetState { HIDDEN, COLLAPSED, EXPANDED }
}
