/*
 * Maps GetCascoJsonResponse.SchroedinCascoObservationResponse to and from JSON objects with two
 * required members: "context_name" as a string and "context_info" as a map from string to Boolean.
 * The constructor asks moshi for one delegate adapter per field type. c loops over the object's
 * members, picks a branch by each member's index in jsonNameOptions and hands the value to its
 * delegate; n writes both members through the same delegates. A member that is null or absent
 * makes c throw, so any object it returns has both fields set.
 */
package eu.syvirel.remoterepo.network.models.casco

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.bc2
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

class GetCascoJsonResponse_SchroedinCascoObservationResponseJsonAdapter(
    moshi: j61
) : LM0<GetCascoJsonResponse.SchroedinCascoObservationResponse>() {

    /**
     * Branch numbers in c follow the order of these names, so adding or reordering a name means
     * changing the when branches to match.
     */
    private val jsonNameOptions: YM0.a = YM0.a.a("context_name" , "context_info")

    private val stringAdapter: LM0<String> = moshi.b(String::class.java , uf0.a , "context_name")

    /**
     * javaObjectType supplies the boxed Boolean class, because map values are object types and the
     * primitive boolean class would describe a different type.
     */
    private val contextInfoAdapter: LM0<Map<String , Boolean>> = moshi.b(
        bc2.d( Map::class.java , String::class.java , Boolean::class.javaObjectType ) ,
        uf0.a ,
        "context_info"
    )

    override fun toString(): String = Mq.h(76, "GeneratedJsonAdapter(GetCascoJsonResponse.SchroedinCascoObservationResponse)")

    override fun c(reader: YM0): GetCascoJsonResponse.SchroedinCascoObservationResponse {

        reader.b()

        // Null here means the member has not been read yet, and the checks after the loop rely on
        // that.
        var contextName: String? = null
        var contextInfo: Map<String , Boolean>? = null

        while( reader.h() ) {

            when( reader.d0( jsonNameOptions ) ) {

                // Unknown key: skip its name and value
                -1 -> {

                    reader.C0()
                    reader.M0()
                }

                /**
                 * [ jsonNameOptions ] :
                 * "context_name" at 0 ;
                 * "context_info" at 1
                 */
                0 -> {

                    contextName = stringAdapter.c(reader)

                    // This throw covers a member that is present but yields null, which is
                    // separate from the missing-member throws after the loop.
                    contextName ?: throw rg2.m("context_name" , "context_name" , reader)
                }

                1 -> {

                    contextInfo = contextInfoAdapter.c(reader)

                    contextInfo ?: throw rg2.m("context_info" , "context_info" , reader)
                }
            }
        }

        reader.e()

        return when{
            (contextName != null)
                    && (contextInfo != null) ->
                GetCascoJsonResponse.SchroedinCascoObservationResponse(
                    contextName = contextName,
                    contextInfo = contextInfo,
                )

            else -> {

                // Example: {"context_name":"a"} leaves contextInfo null, so the third branch
                // throws for "context_info". When both members are missing, "context_name" is the
                // one reported.
                when{

                    (contextName == null)
                            && (contextInfo == null) ->
                        throw rg2.g("context_name" , "context_name" , reader)

                    (contextName == null) ->
                        throw rg2.g("context_name" , "context_name" , reader)

                    (contextInfo == null) ->
                        throw rg2.g("context_info" , "context_info" , reader)

                    else -> throw rg2.g("context_name" , "context_name" , reader)
                }
            }
        }
    }

    override fun n( writer: nN0, value_: GetCascoJsonResponse.SchroedinCascoObservationResponse? ) {

        when( value_ ) {
            null -> throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

            else -> {

                writer.b()

                // Members are written in this fixed order, whatever order they had when read.
                writer.k("context_name")
                stringAdapter.n( writer, value_.contextName )

                writer.k("context_info")
                contextInfoAdapter.n( writer, value_.contextInfo )

                writer.f()
            }
        }
    }
}
