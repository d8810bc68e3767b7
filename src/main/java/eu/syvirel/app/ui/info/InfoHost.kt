package eu.syvirel.app.ui.info

interface InfoHost {
    /**
     * onEvent receives the results answered for the info being shown.
     */
    fun showInfo(info: Info, onEvent: (InfoFragment.Result) -> Unit)
}
