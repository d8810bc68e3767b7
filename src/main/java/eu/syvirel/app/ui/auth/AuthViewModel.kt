/*
 * Drives phone-number sign-in: the user picks a country, types digits and accepts the terms, then
 * createUser registers the number and requests an SMS code, and verify trades that code for
 * credentials before checkUserState picks the next screen. Screen state reaches the UI through
 * LiveData fields, while one-shot navigation and notices go as AuthEvent values through a buffered
 * channel. requestCode stores issue time, expiry, local request time and a confirmation hash,
 * which resendCountdown and verify read later. Every failing request clears authError and then,
 * unless it is an expected case, posts a NetworkError chosen from the exception type.
 */
package eu.syvirel.app.ui.auth

import android.telephony.PhoneNumberUtils
import analytics.AnalyticsTracker
import io.appmetrica.analytics.impl.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import errors.CodeRequestException
import errors.UserCreationException
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.primary.NetworkError
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import eu.syvirel.usecases.user.PostUserUseCase
import kotlinx.coroutines.Dispatchers
import cleanup.ClearDataService
import cleanup.ClearDataServiceImpl
import storage.AnalyticsEventTypeA
import storage.AnalyticsEventTypeB
import storage.AnalyticsEventTypeC
import registry.ServiceRegistry
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retry.retryWithPolicy
import usecase.QueryRunner
import kotlinx.coroutines.rx3.await
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import auth.PostAuthUseCase
import auth.RequestAuthCodeUseCase
import country.CountryInfo
import phonecodes.PhoneCodesUseCase
import viewmodel.BaseViewModel
import timber.log.Timber
import inject.Provider
import java.net.UnknownHostException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

/**
 * The first three parameters are used only in init; the other use cases come through Provider and
 * are fetched with get() only when a request runs.
 */
