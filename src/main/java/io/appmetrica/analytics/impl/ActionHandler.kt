/*
 * One callable that picks one of six behaviours by `kind` and reads `p1`, `p2` and `target`
 * differently in each. Kinds 0 and 3 apply a fragment result `Bundle` to a view model. Kinds 1, 4
 * and the default case turn a float offset into translation or alpha on views. Kind 2 runs a
 * callback and maps a string to a `CBRActionResult`. Every branch casts `target` and the arguments
 * to fixed types, so a mismatched pairing throws `ClassCastException`.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel
import ru.fendatia.cbr.core.CBRActionResult

/**
 * `kind` must match the type of `target`: 0 needs `AccountManagementFragment`, 1 `CarFragment`, 2
 * `FendatiaActionCallback`, 3 `PhoneNumberFragment`, 4 `RefillProcessingFragment`, and any other
 * value `RentDrivingFragment`.
 */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?, Any?) -> Any {

    /**
     * Kind 2 returns a `CBRActionResult`; every other path returns `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when(kind) {
            0 -> {
                val fragment = target as AccountManagementFragment
                val bundle = p2 as Bundle
                // A missing key reads as false, so the stored PIN is left untouched unless the
                // result explicitly confirms success.
                if (bundle.getBoolean("PIN_CONFIRMED_SUCCESS", false)) {
                    with(fragment.viewModel) {
                        pinRepository.pinStorage.removePinCode()
                        pinStatus.postValue(AccountManagementViewModel.PinStatus.DISABLED)
                        analytics.report("acc_mgmt_pin_code_disabled")
                    }
                }
                return Unit
            }
            1 -> {
                val fragment = target as CarFragment
                val offset = p2 as Float
                with(fragment.binding) {
                    // Offset 1 gives translation 0 and offset 0 gives the full `slideUp` height,
                    // so the panel views move together as the sheet slides.
                    panel.cardViewNext.translationY = (1-offset) * slideUp.height
                    panel.image.translationY = (1-offset) * slideUp.height
                    panel.title.translationY = (1-offset) * slideUp.height
                    panel.topRow.translationY = (1-offset) * slideUp.height
                    // The amount sits 12 dp higher than its sibling views at every offset.
                    panel.amount.translationY = (1-offset) * slideUp.height - 12.dpInPx
                    panel.content.translationY = (1-offset) * slideUp.height
                }
                return Unit
            }
            2 -> {
                val callback = target as FendatiaActionCallback
                val type = p2 as String
                callback.invoke()
                // The callback runs before the check, whatever the type. "RED" cancels and any
                // other string continues.
                return when(type) {
                    "RED" -> CBRActionResult.Cancel
                    else -> CBRActionResult.Continue
                }
            }
            3 -> {
                val fragment = target as PhoneNumberFragment

                val bundle = p2 as Bundle
                val countryCode = bundle.getString("KEY_CODE")
                // With no country code in the bundle, the input state stays unchanged.
                countryCode ?: return Unit
                with(fragment.inputViewModel) {
                    // A code that matches no country falls back to the default country rather than
                    // failing.
                    val foundCountry = countries.find { it.shortCode == countryCode } ?: AuthViewModel.defaultCountry
                    selectedCountryId = foundCountry.id
                    changeFormattedPhoneNumber()
                    numberStateLive.value = AuthViewModel.NumberState(
                        foundCountry.id,
                        foundCountry.name,
                        foundCountry.phoneCode,
                    )
                }
                return Unit
            }
            4 -> {
                val fragment = target as RefillProcessingFragment
                val view = p1 as View
                val offset = p2 as Float
                // For offset 0.5 and a card bottom of 400 px, translationY is -200, so the view
                // moves up in proportion to the card's height.
                view.translationY = offset * -fragment.binding.cardLayout.bottom.toFloat()
                return Unit
            }
            else -> {}
        }
        // Every `kind` outside 0–4 reaches this code, because the `else` branch falls through.
        val fragment = target as RentDrivingFragment

        val view = p1 as View
        val offset = p2 as Float

        // Alpha follows the offset directly, but the four controls are enabled on every call, even
        // at offset 0.
        view.alpha = offset
        with(fragment.binding) {
            safe.isEnabled = true
            showTripper.isEnabled = true
            showAnnotation.isEnabled = true
            showCar.isEnabled = true
        }
        return Unit
    }

}
