/*
 * Builds a synchronized map of headers once at construction, holding language, app version, OS,
 * device, and AppsFlyer and MyTracker IDs, then lets callers refresh the language and add location
 * headers. toMap hands out the live map itself, so later updates from updateLanguage or
 * updateLocation appear in maps already returned. c and setupHeaders are interface entry points
 * that only delegate to those two updaters.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.location.Location
import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.my.tracker.MyTracker
import eu.syvirel.datasource.headers.HeadersProvider
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale

class LocalizedHeadersProvider(private val context: Context) : ParamsProvider, LanguageManager, HeadersProvider {
    /**
     * Wrapped with Collections.synchronizedMap so that single reads and writes from different
     * threads stay consistent; iterating over it still requires locking on the map.
     */
    private val headers: MutableMap<String, String>

    init {
        val language = getLanguage(context)
        val appVersion = getAppVersion(context)
        // A release value of "13" gives "Android 13".
        val os = String.format("Android %1\$s", Build.VERSION.RELEASE)
        val device = String.format("%1\$s %2\$s", Build.MANUFACTURER, Build.MODEL)
        // Both tracking IDs are read only here, so changes after construction are not reflected.
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        val myTrackerId = MyTracker.getInstanceId(context)
        headers = Collections.synchronizedMap(hashMapOf(
            LANGUAGE_HEADER to language,
            APP_VERSION_HEADER to appVersion,
            OS_HEADER to os,
            DEVICE_HEADER to device,
            APPSFLYER_ID_HEADER to appsFlyerId,
            MYTRACKER_ID_HEADER to myTrackerId
        ))
    }

    /**
     * Returns the backing map, not a copy, so callers both see and can alter the live headers.
     */
    override fun toMap(): MutableMap<String, String> {
        return headers
    }

    /**
     * Re-reads the language and overwrites the value stored at construction.
     */
    fun updateLanguage() {
        headers[LANGUAGE_HEADER] = getLanguage(context)
    }

    override fun c() = updateLanguage()

    override fun setupHeaders(location: Location) = updateLocation(location.toGeoLocation())

    /**
     * Latitude, longitude, accuracy and time are always written, but the mock flag and provider
     * are written only when non-null, so a value from an earlier location stays if the new one
     * lacks it.
     */
    fun updateLocation(location: GeoLocation) {
        headers[USER_LOC_LAT_HEADER] = location.latitude.toString()
        headers[USER_LOC_LNG_HEADER] = location.longitude.toString()
        headers[USER_LOC_ACC_HEADER] = location.accuracy.toString()
        headers[USER_LOC_TIME_HEADER] = location.formatUtcTime()
        location.isMock?.let { headers[USER_LOC_MOCK_HEADER] = it.toString() }
        location.provider?.let { headers[USER_LOC_PROVIDER_HEADER] = it }
    }

    private fun GeoLocation.formatUtcTime(): String {
        // Treats time as epoch milliseconds in UTC, so a time of 0 formats as
        // 1970-01-01T00:00:00.000Z.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC).format(DATE_FORMAT)
    }

    companion object {
        private const val LANGUAGE_HEADER = "-X-Belkacar-Language"
        private const val APP_VERSION_HEADER = "-X-Belkacar-AppVersion"
        private const val OS_HEADER = "-X-Belkacar-Os"
        private const val DEVICE_HEADER = "-X-Belkacar-Device"
        private const val USER_LOC_LAT_HEADER = "-X-Belkacar-User-Loc-Lat"
        private const val USER_LOC_LNG_HEADER = "-X-Belkacar-User-Loc-Lng"
        private const val USER_LOC_ACC_HEADER = "-X-Belkacar-User-Loc-Acc"
        private const val USER_LOC_TIME_HEADER = "-X-Belkacar-User-Loc-Time"
        private const val USER_LOC_MOCK_HEADER = "-X-Belkacar-User-Loc-Mock"
        private const val USER_LOC_PROVIDER_HEADER = "-X-Belkacar-User-Loc-Provider"
        private const val APPSFLYER_ID_HEADER = "-X-Belkacar-AppsFlyer-ID"
        private const val MYTRACKER_ID_HEADER = "-X-Belkacar-MyTracker-ID"
        /**
         * The literal 'Z' is accurate only because times are always converted at the UTC offset;
         * the English locale keeps output independent of the device locale.
         */
        private val DATE_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withLocale(Locale.ENGLISH)
    }
}
