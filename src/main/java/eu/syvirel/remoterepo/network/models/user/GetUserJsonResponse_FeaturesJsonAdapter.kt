/*
 * Reads and writes the Features object: six boolean flags, two lists of MenuMoreItem and one
 * string. c reads every known key into a local and records in a bit mask which of the nine keys
 * appeared. When all nine are present it calls the constructor directly; otherwise it calls a
 * reflectively found constructor that also receives the mask. The reflective constructor is looked
 * up once and kept in cachedConstructor for later reads, and n writes all nine properties back
 * under the same keys.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetUserJsonResponse_FeaturesJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.Features>() {
    /**
     * The when branches in c are numbered in this order, so branch k handles the k-th name and
     * clears bit k.
     */
    private val options: UC0.a = UC0.a.a(
        "rate_app_dialog_is_enabled", "map_layers_is_enabled",
        "hide_gos_number_is_enabled", "plate_number_search_is_enabled",
        "is_user_rating_enabled", "is_location_priority_accuracy_enabled",
        "menu_more_top_items", "menu_more_bottom_items", "mts_premium_menu_item",
    )
    /**
     * javaObjectType asks for the boxed Boolean, the same type named six times in the reflective
     * constructor lookup. One adapter serves all six flag keys, although only the first is named.
     */
    private val booleanAdapter = moshi.b<Boolean>(Boolean::class.javaObjectType, L90.a, "rate_app_dialog_is_enabled")
    private val menuMoreItemListAdapter = moshi.b<List<GetUserJsonResponse.Features.MenuMoreItem>>(TL1.d(List::class.java, GetUserJsonResponse.Features.MenuMoreItem::class.java), L90.a, "menu_more_top_items")
    private val stringAdapter = moshi.b<String>(String::class.java, L90.a, "mts_premium_menu_item")

    /**
     * Stays null until a read first takes the reflective path; later reads reuse the stored
     * constructor.
     */
    @Volatile private var cachedConstructor: Constructor<GetUserJsonResponse.Features>? = null

    override fun c(reader: UC0): GetUserJsonResponse.Features {
        reader.beginObject()
        // Every key here is optional, so no branch throws; a key that repeats keeps its last
        // value.
        var rateAppDialog: Boolean? = null
        var mapLayers: Boolean? = null
        var hideGosNumber: Boolean? = null
        var plateNumberSearch: Boolean? = null
        var userRating: Boolean? = null
        var locationPriorityAccuracy: Boolean? = null
        var topItems: List<GetUserJsonResponse.Features.MenuMoreItem>? = null
        var bottomItems: List<GetUserJsonResponse.Features.MenuMoreItem>? = null
        var mtsPremiumItem: String? = null
        // A cleared bit marks a field that was read; set bits fall back to constructor defaults.
        var mask = -1
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> { reader.F0(); reader.skipValue() }
                // Each of the nine branches clears its bit, bits 0 to 8, whatever value the
                // adapter returns, so an explicit null still counts as read.
                0 -> { rateAppDialog = booleanAdapter.c(reader); mask = mask and 0x1.inv() }
                1 -> { mapLayers = booleanAdapter.c(reader); mask = mask and 0x2.inv() }
                2 -> { hideGosNumber = booleanAdapter.c(reader); mask = mask and 0x4.inv() }
                3 -> { plateNumberSearch = booleanAdapter.c(reader); mask = mask and 0x8.inv() }
                4 -> { userRating = booleanAdapter.c(reader); mask = mask and 0x10.inv() }
                5 -> { locationPriorityAccuracy = booleanAdapter.c(reader); mask = mask and 0x20.inv() }
                6 -> { topItems = menuMoreItemListAdapter.c(reader); mask = mask and 0x40.inv() }
                7 -> { bottomItems = menuMoreItemListAdapter.c(reader); mask = mask and 0x80.inv() }
                8 -> { mtsPremiumItem = stringAdapter.c(reader); mask = mask and 0x100.inv() }
            }
        }
        reader.endObject()
        // -512 is 0xFFFFFE00, with bits 0 to 8 cleared. If only mts_premium_menu_item is missing,
        // bit 8 (0x100) stays set, mask is -256, and the reflective branch runs.
        if (mask == -512) {
            return GetUserJsonResponse.Features(
                rateAppDialog, mapLayers, hideGosNumber, plateNumberSearch,
                userRating, locationPriorityAccuracy, topItems, bottomItems, mtsPremiumItem,
            )
        } else {
            // Parameter types must match the declared constructor exactly: six boxed Booleans, two
            // Lists and a String, then Int for the mask and a final iQ1.c parameter.
            val ctor = cachedConstructor ?: GetUserJsonResponse.Features::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                List::class.java, List::class.java, String::class.java, Int::class.java,
                iQ1.c,
            ).also { cachedConstructor = it }
            // Arguments mirror the lookup order; absent keys are passed as null alongside the mask
            // that marks them.
            return ctor.newInstance(
                rateAppDialog, mapLayers, hideGosNumber, plateNumberSearch,
                userRating, locationPriorityAccuracy, topItems, bottomItems,
                mtsPremiumItem, mask, null,
            )
        }
    }

    /**
     * A null Features is rejected with NullPointerException; otherwise the nine properties are
     * written in options order, each through the adapter used to read it.
     */
    override fun n(writer: qD0, value: GetUserJsonResponse.Features?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("rate_app_dialog_is_enabled"); booleanAdapter.n(writer, value.rateAppDialog)
        writer.t("map_layers_is_enabled"); booleanAdapter.n(writer, value.mapLayers)
        writer.t("hide_gos_number_is_enabled"); booleanAdapter.n(writer, value.hideGosNumber)
        writer.t("plate_number_search_is_enabled"); booleanAdapter.n(writer, value.plateNumberSearch)
        writer.t("is_user_rating_enabled"); booleanAdapter.n(writer, value.userRating)
        writer.t("is_location_priority_accuracy_enabled"); booleanAdapter.n(writer, value.locationPriorityAccuracy)
        writer.t("menu_more_top_items"); menuMoreItemListAdapter.n(writer, value.topItems)
        writer.t("menu_more_bottom_items"); menuMoreItemListAdapter.n(writer, value.bottomItems)
        writer.t("mts_premium_menu_item"); stringAdapter.n(writer, value.mtsPremiumItem)
        writer.h()
    }

    override fun toString(): String = Mq.h(50, "GeneratedJsonAdapter(GetUserJsonResponse.Features)")
}
