package eu.syvirel.remoterepo.network.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.adapter.geojson.FeatureJsonResponseAdapter
import eu.syvirel.remoterepo.network.adapter.geojson.LineStringJsonResponseAdapter
import eu.syvirel.remoterepo.network.adapter.geojson.PointJsonResponseAdapter
import eu.syvirel.remoterepo.network.adapter.geojson.PolygonJsonResponseAdapter
import eu.syvirel.remoterepo.network.qualifier.QualifierJsonAdapterFactory
import io.appmetrica.analytics.impl.ApiError
import io.appmetrica.analytics.impl.AuthHeadersProvider
import io.appmetrica.analytics.impl.AuthJsonApi
import io.appmetrica.analytics.impl.RideFineJsonAdapter
import io.appmetrica.analytics.impl.DeviceRegistrationRequestContract
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.HttpResponseException
import io.appmetrica.analytics.impl.LazyProvider
import io.appmetrica.analytics.impl.RegistrationResult
import io.appmetrica.analytics.impl.TokenRefresherInterceptor
import io.appmetrica.analytics.impl.P71
import io.appmetrica.analytics.impl.ParamsProvider
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.s81
import io.appmetrica.analytics.impl.FeatureJsonResponse
import io.appmetrica.analytics.impl.uH0
import io.reactivex.rxjava3.core.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The backend's HTTP client: OkHttp sending the auth header, Retrofit on the base URL and Moshi
 * with the models' adapters. The base URL is the setting [BASE_URL_SETTING] (a system property,
 * else the environment variable SYVIREL_API_URL), by default the stand-in on this machine.
 */
object ApiClient {
    const val BASE_URL_SETTING = "syvirel.api.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    /** The signed-in user's token, sent as "Authorization: Bearer token". */
    @Volatile
    var token: String? = null

    /** The session's refresh hash: an expired token (HTTP 460) is traded for a new one with it. */
    @Volatile
    var refreshHash: String? = null

    /** This device's id, sent with a token refresh. */
    @Volatile
    var deviceId: String = ""

    val moshi: HT0 by lazy {
        HT0(HT0.a().a(QualifierJsonAdapterFactory()).a(GeoJsonAdapters).a(RideFineJsonAdapter))
    }

    fun baseUrl(): String =
        System.getProperty(BASE_URL_SETTING) ?: System.getenv("SYVIREL_API_URL") ?: DEFAULT_BASE_URL

    /**
     * The app's own headers (language, version, device, the user's position) and its user agent: the
     * app graph's providers, sent with every request.
     */
    @Volatile
    var headers: List<ParamsProvider> = emptyList()

    val authHeaders = AuthHeadersProvider { token?.let { mapOf(AUTHORIZATION to "Bearer $it") }.orEmpty() }

    fun okHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(TokenRefresherInterceptor(
            updateTokenUseCase = LazyProvider { RefreshToken },
            authHeadersProvider = authHeaders,
            deviceIdReceiver = { deviceId },
            tokenReceiver = { token },
            refreshHashReceiver = { refreshHash },
            notificationPushProvidersReceiver = { emptyMap() },
            tokenSaver = { token = it },
            refreshHashSaver = { refreshHash = it },
        ))
        .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            authHeaders.headers().forEach { (key, value) -> if (request.header(key) == null) builder.header(key, value) }
            // A provider may hand its live synchronized map: it is copied under the map's lock.
            headers.forEach { provider -> provider.toMap().let { synchronized(it) { it.toList() } }.forEach { (key, value) -> builder.header(key, value) } }
            chain.proceed(builder.build())
        })
        .build()

    /** Trades the token and refresh hash for a new session. */
    private object RefreshToken : DeviceRegistrationRequestContract {
        override suspend fun execute(request: DeviceRegistrationRequestContract.Request) = with(request) {
            create(AuthJsonApi::class.java).refreshToken(deviceId, token, refreshHash, notificationPushProviders)
                .let { RegistrationResult(it.token, it.refresh_hash) }
        }
    }

    fun retrofit(baseUrl: String = baseUrl()): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient())
        .addCallAdapterFactory(SingleCallAdapterFactory)
        .addCallAdapterFactory(SuspendCallAdapterFactory)
        .addConverterFactory(MoshiConverterFactory.create(moshi.m))
        .build()

    fun <T> create(api: Class<T>): T = retrofit().create(api)

    private const val AUTHORIZATION = "Authorization"

    /** The GeoJSON geometries and features. */
    private object GeoJsonAdapters : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (annotations.isNotEmpty()) return null
            return when (type) {
                s81::class.java -> PolygonJsonResponseAdapter()
                uH0::class.java -> LineStringJsonResponseAdapter()
                P71::class.java -> PointJsonResponseAdapter()
                FeatureJsonResponse::class.java -> FeatureJsonResponseAdapter(XB0.of(moshi.adapter(Any::class.java)))
                else -> null
            }?.nullSafe()
        }
    }

    /**
     * A refused call as the repositories catch it: HttpResponseException (a retrofit2.HttpException)
     * with the status and the error body.
     */
    fun httpError(response: retrofit2.Response<*>): HttpResponseException =
        HttpResponseException(io.appmetrica.analytics.impl.Response<Any>(response.raw(), null, ApiError(response.errorBody())))

    /** Suspend calls (Retrofit marks them @SkipCallbackExecutor): an HTTP error fails with [httpError]. */
    private object SuspendCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java || annotations.none { it is SkipCallbackExecutor }) return null
            @Suppress("UNCHECKED_CAST")
            val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<Any>>
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType(): Type = next.responseType()
                override fun adapt(call: Call<Any>): Call<Any> = ErrorMappingCall(next.adapt(call))
            }
        }
    }

    private class ErrorMappingCall(private val call: Call<Any>) : Call<Any> by call {
        override fun enqueue(callback: Callback<Any>) = call.enqueue(object : Callback<Any> {
            override fun onResponse(c: Call<Any>, response: retrofit2.Response<Any>) =
                if (response.isSuccessful) callback.onResponse(this@ErrorMappingCall, response)
                else callback.onFailure(this@ErrorMappingCall, httpError(response))

            override fun onFailure(c: Call<Any>, t: Throwable) = callback.onFailure(this@ErrorMappingCall, t)
        })

        override fun execute(): retrofit2.Response<Any> = call.execute().also { if (!it.isSuccessful) throw httpError(it) }
        override fun clone(): Call<Any> = ErrorMappingCall(call.clone())
    }

    /** Calls that return a Single run when subscribed; an HTTP error fails the Single. */
    private object SingleCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Single::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Single<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Single<Any> = Single.fromCallable {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) throw httpError(response)
                    response.body()!!
                }
            }
        }
    }
}
