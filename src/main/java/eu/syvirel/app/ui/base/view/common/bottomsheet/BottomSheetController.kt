package eu.syvirel.app.ui.base.view.common.bottomsheet

/** The states of a screen's bottom sheet, under the names the screens import them by. */
object BottomSheetController {
    typealias State = BottomSheetView.SheetState
    typealias BottomSheetState = BottomSheetView.SheetState
}

object BottomSheetHelper {
    typealias BottomSheetState = BottomSheetView.SheetState
}
