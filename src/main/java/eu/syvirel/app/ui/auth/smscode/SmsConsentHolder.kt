/*
 * Connects the SMS user consent broadcast to the system consent dialog and back. On a successful
 * retrieval, the receiver launches the consent intent through consentLauncher, and the dialog's
 * result is handed to consentCallback. The owner must assign consentLauncher before a broadcast
 * arrives and can clear consentCallback to stop delivering results.
 */
package eu.syvirel.app.ui.auth.smscode

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import io.appmetrica.analytics.impl.BundleReads

import timber.log.Timber

class SmsConsentHolder {

    var consentCallback: ((Intent) -> Unit)? = null
    lateinit var consentLauncher: ActivityResultLauncher<Intent>

    val smsReceiver: SmsConsentReceiver = SmsConsentReceiver()

    /**
     * Declared as an inner class, so it reads the holder's current consentLauncher each time a
     * broadcast arrives.
     */
    inner class SmsConsentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    val status =
                        BundleReads.getOfType(extras, Status::class.java, "com.google.android.gms.auth.api.phone.EXTRA_STATUS")

                    // Any other status, such as a timeout, stops here without a prompt.
                    if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
                        // Запрашиваем разрешение пользователя
                        val consentIntentNullable =
                            BundleReads.getOfType(extras, Intent::class.java, "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")

                        if (consentIntentNullable == null) {
                            Timber.d("Consent intent is null")
                            return
                        }

                        // A failed launch, including one with consentLauncher still unset, is
                        // logged instead of being thrown from the receiver.
                        try {
                            consentLauncher.launch(consentIntentNullable)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
            }
        }
    }

    fun onConsentResultFromDialog(activityResult: ActivityResult) {
        val data = activityResult.data
        // A cancelled dialog or missing data ends here. The callback runs only for RESULT_OK with
        // data, and not at all once it has been cleared.
        if (activityResult.resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        // Обработка результата системного диалога SMS consent
        consentCallback?.invoke(data)
    }

}
