/*
 * Works out which app store installed the host app by asking the package manager for installer
 * package names and matching them against four known packages. On TIRAMISU and newer it gathers
 * the originating, initiating and installing package names. On older releases it uses the single
 * deprecated installer name. Null names are dropped in both cases. The current property repeats
 * this lookup each time it is read and picks the first match in a fixed priority order.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Build

internal class InstallerSourceResolver(private val context: Context) : OffsetProvider {

    private fun getInstallers(context: Context): List<String> {
        val packageName = context.packageName
        val pm = context.packageManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val packageInfo = pm.getPackageInfo(
                packageName,
                com.appsflyer.internal.t.a()
            )
            listOf(
                pm.getInstallSourceInfo(packageInfo.packageName).originatingPackageName,
                pm.getInstallSourceInfo(packageInfo.packageName).initiatingPackageName,
                pm.getInstallSourceInfo(packageInfo.packageName).installingPackageName
            ).filterNotNull()
        } else {
            @Suppress("DEPRECATION")
            listOf(
                pm.getInstallerPackageName(
                    pm.getPackageInfo(packageName, 0).packageName
                )
            ).filterNotNull()
        }
    }

    override val current: AppStore
        get() {
            val installers = getInstallers(context)

            // The order of checks decides ties: with installers [ru.vk.store, com.android.vending]
            // the result is RU_STORE, not GOOGLE_PLAY. An empty list gives OTHER.
            return when {
                installers.contains(RU_STORE_PACKAGE) -> AppStore.RU_STORE
                installers.contains(APP_BAZAR_PACKAGE) -> AppStore.APP_BAZAR
                installers.contains(APP_GALLERY_PACKAGE) -> AppStore.APP_GALLERY
                installers.contains(GOOGLE_PLAY_PACKAGE) -> AppStore.GOOGLE_PLAY
                else -> AppStore.OTHER
            }
        }

    companion object {
        const val GOOGLE_PLAY_PACKAGE = "com.android.vending"
        const val APP_GALLERY_PACKAGE = "com.huawei.appmarket"
        const val RU_STORE_PACKAGE = "ru.vk.store"
        const val APP_BAZAR_PACKAGE = "ru.appbazar"
    }
}
