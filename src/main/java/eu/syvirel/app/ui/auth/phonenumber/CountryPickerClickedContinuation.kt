/*
 * Sends the choose-country event through the phone number screen's events channel.
 */
package eu.syvirel.app.ui.auth.phonenumber

internal suspend fun PhoneNumberViewModel.onCountryPickerClicked() =
    events.send(PhoneNumberViewModel.ScreenEvent.ChooseCountry)
