package eu.syvirel.app.ui.info

/** A host that shows an info screen and hands its result back. */
interface InfoRequester {
    fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit)
}
