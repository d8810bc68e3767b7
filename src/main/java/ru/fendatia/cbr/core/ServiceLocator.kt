/*
 * Holds the SDK's network stack and data layer as process-wide singletons built by init. One
 * OkHttp client and one Retrofit instance feed the common service, the data sources, the
 * repositories and the applicant API. The lateinit properties can be read only after init has run;
 * reading any of them before that throws, and so do dynamicData and applicantId, which go through
 * dataRepository. Calling init again replaces every instance.
 */
package ru.fendatia.cbr.core

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.fendatia.cbr.core.common.LogListener
import ru.fendatia.cbr.core.common.SdkConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.cbr.core.data.source.applicant.ApplicantApi
import ru.fendatia.cbr.core.data.source.applicant.ApplicantApiImpl
import ru.fendatia.cbr.core.data.source.applicant.remote.ApplicantRemoteDataSource
import ru.fendatia.cbr.core.data.source.applicant.remote.ApplicantService
import ru.fendatia.cbr.core.data.source.common.CommonDataSource
import ru.fendatia.cbr.core.data.source.common.CommonRepository
import ru.fendatia.cbr.core.data.source.common.CommonService
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.data.source.dynamic.DataRepositoryImpl
import ru.fendatia.cbr.geo.domain.LocationProvider

/** Builds the SDK's clients and repositories once per launch and hands them out. */
object ServiceLocator {
    lateinit var commonRepository: CommonRepository
        private set
    lateinit var dataRepository: DataRepositoryImpl
        private set
    lateinit var applicantApi: ApplicantApi
        private set
    lateinit var remoteDataSource: ApplicantRemoteDataSource
        private set
    lateinit var commonDataSource: CommonDataSource
        private set
    lateinit var settingsApi: CommonService
        private set
    /** Where the geo step takes the device's location from; set at launch. */
    var locationProvider: LocationProvider? = null
    val dynamicData: CBRDynamicData get() = dataRepository
    fun dataRepository(): DataRepositoryImpl = dataRepository
    fun commonRepository(): CommonRepository = commonRepository

    /** The applicant of the token, known once the applicant is loaded. */
    val applicantId: String
        get() = dataRepository.applicantSource.dataFlow.value?.data?.id ?: ""

    fun init(baseUrl: String, token: AccessTokenProvider<String>, onStateChanged: ((CBRSDKState, CBRSDKState) -> Unit)?) {
        // Retrofit needs a base URL ending in a slash, so one is added; "x/v1" becomes "x/v1/".
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        // Every request gets X-Access-Token from token.get() at send time, so a provider that
        // returns a newer token is picked up without rebuilding the client. Reads time out after
        // 30 seconds.
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Access-Token", token.get()).build())
            }
            .apply {
                // Full bodies are logged only in debug mode, which launch sets before it calls
                // init.
                if (SdkConfig.isDebug) {
                    addInterceptor(HttpLoggingInterceptor { LogListener().a(it) }.setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Order matters here: dataRepository needs commonDataSource, which needs settingsApi, and
        // applicantApi needs remoteDataSource.
        commonRepository = CommonRepository(onStateChanged)
        settingsApi = retrofit.create(CommonService::class.java)
        commonDataSource = CommonDataSource(settingsApi)
        dataRepository = DataRepositoryImpl(commonDataSource)
        remoteDataSource = ApplicantRemoteDataSource(retrofit.create(ApplicantService::class.java), client, url)
        applicantApi = ApplicantApiImpl(remoteDataSource)
        // The token is read once here and stored in the key store. The server-messages lambda
        // passes the provider itself on instead of a fixed value.
        dataRepository.keyStore().token = token.get()
        dataRepository.serverMessages = { remoteDataSource.observeServerMessages(token) }
    }
}
