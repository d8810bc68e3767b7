/*
 * Converts GetCarFilterJsonResponse to and from JSON by handing each of its three list fields to
 * its own list adapter, which is obtained from moshi at construction. Reading gathers the fields
 * into nullable locals in whatever key order they arrive and skips keys that are not in options.
 * The response is built only after the object ends. Writing emits the three keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.carfilter

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarFilterJsonResponseJsonAdapter(moshi: HT0) : XB0<GetCarFilterJsonResponse>() {

    /**
     * The order of these names matches branch indexes 0, 1 and 2 in c, so reordering one without
     * the other would store values in the wrong fields.
     */
    private val options: UC0.a = UC0.a.a("models", "filters", "model_groups")

    private val modelsAdapter: XB0<List<GetCarFilterJsonResponse.CarFilterModel>> =
        moshi.b(
            TL1.d(List::class.java, GetCarFilterJsonResponse.CarFilterModel::class.java),
            kotlin.collections.emptySet(), "models",
        )

    private val filtersAdapter: XB0<List<GetCarFilterJsonResponse.CarFilterFilter>> =
        moshi.b(
            TL1.d(List::class.java, GetCarFilterJsonResponse.CarFilterFilter::class.java),
            kotlin.collections.emptySet(), "filters",
        )

    private val modelGroupsAdapter: XB0<List<GetCarFilterJsonResponse.ModelGroup>> =
        moshi.b(
            TL1.d(List::class.java, GetCarFilterJsonResponse.ModelGroup::class.java),
            kotlin.collections.emptySet(), "model_groups",
        )

    override fun c(reader: UC0): GetCarFilterJsonResponse {
        var models: List<GetCarFilterJsonResponse.CarFilterModel>? = null
        var filters: List<GetCarFilterJsonResponse.CarFilterFilter>? = null
        var modelGroups: List<GetCarFilterJsonResponse.ModelGroup>? = null

        reader.beginObject()
        while (reader.f()) {
            // A repeated key overwrites the earlier value. A key that is present with a null value
            // throws right here, while a key that never appears is caught after the loop.
            when (reader.B0(options)) {
                0 -> models = modelsAdapter.c(reader)
                    ?: throw iQ1.m("models", "models", reader)
                1 -> filters = filtersAdapter.c(reader)
                    ?: throw iQ1.m("filters", "filters", reader)
                2 -> modelGroups = modelGroupsAdapter.c(reader)
                    ?: throw iQ1.m("model_groups", "model_groups", reader)

                // name not in options: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key fails here. For example, a body with only models and filters reaches the
        // throw for model_groups. Empty lists are accepted.
        return GetCarFilterJsonResponse(
            models = models ?: throw iQ1.g("models", "models", reader),
            filters = filters ?: throw iQ1.g("filters", "filters", reader),
            model_groups = modelGroups ?: throw iQ1.g("model_groups", "model_groups", reader),
        )
    }

    /**
     * A null value is rejected instead of being written. Fields go out as models, filters,
     * model_groups, whatever order they were read in.
     */
    override fun n(writer: qD0, value_: GetCarFilterJsonResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("models")
        modelsAdapter.n(writer, value_.models)
        writer.t("filters")
        filtersAdapter.n(writer, value_.filters)
        writer.t("model_groups")
        modelGroupsAdapter.n(writer, value_.model_groups)
        writer.h()
    }

    /**
     * Capacity 46 is the exact length of the text: 21 for the prefix, 24 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetCarFilterJsonResponse").append(')')
    }
}
