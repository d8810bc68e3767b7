package eu.syvirel.app.ui.info

interface InfoHost {
    /**
     * onEvent receives the UiEvents raised for the info being shown.
     */
    fun showInfo(info: Info, onEvent: (InfoFragment.UiEvent) -> Unit)
}
