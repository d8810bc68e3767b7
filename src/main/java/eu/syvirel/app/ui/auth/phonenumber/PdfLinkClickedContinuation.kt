/*
 * Asks the screen to open a PDF by sending the link as a ShowPdf event.
 */
package eu.syvirel.app.ui.auth.phonenumber

internal suspend fun PhoneNumberViewModel.onPdfLinkClicked(link: String) =
    events.send(PhoneNumberViewModel.ScreenEvent.ShowPdf(link))
