/*
 * Lists the device's active subscriptions through SubscriptionManager and turns each
 * SubscriptionInfo into an Ik of two codes, a roaming flag and the carrier name as a string. On
 * Android Q and later the two codes come from Pk.a and Pk.b; on older versions they come from the
 * mcc and mnc properties.
 */
package io.appmetrica.analytics.impl

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import io.appmetrica.analytics.coreapi.internal.annotations.DoNotInline
import io.appmetrica.analytics.coreutils.internal.AndroidUtils
import io.appmetrica.analytics.coreutils.internal.system.SystemServiceUtils

@DoNotInline
@TargetApi(23)
object ActiveSubscriptionsReader {
    fun getActiveSubscriptions(context: Context): List<Ik> {
        SystemServiceUtils.accessSystemServiceByNameSafely(
            context, "telephony_subscription_service",
            "getting active subcription info list", "SubscriptionManager"
        ) { manager: SubscriptionManager ->
            queryActiveSubscriptions(ctx = manager)
        }?.run {
            // This returns straight from the function inside run, so it is reached only when the
            // service call yielded a non-null list; a dataRoaming of 1 becomes true.
            return map {
                with(it) {
                    Ik(
                        if (AndroidUtils.isApiAchieved(Build.VERSION_CODES.Q)) Pk.a(it) else mcc,
                        if (AndroidUtils.isApiAchieved(Build.VERSION_CODES.Q)) Pk.b(it) else mnc,
                        dataRoaming == 1,
                        carrierName?.toString()
                    )
                }
            }
        }
        // This is the fallback when the service call returned null.
        return listOf()
    }

    private fun queryActiveSubscriptions(ctx: SubscriptionManager): List<SubscriptionInfo>? {
        return ctx.activeSubscriptionInfoList
    }
}
