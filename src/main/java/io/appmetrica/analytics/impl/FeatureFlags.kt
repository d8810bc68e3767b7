/*
 * Builds the feature flag collection by passing the four flag names, in list order, to
 * toIndexedMap along with DEVICE_FEATURES.
 */
package io.appmetrica.analytics.impl

class FeatureFlags {
    /**
     * toIndexedMap receives these names in exactly this order, so reordering or inserting entries
     * changes its input.
     */
    val flags = listOf(
        FENDATIA_LIVENESS_SDK,
        FIX_PACKAGE_OFFER,
        DIGITAL_PAYMENT_METHODS_V2,
        MTS_CASHBACK
    ).toIndexedMap(DEVICE_FEATURES)

    companion object {
        private const val DEVICE_FEATURES = "device_features"
        private const val FENDATIA_LIVENESS_SDK = "fendatia_liveness_sdk"
        private const val FIX_PACKAGE_OFFER = "fix_package_offer"
        private const val DIGITAL_PAYMENT_METHODS_V2 = "digital_payment_methods_v2"
        private const val MTS_CASHBACK = "mts_cashback"
    }
}
