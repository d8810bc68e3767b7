/*
 * Routes an Intent's result code to a ResultCallback. IntentFactory.createIntent wraps the target
 * intent in a one-shot immutable PendingIntent and packs it, with a CallbackResultReceiver, into
 * an intent for this activity. On first creation the activity launches that PendingIntent for a
 * result. onActivityResult then forwards the code and extras to the receiver and finishes. If the
 * launch throws ActivityNotFoundException, code 2 is sent instead.
 */
package ru.rustore.sdk.core.presentation

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import callback.ResultCallback

internal class RuStoreCoreDialogWrapperActivity: Activity() {

    companion object {
        private const val requestCode = 0
    }

    private lateinit var resultReceiver: ResultReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is read on every creation, including recreation, because onActivityResult needs it,
        // and a missing extra throws.
        resultReceiver = requireNotNull(intent.getParcelableExtra<ResultReceiver>(
            IntentFactory.RESULT_RECEIVER
        ))

        // The launch happens only on a fresh start, so a recreated activity waits for the pending
        // result instead of starting the target twice.
        if (savedInstanceState == null) {
            val pendingIntent: PendingIntent = requireNotNull(intent.getParcelableExtra<PendingIntent>(
                IntentFactory.CONFIRMATION_PENDING_INTENT
            ))

            try {
                startIntentSenderForResult(
                    pendingIntent.intentSender,
                    requestCode,
                    null,
                    0,
                    0,
                    0
                )
            } catch (e: ActivityNotFoundException) {
                Log.d(
                    "RuStoreCoreDialogWrapperActivity",
                    "Finishing RuStoreCoreDialogWrapperActivity"
                )
                resultReceiver.send(2, null)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored, because this activity launches only with
        // code 0.
        if (requestCode != RuStoreCoreDialogWrapperActivity.requestCode) {
            return
        }
        val intentExtras: Bundle? = data?.extras

        Log.d(
            "RuStoreCoreDialogWrapperActivity",
            "Finishing RuStoreCoreDialogWrapperActivity"
        )
        // CallbackResultReceiver passes only resultCode to the callback, so these extras never
        // reach it.
        resultReceiver.send(resultCode, intentExtras)
        finish()
    }

    private class CallbackResultReceiver(
        private val callback: ResultCallback
    ): ResultReceiver(null) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)

            callback.onResult(resultCode)
        }
    }

    internal object IntentFactory {

        fun createIntent(
            context: Context,
            callback: ResultCallback,
            intent: Intent,
        ): Intent {
            val resultReceiver = CallbackResultReceiver(callback)

            val intentFromWrapper = Intent(
                context,
                RuStoreCoreDialogWrapperActivity::class.java
            )
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intentFromWrapper.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intentFromWrapper.putExtra(RESULT_RECEIVER, resultReceiver)
            // With FLAG_ONE_SHOT the PendingIntent can fire only once, and FLAG_IMMUTABLE stops
            // the sender from filling in the wrapped intent.
            intentFromWrapper.putExtra(
                CONFIRMATION_PENDING_INTENT,
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE
                )
            )
            return intentFromWrapper
        }

        const val RESULT_RECEIVER = "RESULT_RECEIVER"
        const val CONFIRMATION_PENDING_INTENT = "CONFIRMATION_PENDING_INTENT"
    }
}
