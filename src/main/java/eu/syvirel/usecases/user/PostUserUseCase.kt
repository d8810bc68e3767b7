package eu.syvirel.usecases.user

import errors.UserCreationException
import io.appmetrica.analytics.impl.UserApi
import kotlinx.coroutines.rx3.rxSingle
import retrofit2.HttpException

/** Creates a user for the phone number and gives its id; an existing one fails with UserCreationException. */
class PostUserUseCase(private val api: UserApi) {

    operator fun invoke(phone: String) = rxSingle {
        try {
            api.postUser(phone).id
        } catch (e: HttpException) {
            throw if (e.code() == 409) UserCreationException(e) else e
        }
    }
}
