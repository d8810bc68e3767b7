/*
 * Turns the Wi-Fi manager's last scan results into Fe1.a entries of BSSID, signal level and age; a
 * missing manager, a null list or any failure while reading gives an empty list.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.SystemClock

@SuppressLint("MissingPermission", "HardwareIds")
class mT1(
    @JvmField val a: Context,
) : lT1 {

    override fun a(): List<Fe1.a> {
        val wifiManager = a.getSystemService(Context.WIFI_SERVICE) as WifiManager?

        val scanResults = runCatching { wifiManager?.scanResults ?: emptyList() }.getOrNull()
        return scanResults
            ?.run {
                // Read once so every entry's age uses the same moment; both this clock and scan
                // timestamps count from boot.
                val nowInSeconds = SystemClock.elapsedRealtimeNanos() / 1000
                map { scanResult ->
                    val ageSeconds = (nowInSeconds - scanResult.timestamp) / 1000
                    Fe1.a(
                        scanResult.BSSID,
                        scanResult.level,
                        ageSeconds,
                    )
                }
            }
            ?: emptyList()
    }
}
