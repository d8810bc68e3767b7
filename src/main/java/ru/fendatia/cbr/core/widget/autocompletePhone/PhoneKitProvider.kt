/*
 * Builds the phone input helper for a flagged input layout. It always returns a PhoneNumberKitV2
 * bound to that layout, with the given country and mask maps, the validation listener and optional
 * initial text.
 */
package ru.fendatia.cbr.core.widget.autocompletePhone

import ru.fendatia.cbr.core.data.model.remote.PhoneMask
import ru.fendatia.cbr.core.widget.CBRFlaggedInputLayout
import ru.fendatia.cbr.core.widget.PhoneKit

@Suppress("ComplexCondition")
internal fun CBRFlaggedInputLayout.getPhoneKit(
    countries: Map<String, String>,
    phoneMasks: Map<String, PhoneMask>,
    validationListener: ValidationListener,
    initial: CharSequence? = null,
): PhoneKit {
    return PhoneNumberKitV2(this, countries, phoneMasks, validationListener, initial)
}
