package io.appmetrica.analytics.impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Fans each reported error out to every registered error listener, in the order they were added.
 */
public final class ListenerRegistry2 implements ErrorListener {

    /**
     * A copy-on-write list lets listeners be added or cleared during dispatch; the loop in onError
     * keeps its snapshot, so a listener added mid-dispatch misses the current error.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override // io.appmetrica.analytics.impl.ErrorListener
    public final void onError(Throwable th, @NotNull CrashReport crashReporter) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ErrorListener) it.next()).onError(th, crashReporter);
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice per error.
     */
    public final void addListeners(@NotNull ErrorListener... errorListener) {
        CollectionUtils.addAllFromArray(this.listeners, errorListener);
    }

    public final void addListenerList(@NotNull List<? extends ErrorListener> list) {
        this.listeners.addAll(list);
    }

    public final void clearListeners() {
        this.listeners.clear();
    }
}
