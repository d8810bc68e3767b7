/*
 * Reads and writes the EmailVerification object, in which requested_email may be missing or null
 * while is_verified is required. c builds the object with a direct constructor call, and n writes
 * both properties under the same keys.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserJsonResponse_EmailVerificationJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.EmailVerification>() {
    private val options: UC0.a = UC0.a.a("requested_email", "is_verified")
    private val requestedEmailAdapter = moshi.b<String>(String::class.java, L90.a, "requested_email")
    private val isVerifiedAdapter = moshi.b<Boolean>(Boolean::class.java, L90.a, "is_verified")

    override fun c(reader: UC0): GetUserJsonResponse.EmailVerification {
        reader.beginObject()
        var email: String? = null
        var isVerifiedFlag: Boolean? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> { reader.F0(); reader.skipValue() }
                0 -> email = requestedEmailAdapter.c(reader)
                // A null is_verified throws through iQ1.m here. If the key never appears, the loop
                // ends with isVerifiedFlag still null, and iQ1.g throws while the constructor
                // arguments are built.
                1 -> isVerifiedFlag = isVerifiedAdapter.c(reader) ?: throw iQ1.m("is_verified", "is_verified", reader)
            }
        }
        reader.endObject()
        return GetUserJsonResponse.EmailVerification(
            email,
            isVerifiedFlag ?: throw iQ1.g("is_verified", "is_verified", reader),
        )
    }

    /**
     * A null value is rejected with NullPointerException; otherwise both properties are passed to
     * their adapters, requested_email even when it is null.
     */
    override fun n(writer: qD0, value: GetUserJsonResponse.EmailVerification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("requested_email"); requestedEmailAdapter.n(writer, value.email)
        writer.t("is_verified"); isVerifiedAdapter.n(writer, value.isVerifiedFlag)
        writer.h()
    }

    override fun toString(): String = Mq.h(59, "GeneratedJsonAdapter(GetUserJsonResponse.EmailVerification)")
}
