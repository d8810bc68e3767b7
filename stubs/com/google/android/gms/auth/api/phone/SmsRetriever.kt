// Stand-in: the Play services SMS User Consent API (Google sign-in services are not here). The
// client starts no listening; the constants are those of the real API.
package com.google.android.gms.auth.api.phone

import android.content.Context

object SmsRetriever {
    const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"

    @JvmStatic
    fun getClient(context: Context) = Client

    object Client {
        fun startSmsUserConsent(senderPhoneNumber: String?) = Unit
    }
}
