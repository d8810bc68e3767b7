package io.appmetrica.analytics.impl

import com.google.firebase.messaging.RemoteMessage

/** One push message as the listeners get it. */
class PushMessageEvent(val remoteMessage: RemoteMessage)
