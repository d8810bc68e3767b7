/*
 * Base for components that must implement onInit and may override the event, start and stop hooks;
 * it has an enabled flag and a copy-on-write listener list that can be iterated while others
 * change it.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CopyOnWriteArrayList

public abstract class ObservableComponent public constructor(public var enabled: Boolean) {

    public abstract fun onInit()

    public open fun onEvent(event: BackEventSnapshot) {}

    public open fun onStart() {}

    public open fun onStop() {}

    public val listeners: CopyOnWriteArrayList<ListenerHandle> = CopyOnWriteArrayList<ListenerHandle>()

    public var listener: FunctionReferenceAdapter? = null
}
