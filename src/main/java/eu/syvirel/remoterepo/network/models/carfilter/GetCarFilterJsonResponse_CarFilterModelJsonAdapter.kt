/*
 * Reads and writes one CarFilterModel: a required id string and a required list of
 * CarFilterModelGroup entries. The list is handled by an adapter that moshi supplies for that
 * element type. The read loop stores fields by their index in options and skips unknown keys. The
 * model is built only after the object closes, and the writer emits id then model_groups.
 */
package eu.syvirel.remoterepo.network.models.carfilter

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarFilterJsonResponse_CarFilterModelJsonAdapter(moshi: HT0) :
    XB0<GetCarFilterJsonResponse.CarFilterModel>() {

    private val options: UC0.a = UC0.a.a("id", "model_groups")

    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * The list type is declared non-null, so a null array value is rejected in c rather than
     * stored as an empty list.
     */
    private val modelGroupsAdapter: XB0<List<GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup>> =
        moshi.b(
            TL1.d(
                List::class.java,
                GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup::class.java,
            ),
            kotlin.collections.emptySet(), "model_groups",
        )

    override fun c(reader: UC0): GetCarFilterJsonResponse.CarFilterModel {
        var id: String? = null
        var modelGroups: List<GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup>? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> id = stringAdapter.c(reader)
                    ?: throw iQ1.m("id", "id", reader)
                // A model_groups value of null throws immediately, while an empty array is stored
                // as an empty list and accepted.
                1 -> modelGroups = modelGroupsAdapter.c(reader)
                    ?: throw iQ1.m("model_groups", "model_groups", reader)

                // name not in options: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are required. For example, an object holding only id fails on model_groups
        // at this point, after the loop.
        return GetCarFilterJsonResponse.CarFilterModel(
            id = id ?: throw iQ1.g("id", "id", reader),
            model_groups = modelGroups ?: throw iQ1.g("model_groups", "model_groups", reader),
        )
    }

    override fun n(writer: qD0, value_: GetCarFilterJsonResponse.CarFilterModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("model_groups")
        modelGroupsAdapter.n(writer, value_.model_groups)
        writer.h()
    }

    /**
     * 61 is 21 for the prefix, 39 for the qualified class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GetCarFilterJsonResponse.CarFilterModel").append(')')
    }
}
