/*
 * Analytics event under places_choose_geozone_group_btn_clk carrying one parameter,
 * user_geozone_group_id.
 */
package io.appmetrica.analytics.impl

data class PLACES_CHOOSE_GEOZONE_GROUP_BUTTON_CLICKED(val userGeozoneGroupId: String) :
    ex("places_choose_geozone_group_btn_clk") {

    override fun a(): Map<String, String> {
        return mP0.c(Pair("user_geozone_group_id", userGeozoneGroupId))
    }
}
