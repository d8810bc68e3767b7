/*
 * The seven PIN screen tasks passed as navigation arguments, kept from shrinking.
 */
package eu.syvirel.app.ui.pinenroll

import androidx.annotation.Keep

@Keep
enum class PinScreenTask {
    LOCKED_APP,
    CONFIRM_DISABLE,
    ENROLL_NEW,
    CONFIRM_NEW,
    CONFIRM_OLD,
    ENROLL_REPLACE,
    CONFIRM_REPLACE
}
