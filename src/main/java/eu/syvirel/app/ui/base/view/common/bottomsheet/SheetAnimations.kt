package eu.syvirel.app.ui.base.view.common.bottomsheet

import android.view.View

/**
 * What a view does as a bottom sheet moves between its states: an action on entering a state, an
 * action on a transition from one state to another, and one on each slide offset. The sheet's
 * controller runs them for the view they were set on.
 */
class SheetAnimations(val view: View) {

    enum class State { HIDDEN, COLLAPSED, EXPANDED }

    private val onState = mutableMapOf<State, (View) -> Unit>()
    private val onTransition = mutableListOf<Triple<State, State, (View) -> Unit>>()
    private var onSlide: ((View, Float) -> Unit)? = null

    fun setOnAnimation(state: State, action: (View) -> Unit) {
        onState[state] = action
    }

    fun addOnAnimation(from: State, to: State, action: (View) -> Unit) {
        onTransition += Triple(from, to, action)
    }

    fun setOnSlide(action: (View, Float) -> Unit) {
        onSlide = action
    }

    /** Runs what was set for a move from [from] to [to]. */
    fun run(from: State, to: State) {
        onTransition.filter { it.first == from && it.second == to }.forEach { it.third(view) }
        onState[to]?.invoke(view)
    }

    fun slide(offset: Float) {
        onSlide?.invoke(view, offset)
    }
}