class AuthViewModel(
    customAnalyticsTracker: CustomAnalyticsTracker,
    clearDataService: ClearDataService,
    phoneCodesUseCase: Provider<PhoneCodesUseCase>,
    private val analyticsTracker: AnalyticsTracker,
    private val prefsAggregator: AppPreferences,
    private val postAuthUseCase: Provider<PostAuthUseCase>,
    private val requestAuthCode: Provider<RequestAuthCodeUseCase>,
    private val postUserUseCase: Provider<PostUserUseCase>,
    private val getUserUseCase: Provider<GetCachedUserUseCase>,
    private val messagingServices: List<@JvmSuppressWildcards String>
) : BaseViewModel() {

    companion object {
        /** Default country (Russia). */
        val DEFAULT_COUNTRY = CountryInfo(
            "RU",
            "Россия",
            "Russia",
            "7",
            "XXX XXX XXXX"
        )

        /** Generic phone pattern length range EXCLUDING the phone code. */
        val PHONE_LENGTH_RANGE = 4..14

        /** Russian phone number pattern length EXCLUDING the phone code. */
        val RUSSIAN_PHONE_LENGTH_RANGE = 10..10
    }

    /**
     * Holds only DEFAULT_COUNTRY until the phone-code load in init finishes, so dial-code lookups
     * before then can match just "7".
     */
    private var countries: List<CountryInfo> = listOf(DEFAULT_COUNTRY)

    /**
     * The single running countdown; resendCountdown cancels it before starting another, and a
     * successful verify cancels it.
     */
    private var resendJob: Job? = null

    /**
     * Server issue time of the last code, in epoch millis.
     */
    private var codeSentFrom: Long = 0L

    /**
     * Holds the expiry instant in epoch millis (expectedTo re-zoned to the issue time's zone), not
     * a length of time.
     */
    private var codeValidityMillis: Long = 0L

    /**
     * Device clock at the last successful request. The countdown adds the server's window (expiry
     * minus issue) to it, so the device clock alone decides when the window ends: issued 1000,
     * expiry 61000, requested at 5000 gives an end at 65000.
     */
    private var codeRequestedAt: Long = 0L

    /**
     * verify returns early only when this is null; it starts as an empty string.
     */
    private var confirmationHash: String? = ""

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _formattedNumber = MutableLiveData<String?>()
    val formattedNumber: LiveData<String?> = _formattedNumber

    private val _resendCooldown = MutableLiveData<Period>()
    val resendCooldown: LiveData<Period> = _resendCooldown

    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val _isPhoneValid = MutableLiveData<Boolean>()
    val isPhoneValid: LiveData<Boolean> = _isPhoneValid

    /** Var that contains full phone number data. */
    private val _numberState = MutableLiveData<NumberState>()
    val numberState: LiveData<NumberState> = _numberState

    private val _filteredCountryList = MutableLiveData<List<CountryInfo>>()
    val filteredCountryList: LiveData<List<CountryInfo>> = _filteredCountryList

    /**
     * Buffered so sends from background coroutines do not suspend while no collector is active;
     * receiveAsFlow hands each event to one collector once.
     */
    private val eventsChannel = Channel<AuthEvent>(Channel.BUFFERED)
    val events = eventsChannel.receiveAsFlow()

    val authError = MutableLiveData<NetworkError?>()
    /**
     * Drops consecutive equal values. This is why failure paths set null before posting an error,
     * so a repeated error is still shown.
     */
    val distinctAuthError = authError.distinctUntilChanged()

    init {
        customAnalyticsTracker.trackAppReady(CustomAnalyticsTracker.AppReadyState.PHONE_SCREEN)

        // The cast requires the injected service to be ClearDataServiceImpl; any other
        // implementation throws a ClassCastException here.
        val clearService = clearDataService as ClearDataServiceImpl
        val registry = ServiceRegistry()
        registry.add(clearService.clearData(AnalyticsEventTypeC::class.java))
        registry.add(clearService.clearData(AnalyticsEventTypeB::class.java))
        registry.add(clearService.clearData(AnalyticsEventTypeA::class.java))
        registry.execute()

        analyticsTracker.track("auth_phone_opn")

        // Loads country codes off the main thread. On failure the one-entry default list stays,
        // and both paths republish the unfiltered list.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                countries = phoneCodesUseCase.get().invoke().await().toList()
                filterCountryList("")
            } catch (e: Throwable) {
                Timber.e(e)
                filterCountryList("")
            }
        }

        // Set up default phone number
        var defaultCountry = countries.firstOrNull { it.code == "RU" } ?: DEFAULT_COUNTRY
        _numberState.postValue(
            with(defaultCountry) {
                // Empty number with focus true.
                NumberState(dialCode, name, pattern, "", true)
            }
        )
        filterCountryList("")
    }

    /** Checks that currently entered number has a valid length
     * for a currently selected country code. */
    private fun isPhoneValid(): Boolean =
        _submitEnabled.value == true &&
                // Length matches
                when (countryCode) {
                    "7" ->  // Russia
                        phoneNumber.length in RUSSIAN_PHONE_LENGTH_RANGE
                    else ->
                        phoneNumber.length in PHONE_LENGTH_RANGE
                } &&
                // Ensure code is set correctly.
                countryCode.isNotEmpty() && countries.any { it.dialCode == countryCode }

    /**
     * Raw digits from the last onNumberChanged, after any re-split; getFullNumber joins them
     * without a plus sign.
     */
    private var countryCode = ""
    private var phoneNumber = ""

    fun getFullNumber() = countryCode + phoneNumber

    /**
     * Example: code "79161234" is longer than 4 digits, so prefixes "7916", "791" and "79" are
     * tried and "7" matches. The code becomes "7" and the number becomes "9161234" followed by the
     * typed body. If no prefix matches, the first four digits stay as the code.
     */
    fun onNumberChanged(code: String, number: String) {
        countryCode = code
        phoneNumber = number

        // Runs before the split, which is harmless because moving digits from code to body leaves
        // the concatenated full number unchanged.
        updateFormattedNumber()
        // Country code field holds more digits than any dial code
        if (code.length > 4) {
            // Find the longest known dial code at the start
            // and move all digits after it to the phone number body.
            var dialCode = code.substring(0, 4)
            for (i in 4 downTo 1) {
                val num = code.substring(0, i)
                val found = countries.find { it.dialCode == num }
                if (found != null) {
                    dialCode = found.dialCode
                    break
                }
            }
            countryCode = dialCode
            phoneNumber = code.substring(countryCode.length, code.length) + phoneNumber
            // An unknown code still yields a state, with a null name and the default pattern.
            val country = countries.firstOrNull { it.dialCode == countryCode }
            val newState = with(country) {
                NumberState(countryCode, this?.name, this?.pattern ?: "XXX XXX XXXX", phoneNumber, true)
            }
            _numberState.value = newState
        } else {
            // A short code only refreshes name and pattern; a null code and number with focus
            // false tell the view to leave both fields as typed.
            val country = countries.firstOrNull { it.dialCode == code }
            // No country code changes
            val newState = with(country) {
                NumberState(null, this?.name, this?.pattern, null, false)
            }
            _numberState.value = newState
        }
        // Now let's check that entered phone number is ok
        _isPhoneValid.value = isPhoneValid()
    }

    /** The terms switch: a number is sent only while the user agrees to them. */
    fun onUserAgreementCheck(checked: Boolean) {
        // isPhoneValid requires this flag, so unchecking the switch invalidates even a well-formed
        // number.
        _submitEnabled.value = checked
        _isPhoneValid.value = isPhoneValid()
    }

    /** Requests authorization SMS with confirmation code. */
    private suspend fun requestCode() {
        _isLoading.postValue(true)

        try {
            var i = 0
            // The predicate returns true for CodeRequestException and false otherwise. Only other
            // errors advance the counter, and the third one posts a network error.
            val result = retryWithPolicy({ exception ->
                when (exception) {
                    is CodeRequestException -> true
                    else -> {
                        Timber.d(exception, "Auth error - code request")
                        if (++i == 3) postNetworkError(exception)
                        false
                    }
                }
            }) {
                QueryRunner.execute(requestAuthCode, RequestAuthCodeUseCase.Request(getFullNumber())).await()
            }

            // Stored before the countdown starts, because resendCountdown and the
            // CodeRequestException branch read these fields.
            codeSentFrom = result.issuedAt.millis

            codeValidityMillis = result.expectedTo
                .withZoneRetainFields(result.issuedAt.zone).millis

            confirmationHash = result.confirmationHash
            codeRequestedAt = System.currentTimeMillis()
            resendCountdown()

            _isLoading.postValue(false)
            authError.postValue(null)

            // Sent after loading is cleared so the next screen opens on a settled state.
            eventsChannel.send(AuthEvent.CodeSent)

            analyticsTracker.track("auth_sms_code_opn")
        } catch (e: Throwable) {
            _isLoading.postValue(false)
            // Set synchronously on the main thread so the null lands before any error posted
            // below.
            withContext(Dispatchers.Main) { authError.value = null }

            if (e is CodeRequestException) {
                // The server refused a new code. If the previous window is still open, the
                // countdown restarts from the stored times, and the notice is sent either way.
                if (codeRequestedAt + codeValidityMillis - codeSentFrom > DateTime.now().millis)
                    resendCountdown()
                eventsChannel.send(AuthEvent.CooldownNotice)
            } else {
                Timber.d(e, "Auth error - code request")
                postNetworkError(e)
            }
        }
    }

    /**
     * Posts the whole window once as an hours-minutes-seconds Period (issue 10:00:00, expiry
     * 10:01:00 gives one minute). It then polls each second and posts null when the window closes;
     * the posted value is not decremented.
     */
    private fun resendCountdown() {
        resendJob?.cancel()
        resendJob = viewModelScope.launch(Dispatchers.IO) {
            _resendCooldown.postValue(Period(codeSentFrom, codeValidityMillis, PeriodType.time()))

            while (codeRequestedAt + codeValidityMillis - codeSentFrom > DateTime.now().millis) {
                delay(1000)
            }

            _resendCooldown.postValue(null)
        }
    }

    /** Tries to authorize a user using [code] received in a SMS. */
    suspend fun verify(code: String) {
        // A local copy lets the null check smart-cast; a null hash returns without showing
        // loading.
        val confirmationHash = this.confirmationHash
        if (confirmationHash == null) {
            Timber.w("Auth error - confirmationHash is null")
            return
        }

        _isLoading.postValue(true)
        analyticsTracker.track("auth_sms_code_snt")

        val params = PostAuthUseCase.PostAuthRequest(
            getFullNumber(),
            "sms",
            code,
            confirmationHash,
            messagingServices
        )

        try {
            var i = 0
            // The predicate always returns true. The counter posts a network error on the fourth
            // failure, when i is 3 before the increment.
            val result = retryWithPolicy({ throwable ->
                true.also { if (i++ == 3) postNetworkError(throwable) }
            }) {
                QueryRunner.execute(postAuthUseCase, params).await()
            }

            authError.postValue(null)

            eventsChannel.send(AuthEvent.NavigateNext)

            // Stores the returned id, token and refresh hash.
            prefsAggregator.b.apply {
                setId(result.id)
                setToken(result.token)
                setRefreshHash(result.refreshHash)
            }
            // The code was accepted, so the resend countdown is no longer needed.
            resendJob?.cancel()
            _isLoading.postValue(false)

            checkUserState(result.id)
        } catch (e: Throwable) {
            _isLoading.postValue(false)
            withContext(Dispatchers.Main) { authError.value = null }

            // HTTP 401 means the code was rejected; it gets its own event instead of a network
            // error.
            if (e is HttpException && e.code() == 401) {
                // Invalid code
                eventsChannel.send(AuthEvent.UnauthorizedError)
            } else {
                Timber.d(e, "Auth error - code verify")
                postNetworkError(e)
            }
        }
    }

    /** Creates user in the system and requests an SMS code. */
    suspend fun createUser() {
        _isLoading.postValue(true)

        analyticsTracker.track("auth_phone_snt")

        try {
            var i = 0
            // Every failure advances the counter, and the third one posts a network error. The
            // predicate returns true only for UserCreationException.
            retryWithPolicy({ exception ->
                if (++i == 3) postNetworkError(exception)
                exception is UserCreationException  // If we can't create user, then assume that he is in the system
            }) {
                postUserUseCase.get().invoke(getFullNumber()).await()
            }

            _isLoading.postValue(false)
            authError.postValue(null)
            requestCode()
        } catch (e: Throwable) {
            _isLoading.postValue(false)
            withContext(Dispatchers.Main) { authError.value = null }

            // A failed creation is treated as an existing user, so a code is still requested.
            if (e is UserCreationException) {
                requestCode()
            } else {
                Timber.d(e, "Auth error - creating user")
                postNetworkError(e)
            }
        }
    }

    /** Loads the user and navigates depending on whether the user is new. */
    private suspend fun checkUserState(userId: String) {
        try {
            var i = 0
            // The predicate always returns false, and the third failure posts a network error.
            val result = retryWithPolicy({ exception ->
                if (++i == 3) postNetworkError(exception)
                false
            }) {
                getUserUseCase.get().l(userId, true)
            }
            authError.postValue(null)

            // A new user has no e-mail address yet.
            if (result.a0() == XO1.i.NEWBIE && result.D().isNullOrBlank()) {
                // ShowProfile only when both checks hold; any other result goes to ShowCodeEntry.
                eventsChannel.send(AuthEvent.ShowProfile)
            } else {
                eventsChannel.send(AuthEvent.ShowCodeEntry)
            }
        } catch (e: Exception) {
            // Only Exception is caught. The loading flag is not touched here because verify
            // already cleared it.
            postNetworkError(e)
        }
    }

    /** A filter for an extensive country list. */
    fun filterCountryList(query: String) {
        // A blank query returns every country. Otherwise prefixes are matched case-insensitively
        // against both names, the ISO code, and the dial code bare, with "+" and with "+ ". For
        // example, "+4" matches dial code "44" through "+44".
        val filteredList =
            if (query.isBlank())
                countries
            else
                countries.filter {
                    listOf(it.name, it.englishName, it.code, it.dialCode, "+${it.dialCode}", "+ ${it.dialCode}")
                        .any { item -> item.startsWith(query, true) }
                }

        // Posted because init calls this from an IO coroutine; sorting uses plain String order of
        // name, not locale collation.
        _filteredCountryList.postValue(
            filteredList.sortedWith { country1: CountryInfo, country2: CountryInfo ->
                compareValues(country1.name, country2.name)
            }
        )
    }

    /**
     * SSL handshake failures and unknown hosts get specific errors. Everything else, including
     * HTTP errors, is reported as ServerIsDown. postValue makes this callable from any thread.
     */
    private fun postNetworkError(e: Throwable) {
        authError.postValue(
            when (e) {
                is SSLHandshakeException ->
                    NetworkError.UntrustedNetwork
                is UnknownHostException ->
                    NetworkError.NoConnection
                else -> NetworkError.ServerIsDown
            }
        )
    }

    /** Updates formatted phone number. */
    private fun updateFormattedNumber() {
        // The country is fixed to RU as formatNumber's default region. Because the number is
        // passed with "+", its own dial code decides the format. formatNumber can return null,
        // which the nullable LiveData allows.
        val locale = Locale("ru", "RU")
        _formattedNumber.postValue(
            PhoneNumberUtils.formatNumber("+${getFullNumber()}", locale.country)
        )
    }

    /** Describes available UI events coming from the view model. */
    sealed class AuthEvent {
        /** UI event for showing some text notice such as cooldown message. */
        object CooldownNotice : AuthEvent()

        /** UI event for moving forward to the next phase. */
        object ShowNextStep : AuthEvent()

        /** UI event for showing an unauthorized error message
         * notifying user that authorization failed. */
        object UnauthorizedError : AuthEvent()

        /** Moving to the next phase after a successful authorization. */
        object NavigateNext : AuthEvent()

        /** UI event for navigating to the code entry step. */
        object ShowCodeEntry : AuthEvent()

        /** UI event for navigating to the profile creation step. */
        object ShowProfile : AuthEvent()

        /** UI event for showing code confirmation fragment. */
        object CodeSent : AuthEvent()
    }

    /** Phone number state: dial code, country name, number pattern, number and focus flag. */
    data class NumberState(
        val code: String? = null,
        val name: String? = null,
        val pattern: String? = null,
        val number: String? = null,
        val focus: Boolean = false
    )
}
