/*
 * Builds the rent flow's Info screens and formats a schedule time range. Each builder chains Info
 * calls from top to bottom: a leading content space, an H1 title, a spacer, body text and a
 * closing content space, then floating controls separated by spacers, with each button tied to an
 * InfoButtonAction, except one button that gets none. Titles and bodies come from string resources
 * unless the caller passes the text. Hx0 exposes all eight functions here again as statics with
 * one-letter names.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import eu.syvirel.app.ui.info.Info
import ru.belkacar.belkacar.R

/**
 * Layout shared by the no-signal screens: title and body are padded by indent_32, then come a
 * support call button and a primary button, each carrying its action (InfoButtonAction).
 */
internal fun createNoSignalInfo(): Info {
    val info = Info()
        .addContentSpace48()
        .addContentH1Text(
            textResId = R.string.rent_no_signal_from_car_error_title,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace32()
        .addContentBodyText(
            textResId = R.string.rent_no_signal_from_car_error_description,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialOutlinedButton(
            action = InfoButtonAction.CallSupportPhone,
            textResId = R.string.rent_support_button,
            iconResId = R.drawable.ic_call_filled,
        )
        .addFloatingControlSpace12()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.RetryAction,
            textResId = R.string.rent_retry_button,
        )
        .addFloatingControlSpace24()
    return info
}

/**
 * Same layout and strings as createNoSignalInfo, including the retry button text, but the primary
 * button's action is FinishRent instead of RetryAction.
 */
internal fun createNoSignalFinishRentInfo(): Info {
    val info = Info()
        .addContentSpace48()
        .addContentH1Text(
            textResId = R.string.rent_no_signal_from_car_error_title,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace32()
        .addContentBodyText(
            textResId = R.string.rent_no_signal_from_car_error_description,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialOutlinedButton(
            action = InfoButtonAction.CallSupportPhone,
            textResId = R.string.rent_support_button,
            iconResId = R.drawable.ic_call_filled,
        )
        .addFloatingControlSpace12()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.FinishRent,
            textResId = R.string.rent_retry_button,
        )
        .addFloatingControlSpace24()
    return info
}

/**
 * Unlike the no-signal screens, the body is formatted at call time with host.getString, which
 * inserts amount into the message resource, so a different amount needs a new call; the title is
 * followed by a 24 spacer, and the outlined button has no icon.
 */
fun createNotEnoughMoneyInfo(host: Context, amount: String): Info {
    val info = Info()
        .addContentSpace48()
        .addContentH1Text(
            textResId = R.string.rent_not_enough_money_title,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace24()
        .addContentBodyText(
            text = host.getString(R.string.rent_not_enough_money_message, amount),
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        ).addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialOutlinedButton(
            action = InfoButtonAction.OpenPaymentMethodSelection,
            textResId = R.string.rent_choose_another_card,
        )
        .addFloatingControlSpace12()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.Close,
            textResId = R.string.rent_not_enough_money_close,
        )
        .addFloatingControlSpace24()
    return info
}

/**
 * Takes the title and description as ready strings and passes no indent resources; the confirm
 * MaterialButton comes before the outlined back button, the reverse of the other two-button
 * screens, and the back button gets no action argument.
 */
fun createPreacceptableInfo(title: String, description: String): Info {
    val info = Info()
        .addContentSpace64()
        .addContentH1Text(text = title)
        .addContentSpace24()
        .addContentBodyText(
            text = description,
        )
        .addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.StartRent,
            textResId = R.string.rent_preacceptable_message_confirm_button,
        )
        .addFloatingControlSpace16()
        .addFloatingControlMaterialOutlinedButton(
            textResId = R.string.rent_preacceptable_message_back_button,
        )
        .addFloatingControlSpace16()
    return info
}

/**
 * Differs from createGeozoneParkingErrorInfo only in its title and description strings, and both
 * close through InfoButtonAction.Close.
 */
internal fun createGeozoneFinishErrorInfo(): Info {
    return Info()
        .addContentSpace48()
        .addContentH1Text(
            textResId = R.string.rent_status_not_permitted_in_geozone_to_finish_error_title,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace16()
        .addContentBodyText(
            textResId = R.string.rent_status_not_permitted_in_geozone_to_finish_error_description,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.Close,
            textResId = R.string.rent_status_not_permitted_in_geozone_ok_button,
        )
        .addFloatingControlSpace16()
}

/**
 * Has a single floating button, wired to InfoButtonAction.Close, with a 16 spacer above it and
 * another below it.
 */
internal fun createGeozoneParkingErrorInfo(): Info {
    return Info()
        .addContentSpace48()
        .addContentH1Text(
            textResId = R.string.rent_status_not_permitted_in_geozone_to_parking_error_title,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace16()
        .addContentBodyText(
            textResId = R.string.rent_status_not_permitted_in_geozone_to_parking_error_description,
            indentLeftResId = R.dimen.indent_32,
            indentRightResId = R.dimen.indent_32,
        )
        .addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.Close,
            textResId = R.string.rent_status_not_permitted_in_geozone_ok_button,
        )
        .addFloatingControlSpace16()
}

/**
 * Passes no indent resources, and its single button retries through InfoButtonAction.RetryAction
 * with its own label; the content spacing is the same as createPreacceptableInfo's: 64, 24, 16.
 */
internal fun createUnknownPaymentErrorInfo(): Info {
    return Info()
        .addContentSpace64()
        .addContentH1Text(
            textResId = R.string.info_unknown_payment_error_title,
        )
        .addContentSpace24()
        .addContentBodyText(
            textResId = R.string.info_unknown_payment_error_text,
        )
        .addContentSpace16()
        .addFloatingControlSpace16()
        .addFloatingControlMaterialButton(
            action = InfoButtonAction.RetryAction,
            textResId = R.string.info_unknown_payment_error_retry_button,
        )
        .addFloatingControlSpace24()
}

/**
 * fullDaySchedule and regularSchedule are string resource ids; only the regular one takes the
 * start and end times as format arguments.
 */
internal fun formatTimeRange(
    host: Context,
    fullDaySchedule: Int,
    regularSchedule: Int,
    startTime: String?,
    endTime: String?,
): String? {
    // The full-day check runs first and compares exact text: "00:00" to "23:59" gives the
    // fullDaySchedule string, while "00:00" to "23:58" falls through to the regular format.
    return if (startTime == "00:00" && endTime == "23:59") {
        host.resources.getString(fullDaySchedule)
    } else if (startTime != null && endTime != null) {
        // For example, "08:00" and "20:00" become the first and second format arguments of
        // regularSchedule.
        host.resources.getString(regularSchedule, startTime, endTime)
    } else {
        // Reached when either time is null and there is no full-day match, for example start
        // "00:00" with end null.
        null
    }
}

/** The rent's info screens under the short names the screens call, in the order they stand above. */
object Hx0 {
    /**
     * Each entry builds a new Info on every call by invoking its builder.
     */
    @JvmStatic fun a() = createNoSignalInfo()
    @JvmStatic fun b() = createNoSignalFinishRentInfo()
    @JvmStatic fun c(host: Context, amount: String) = createNotEnoughMoneyInfo(host, amount)
    @JvmStatic fun d(title: String, description: String) = createPreacceptableInfo(title, description)
    @JvmStatic fun e() = createGeozoneFinishErrorInfo()
    @JvmStatic fun f() = createGeozoneParkingErrorInfo()
    @JvmStatic fun g() = createUnknownPaymentErrorInfo()
    /**
     * Forwards its arguments unchanged to formatTimeRange, so it can return null too.
     */
    @JvmStatic fun h(host: Context, fullDaySchedule: Int, regularSchedule: Int, startTime: String?, endTime: String?) =
        formatTimeRange(host, fullDaySchedule, regularSchedule, startTime, endTime)
}
