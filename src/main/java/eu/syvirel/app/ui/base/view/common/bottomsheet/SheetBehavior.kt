package eu.syvirel.app.ui.base.view.common.bottomsheet

/** What a screen does as its bottom sheet enters a state, or moves from one state to another. */
class SheetBehavior {

    enum class State { HIDDEN, COLLAPSED, EXPANDED }

    private val states = mutableListOf<Pair<State, () -> Unit>>()
    private val transitions = mutableListOf<Triple<State, State, () -> Unit>>()

    fun onState(state: State, action: () -> Unit) {
        states += state to action
    }

    fun onTransition(from: State, to: State, action: () -> Unit) {
        transitions += Triple(from, to, action)
    }

    /** Runs what was set for a move from [from] to [to]. */
    fun moved(from: State, to: State) {
        transitions.filter { it.first == from && it.second == to }.forEach { it.third() }
        states.filter { it.first == to }.forEach { it.second() }
    }
}
