package auth

import errors.CodeRequestException
import io.appmetrica.analytics.impl.AuthJsonApi
import kotlinx.coroutines.rx3.rxSingle
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import retrofit2.HttpException
import usecase.QueryUseCase

/** Asks the server to send an SMS code to the phone; a code requested too soon fails with CodeRequestException. */
class RequestAuthCodeUseCase(private val api: AuthJsonApi) : QueryUseCase<RequestAuthCodeUseCase.Request, RequestAuthCodeUseCase.Result> {

    data class Request(val phone: String)

    /** When the code was issued, until when it holds, and the hash that goes back with it. */
    data class Result(val issuedAt: DateTime, val expectedTo: DateTime, val confirmationHash: String)

    override fun invoke(params: Request) = rxSingle {
        val response = try {
            api.requestCode(params.phone)
        } catch (e: HttpException) {
            throw if (e.code() == 429) CodeRequestException(e) else e
        }
        Result(
            LocalDateTime.parse(response.send_sms_date_time.toString()).toDateTime(),
            LocalDateTime.parse(response.next_sms_date_time.toString()).toDateTime(),
            response.confirmation_hash
        )
    }
}
