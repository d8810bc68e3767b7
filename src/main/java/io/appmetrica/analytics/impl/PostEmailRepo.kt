package io.appmetrica.analytics.impl

/**
 * Класс, который отвечает за отправку email адреса для подтверждения.
 */
class PostEmailRepo(
    private val api: UserApi,
    private val jsonParser: HT0
) : EmailRepo {
    /**
     * Отправляет запрос на подтверждение адреса электронной почты.
     * [email]: Адрес электронной почты, на который необходимо отправить письмо с подтверждением.
     *
     * При ошибке HTTP бросает ошибку, полученную из [BadEmailError] в теле ответа, либо исходное исключение.
     */
    override suspend fun sendEmailVerification(email: String) {
        try {
            api.postEmailVerification(email)
        } catch (exception: HttpResponseException) {
            // If there is no response or error body, nothing is parsed and the original exception
            // is rethrown.
            val errorBody = exception.response?.error
            // Parse failures are printed and turned into null, so the HTTP exception is never
            // replaced by a parse error.
            val badEmailError = try {
                errorBody?.let { jsonParser.b(BadEmailError::class.java, iQ1.a, null).d(it.message) as BadEmailError? }
            } catch (parseError: Exception) {
                parseError.printStackTrace()
                null
            }
            // The mapped error is thrown only when the body parsed to a BadEmailError.
            throw badEmailError?.let { ErrorMapper.map(it) } ?: exception
        }
    }
}
