/*
 * Analytics event sent under the name main_screen_car_clk, carrying the car id and the model id as
 * string parameters.
 */
package io.appmetrica.analytics.impl

data class MAIN_SCREEN_CAR_IS_CLICKED(
    val carId: String,
    val modelId: String,
) : CustomAnalyticsEvent("main_screen_car_clk") {
    override fun params(): Map<String, String> {
        return hashMapOf(
            "car_id" to carId,
            "model_id" to modelId,
        )
    }
}
