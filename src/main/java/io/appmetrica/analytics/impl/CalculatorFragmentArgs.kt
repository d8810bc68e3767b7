/*
 * Rebuilds the calculator screen's arguments from a Bundle. The "calculator" entry must be present
 * and non-null, or fromBundle throws IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable
import eu.syvirel.app.ui.main.calculator.ParcelableCalculator
import java.io.Serializable

/** The calculator's arguments: the calculator to show. */
data class CalculatorFragmentArgs(
    val calculator: ParcelableCalculator
) : NavigationArgs {

    @Suppress("CanBeVal", "LocalVariableName", "PropertyName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle ) : CalculatorFragmentArgs {
            if (BundleUtils.containsArgument(bundle, CalculatorFragmentArgs::class.java, "calculator")) {
                val calculator : ParcelableCalculator?
                if (Parcelable::class.java.isAssignableFrom(ParcelableCalculator::class.java) || Serializable::class.java.isAssignableFrom(ParcelableCalculator::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    calculator = bundle.get("calculator") as ParcelableCalculator?
                } else {
                    throw UnsupportedOperationException(ParcelableCalculator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (calculator == null) {
                    throw IllegalArgumentException("Argument \"calculator\" is marked as non-null but was passed a null value.")
                }
                return CalculatorFragmentArgs(calculator)
            } else {
                // A missing key has no fallback value, so parsing stops here.
                throw IllegalArgumentException("Required argument \"calculator\" is missing and does not have an android:defaultValue");
            }
        }
    }

   }
