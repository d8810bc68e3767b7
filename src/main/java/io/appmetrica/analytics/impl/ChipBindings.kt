/*
 * Binds vehicle data to Material chips: an icon with a distance label, and a styled plate number.
 * bindVehicleChip treats EngineTypeFirst as electric and hands the car's fuel data to
 * setBatteryIcon. setBatteryIcon picks a battery drawable by charge bucket for electric cars and a
 * gas-station icon otherwise. setStyledText builds the plate string, can mask every part but the
 * digits with bullets, and styles index ranges through applySpan.
 */
package io.appmetrica.analytics.impl

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes
import com.google.android.material.chip.Chip
import java.util.Locale
import ru.belkacar.belkacar.R

/**
 * range.last is passed as the exclusive end, so an IntRange of 0..1 styles only the character at
 * index 0. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
 */
fun applySpan(string: SpannableString, style: CharacterStyle, range: IntRange) = string.setSpan(
    style,
    range.first,
    range.last,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
)

fun Chip.bindVehicleChip(vehicle: RentEntity.Car) {
    setBatteryIcon(
        isElectricCar = vehicle.engineType == RentEntity.Car.EngineType.EngineTypeFirst,
        fuelPercentage = vehicle.fuelPercentage,
        noRefillDistance = vehicle.noRefillDistance
    )
}

fun Chip.setBatteryIcon(isElectricCar: Boolean, fuelPercentage: Double?, noRefillDistance: Int) {
    // The fraction is scaled by 100 and truncated before bucketing. For example, 0.456 becomes 45
    // and selects the 41-50 icon, and anything above 90 gets the 91-100 icon.
    if (isElectricCar) {
        // Without a known charge level the 71-80 % icon is shown
        @DrawableRes val batteryLevel = fuelPercentage?.times(100)?.let { level ->
            when (level.toInt()) {
                in 0..10 -> R.drawable.il_battery_1_10
                in 11..20 -> R.drawable.ic_battery_11_20
                in 21..30 -> R.drawable.ic_battery_21_30
                in 31..40 -> R.drawable.ic_battery_31_40
                in 41..50 -> R.drawable.ic_battery_41_50
                in 51..60 -> R.drawable.ic_battery_51_60
                in 61..70 -> R.drawable.ic_battery_61_70
                in 71..80 -> R.drawable.ic_battery_71_80
                in 81..90 -> R.drawable.ic_battery_81_90
                else -> R.drawable.ic_battery_91_100
            }
        } ?: R.drawable.ic_battery_71_80
        // The lowest-charge icon keeps its own drawable colours. Every other level is tinted with
        // the theme's colorOnBackground.
        chipIconTint = if (batteryLevel != R.drawable.il_battery_1_10) {
            ColorStateList.valueOf(
                DimensionUtils.resolveThemeAttributeData(context.theme, R.attr.colorOnBackground)
            )
        } else {
            null
        }
        // Loading through the theme lets theme attributes inside the drawable resolve.
        chipIcon = context.theme.getDrawable(batteryLevel)
        chipIconSize = dpToPxFloat(24)
        iconEndPadding = dpToPxFloat(4)
    } else {
        // This branch sets no tint, size or padding, so a reused chip keeps any values from an
        // earlier electric binding.
        chipIcon = resources.getDrawable(R.drawable.ic_gas_station, null)
    }

    // Both engine types show the no-refill distance formatted into the X_km string.
    text = context.getString(R.string.X_km, noRefillDistance)
}

/**
 * The plate is joined as prefix, digits, letters and suffix with single spaces. With bullets,
 * prefix, letters and suffix become 1, 2 and 3 bullets, giving "• 123 •• •••" for digits 123.
 */
fun Chip.setStyledText(plateNumber: PlateNumber, useBullets: Boolean) {
    val prefix = if (useBullets) "\u2022" else plateNumber.prefix
    val digits = plateNumber.digits
    val letters = if (useBullets) "\u2022\u2022" else plateNumber.letters
    val suffix = if (useBullets) "\u2022\u2022\u2022" else plateNumber.suffix


    val fullNumber = "$prefix $digits $letters $suffix"
    // indexOf takes the first match and returns -1 when the digits are absent. With the bulleted
    // example, startDigit is 2, endDigit is 5 and lastIndex is 11.
    val startDigit = fullNumber.indexOf(digits)
    val endDigit = startDigit + digits.length
    val stringMaxIndex = fullNumber.lastIndex
    val span = SpannableString(fullNumber.uppercase(Locale.getDefault()))
    val foregroundColor = context.getColor(R.color.alpha_black_30)
    // Styling happens only when both digit bounds fall within 0..lastIndex. A missing match gives
    // startDigit -1, which fails the inner check, so the text is set unstyled.
    if (endDigit <= stringMaxIndex && endDigit >= 0) {
        if (startDigit <= stringMaxIndex && startDigit >= 0) {
            if (useBullets) {
                // Because the end is exclusive, this enlarges, greys and bolds only the leading
                // bullet.
                IntRange(
                    start = 0,
                    endInclusive = 1
                ).also { range ->
                    applySpan(span, RelativeSizeSpan(1.5f), range)
                    applySpan(span, ForegroundColorSpan(foregroundColor), range)
                    applySpan(span, StyleSpan(Typeface.BOLD), range)
                }
                // This starts after the space that follows the digits and runs to the string end.
                // In the example that is indices 6 to 11, covering the letter and suffix bullets.
                IntRange(
                    start = endDigit + 1,
                    endInclusive = fullNumber.length
                ).also { range ->
                    applySpan(span, RelativeSizeSpan(1.5f), range)
                    applySpan(span, ForegroundColorSpan(foregroundColor), range)
                    applySpan(span, StyleSpan(Typeface.BOLD), range)
                }
            }
            // The digits are enlarged by 1.2. With endDigit used as the exclusive end, 2 until 5
            // covers exactly 123.
            IntRange(
                start = startDigit,
                endInclusive = endDigit
            ).also { range ->
                applySpan(span, RelativeSizeSpan(1.2f), range)
            }
        }
    }

    text = span
}
