package auth

import errors.CodeRequestException
import kotlinx.coroutines.rx3.rxSingle
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import retrofit2.HttpException
import usecase.QueryUseCase

/** Asks the server to send an SMS code to the phone; a code requested too soon fails with CodeRequestException. */
class RequestAuthCodeUseCase(private val service: AuthService) : QueryUseCase<RequestAuthCodeUseCase.Request, RequestAuthCodeUseCase.Result> {

    data class Request(val phone: String)

    /** When the code was issued, until when it holds, and the hash that goes back with it. */
    data class Result(val issuedAt: DateTime, val expectedTo: DateTime, val confirmationHash: String)

    override fun invoke(params: Request) = rxSingle {
        val json = try {
            service.requestCode(params.phone)
        } catch (e: HttpException) {
            throw if (e.code() == 429) CodeRequestException(e) else e
        }
        Result(
            DateTime.parse(json["send_sms_date_time"] as String, FORMAT),
            DateTime.parse(json["next_sms_date_time"] as String, FORMAT),
            json["confirmation_hash"] as String
        )
    }

    private companion object {
        val FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    }
}
