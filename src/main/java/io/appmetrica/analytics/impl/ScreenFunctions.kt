package io.appmetrica.analytics.impl

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** Collects this flow for [owner] (LifecycleFlowCollector.collectWhileStarted), in the short form the screens call. */
fun <T> Flow<T>.b(owner: LifecycleOwner, action: (T) -> Unit) = LifecycleFlowCollector.collectWhileStarted(this, owner, action)

/** Shows the app's toast of [style] with the string [message] formatted with [args]. */
fun Fragment.b(style: ToastStyle, @StringRes message: Int, vararg args: Any?) = AppToasts.showText(this, style, getString(message, *args))
