/*
 * Sets up a tag element with ZLogAction followed by FinalAction.
 */
package io.appmetrica.analytics.impl

object RegistrationAction : (TagContainer.Element) -> Unit {


    override fun invoke(element: TagContainer.Element) {
        TagContainers.configure(element, arrayOf(ZLogAction), FinalAction)
    }
}
