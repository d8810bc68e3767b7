/*
 * Reads the bundled raw phone_codes resource and parses it with Moshi as a JSON list of
 * PhoneCodeJson.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.resources.models.phonecodes.PhoneCodeJson

public class PhoneCodeLoader(private val resources: Resources, private val moshi: Moshi) : PhoneCodeSource {
    override suspend fun loadPhoneCodes(): List<PhoneCodeJson> {
        // use closes the resource stream once parsing ends, also when parsing throws.
        return resources.openRawResource(R.raw.phone_codes).use {
            val string = BufferedStreamSource(StreamSources.source(it))
            val mapAdapter = moshi.adapter<List<PhoneCodeJson>>(
                Types.parameterizedType(List::class.java, PhoneCodeJson::class.java),
                Util.NO_ANNOTATIONS,
                null
            )
            // A JSON null body gives an empty list instead of null.
            mapAdapter.fromJson(string) ?: emptyList()
        }
    }
}
