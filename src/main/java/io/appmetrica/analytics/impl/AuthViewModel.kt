/*
 * Drives a phone-number sign-in: the user picks a dial code and types a number, then the view
 * model creates the user, requests an SMS code, verifies it, stores the returned credentials and
 * checks whether the account is new. Loading state, the formatted phone, country lists and errors
 * are exposed as LiveData. One-shot outcomes go through a buffered channel that is read as a flow.
 * countryCode and phoneNumber are shared state written by onPhoneChanged and read through
 * fullNumber by every network call, so they must be set before submitPhone. The resend countdown
 * is a single job that each new code request cancels and replaces.
 */
package io.appmetrica.analytics.impl

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.primary.NetworkError
import java.net.UnknownHostException
import java.time.Instant
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneOffset
import timber.log.Timber

/**
 * The constructor parameters are copied into private fields, except customAnalyticsTracker,
 * clearDataService and phoneCodesUseCase, which are used only in init.
 */
class AuthViewModel(
    customAnalyticsTracker: CustomAnalyticsTracker,
    clearDataService: ClearDataService,
    phoneCodesUseCase: PhoneCodesUseCase,
    analyticsTracker: Analytics,
    prefsAggregator: PrefsAggregator,
    postAuthUseCase: PostAuthUseCase,
    requestAuthCode: RequestAuthCodeUseCase,
    postUserUseCase: PostUserUseCase,
    getUserUseCase: UserRepository,
    messagingServices: List<String>
) : ViewModel() {

    private val analytics: Analytics = analyticsTracker
    private val prefs = prefsAggregator
    private val postAuthUseCase: PostAuthUseCase = postAuthUseCase
    private val requestAuthCodeUseCase: RequestAuthCodeUseCase = requestAuthCode
    private val postUserUseCase: PostUserUseCase = postUserUseCase
    private val getUserUseCase: UserRepository = getUserUseCase
    private val messagingServices: List<String> = messagingServices

    /**
     * Holds only the default entry until the IO load in init replaces it; every dial-code lookup
     * runs against whichever list is current at that moment.
     */
    var countries: List<PhoneCodeEntry> = listOf(defaultCountry)
    var countryCode = ""
    var phoneNumber = ""
    /**
     * Set from the response in requestCode; submitSmsCode stops only when this is null.
     */
    var confirmationHash: String? = ""

    val isLoading = MutableLiveData<Boolean>()
    val formattedPhone = MutableLiveData<String>()
    val timerSeconds = MutableLiveData<Int>()

    val canSubmit = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    val numberState = MutableLiveData<NumberState>()
    val filteredCountries = MutableLiveData<List<PhoneCodeEntry>>()

    /**
     * receiveAsFlow delivers each event to a single collector, and events sent while nothing is
     * collecting wait in the buffer.
     */
    private val events = Channel<AuthEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private var timerJob: Job? = null
    /**
     * Epoch millis, corrected for clock skew, when a resend becomes allowed; kept so that a
     * rate-limited request can restart the countdown.
     */
    private var resendAllowedAt: Long? = null

    private val _error = MutableLiveData<NetworkError?>()
    /**
     * Successful steps post null, which clears a shown error, and distinctUntilChanged keeps a
     * repeated identical error from reaching observers twice.
     */
    val error: LiveData<NetworkError?> = _error.distinctUntilChanged()

    /**
     * Создаёт пользователя по введённому номеру, затем запрашивает SMS-код
     */
    fun submitPhone() {
        // A successful user creation and a UserNotFoundException both lead to requestCode; any
        // other failure is mapped by postError after _error has been cleared.
        viewModelScope.launch {
            isLoading.postValue(true)
            analytics.trackEvent("auth_phone_snt")

            try {
                retryWithDefaults(
                    { error -> postError(error) },
                    { postUserUseCase(fullNumber) }
                )
                isLoading.postValue(false)
                _error.postValue(null)
                // Runs in the same coroutine, so requestCode sets isLoading back to true for its
                // own request.
                requestCode()
            } catch (e: Throwable) {
                isLoading.postValue(false)
                _error.postValue(null)
                when (e) {
                    is UserNotFoundException -> requestCode()
                    else -> {
                        Timber.d(e, "Auth error - creating user")
                        postError(e)
                    }
                }
            }
        }
    }

    fun submitSmsCode(code: String) {
        viewModelScope.launch {
            // Copied into a local so the null check still holds even if the property changes while
            // the coroutine runs.
            val hash = confirmationHash
            if (hash == null) {
                Timber.w("Auth error - confirmationHash is null")
                return@launch
            }

            isLoading.postValue(true)
            analytics.trackEvent("auth_sms_code_snt")

            val params =
                PostAuthUseCase.Params(
                    phoneNumber = fullNumber,
                    verificationMethod = "sms",
                    smsCode = code,
                    verificationSessionId = hash,
                    firebaseServices = messagingServices
                )
            try {
                val result = retryWithDefaults(
                    { error -> postError(error) },
                    { postAuthUseCase(params) }
                )
                _error.postValue(null)
                events.send(AuthEvent.CodeAccepted)
                // The returned id, refresh hash and token are saved before checkUser needs the id.
                with(prefs.contract) {
                    id = result.id
                    refreshHash = result.refreshHashValue
                    token = result.tokenValue
                }
                // The code has been accepted, so the resend countdown is no longer needed.
                timerJob?.cancel()
                isLoading.postValue(false)
                checkUser(result.id)
            } catch (e: HttpResponseException) {
                isLoading.postValue(false)
                _error.postValue(null)
                // A 401 is reported as an Unauthorized event rather than a network error; other
                // status codes go through postError.
                if (e.statusCode == 401) {
                    events.send(AuthEvent.Unauthorized)
                } else {
                    Timber.d(e, "Auth error - code verify")
                    postError(e)
                }
            } catch (e: Throwable) {
                isLoading.postValue(false)
                _error.postValue(null)
                Timber.d(e, "Auth error - code verify")
                postError(e)
            }
        }
    }

    /**
     * Loads the user by id and sends NewUserRequired when isNewbieWithoutEmail is true, otherwise
     * ExistingUser; only Exception is caught here, not every Throwable.
     */
    private suspend fun checkUser(userId: String) {
        try {
            val user = retryWithDefaults(
                { error -> postError(error) },
                { getUserUseCase(userId) }
            )
            _error.postValue(null)
            if (user.isNewbieWithoutEmail) {
                events.send(AuthEvent.NewUserRequired)
            } else {
                events.send(AuthEvent.ExistingUser)
            }
        } catch (error: Exception) {
            postError(error)
        }
    }

    /**
     * Example: code "7" with "9123456789" passes because exactly 10 digits are required; code "44"
     * accepts 4 to 14 digits. The code must also appear in countries, and canSubmit must be true.
     */
    fun isPhoneValid(): Boolean {
        return canSubmit.value == true &&
            (if (countryCode == "7") phoneNumber.length in russianNumberLength else phoneNumber.length in numberLengthRange) &&
            countryCode.isNotEmpty() && countries.any { it.dialCode == countryCode }
    }

    fun filterCountries(query: String) {
        val result = if (query.isBlank()) {
            countries
        } else {
            // A query matches the start of any of these forms, so "+7", "+ 7" and "7" all find
            // dial code 7; a blank query returns the whole list, and both cases are sorted by
            // name.
            countries.filter {
                listOf(it.name, it.englishName, it.isoCode, it.dialCode, "+${it.dialCode}", "+ ${it.dialCode}")
                    .any { n -> n.startsWith(query, ignoreCase = true) }
            }
        }.sortedBy { it.name }

        // postValue lets this be called from the IO coroutine in init.
        filteredCountries.postValue(result)
    }

    val fullNumber: String
        get() = countryCode + phoneNumber

    internal fun onPhoneChanged(cC: String, privateNumber: String) {
        countryCode = cC
        phoneNumber = privateNumber

        // Formatting before the split below is fine: the split only moves characters between the
        // two fields, so fullNumber stays the same.
        updateFormattedPhone()

        // A code field longer than four characters holds a pasted number. For "79123456789" the
        // loop tries "7912", "791", "79" and "7"; if only "7" is known, the code becomes "7" and
        // "9123456789" is moved in front of the number. If no prefix is known, the first four
        // characters are kept as the code.
        if (cC.length > 4) {
            var countryCode: String = cC.substring(0, 4)
            // ищем самый длинный известный код страны в начале ввода
            for (i in 4 downTo 1) {
                val match = countries.find { it.dialCode == cC.substring(0, i) }
                if (match != null) {
                    countryCode = match.dialCode
                    break
                }
            }
            this.countryCode = countryCode
            this.phoneNumber = cC.substring(this.countryCode.length, cC.length) + this.phoneNumber
            val countryName = countries.find { it.dialCode == this.countryCode }
            // focus is true so the UI can refill both fields with the split values.
            numberState.value = NumberState(
                code = this.countryCode,
                name = countryName?.name,
                pattern = countryName?.pattern ?: defaultCountry.pattern,
                number = this.phoneNumber,
                focus = true
            )
        } else {
            // With a short code only the name and pattern are published, and both are null for an
            // unknown code.
            val country = countries.find { it.dialCode == cC }
            numberState.value = NumberState(
                name = country?.name,
                pattern = country?.pattern
            )
        }

        // Recomputed after any split, so validation sees the final code and number.
        submitEnabled.value = isPhoneValid()
    }

    data class NumberState(
        val code: String? = null,
        val name: String? = null,
        val pattern: String? = null,
        val number: String? = null,
        val focus: Boolean = false
    )

    /**
     * Requests an SMS code for fullNumber, stores the confirmation hash and starts the resend
     * countdown; a rate limit restarts any countdown still pending.
     */
    private suspend fun requestCode() {
        isLoading.postValue(true)

        try {
            val response = retryWithDefaults(
                { error -> postError(error) },
                { requestAuthCodeUseCase(fullNumber) }
            )
            confirmationHash = response.confirmationHash
            // поправка на расхождение часов устройства и сервера
            val diff =
                Instant.now().toEpochMilli() -
                    response.sentAt.toJavaLocalDateTime()
                        .toInstant(response.timeZone.offset.toJavaZoneOffset()).toEpochMilli()
            val allowedAt = response.expiresAt.toJavaLocalDateTime()
                .toInstant(response.timeZone.offset.toJavaZoneOffset()).plusMillis(diff).toEpochMilli()
            resendAllowedAt = allowedAt
            val resendMillis = allowedAt - Instant.now().toEpochMilli()
            // Cancelling first keeps only one countdown running.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                resendTimer(resendMillis, this@AuthViewModel)
            }

            isLoading.postValue(false)
            _error.postValue(null)
            events.send(AuthEvent.CodeSent)
            analytics.trackEvent("auth_sms_code_opn")
        } catch (e: Throwable) {
            isLoading.postValue(false)
            _error.postValue(null)
            when (e) {
                is TooManyRequestsException -> {
                    // A null resendAllowedAt counts as 0, so the result is negative and no timer
                    // starts; the RateLimited event is sent in every case.
                    val resendMillis = (resendAllowedAt ?: 0L) - Instant.now().toEpochMilli()
                    if (resendMillis > 0) {
                        timerJob?.cancel()
                        timerJob = viewModelScope.launch {
                            resendTimer(resendMillis, this@AuthViewModel)
                        }
                    }

                    events.send(AuthEvent.RateLimited)
                }
                else -> {
                    Timber.d(e, "Auth error - code request")
                    postError(e)
                }
            }
        }
    }

    /**
     * SSL handshake failures and unknown hosts get their own errors; everything else, including
     * HTTP failures, is shown as ServerIsDown.
     */
    private fun postError(throwable: Throwable) {
        _error.postValue(
            when (throwable) {
                is SSLHandshakeException -> NetworkError.UntrustedNetwork
                is UnknownHostException -> NetworkError.NoConnection
                else -> NetworkError.ServerIsDown
            }
        )
    }

    private fun updateFormattedPhone() {
        val russianLocale = Locale("ru", "RU")
        // The number carries a leading "+" and its dial code, with RU passed as the default region
        // for formatting.
        val result = PhoneNumberUtils.formatNumber("+$fullNumber", russianLocale.country)
        formattedPhone.postValue(result)
    }

    sealed interface AuthEvent {
        object CodeSent : AuthEvent
        object Unused : AuthEvent
        object CodeAccepted : AuthEvent
        object NewUserRequired : AuthEvent
        object RateLimited : AuthEvent
        object Unauthorized : AuthEvent
        object ExistingUser : AuthEvent
    }

    companion object {
        private val defaultCountry = PhoneCodeEntry("RU", "Россия", "Russia", "7", "XXX XXX XXXX")
        /**
         * The 4..14 digit range applies to every dial code except "7", which requires exactly 10
         * digits.
         */
        private val numberLengthRange = 4..14
        private val russianNumberLength = 10..10
    }

    init {
        customAnalyticsTracker.setAppReadyState(CustomAnalyticsTracker.AppReadyState.PHONE_SCREEN)
        analytics.trackEvent("auth_phone_opn")

        // On IO, the cache, preferences and session are cleared through the command queue before
        // the country codes load. If loading fails, the error is logged and the current list is
        // still published.
        viewModelScope.launch(Dispatchers.IO) {
            val commands = CommandQueue()
            commands.add(clearDataService.getCommand(ClearCacheCommand::class.java))
            commands.add(clearDataService.getCommand(ClearPreferencesCommand::class.java))
            commands.add(clearDataService.getCommand(ClearSessionCommand::class.java))
            commands.executeCommands()
            try {
                countries = phoneCodesUseCase.loadAll().toList()
                filterCountries("")
            } catch (e: Throwable) {
                Timber.e(e)
                filterCountries("")
            }
        }

        // Runs without waiting for the IO coroutine above, so it may see only the default list and
        // fall back to defaultCountry.
        val ruCountry = countries.find { it.isoCode == "RU" } ?: defaultCountry

        numberState.postValue(
            NumberState(
                code = ruCountry.dialCode,
                name = ruCountry.name,
                pattern = ruCountry.pattern,
                number = "",
                focus = true
            )
        )

        // Publishes an initial list at once; the IO coroutine publishes again after loading.
        filterCountries("")
    }

}
