package io.appmetrica.analytics.impl

/**
 * A side of the map's viewport, by which the bottom-sheet layout keeps its sheet sizes and insets.
 */
enum class Side { LEFT, TOP, RIGHT, BOTTOM }

/** Other names under which callers use Side, and the sheet layout. */
typealias SheetState = Side
typealias EdgeSide = Side
typealias InsetSide = Side
typealias IndentSide = Side
typealias BottomSheetLayoutImpl = BottomSheetLayout
