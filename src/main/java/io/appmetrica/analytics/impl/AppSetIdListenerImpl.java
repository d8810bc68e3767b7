/*
 * Hands the result of an app-set-id lookup to a shared AppSetIdHolder. On success it stores the id
 * and its scope. Success and failure both count down the holder's latch, so a thread waiting on it
 * is released either way.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.appsetid.internal.AppSetIdListener;
import io.appmetrica.analytics.coreapi.internal.identifiers.AppSetId;
import io.appmetrica.analytics.coreapi.internal.identifiers.AppSetIdScope;

import org.jetbrains.annotations.NotNull;

public final class AppSetIdListenerImpl implements AppSetIdListener {
    public final AppSetIdHolder holder;

    public AppSetIdListenerImpl(AppSetIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAppSetIdRetrieved(String id, @NotNull AppSetIdScope scope) {
        // The id is stored before the countdown, so a thread released from the latch's await sees
        // the new value.
        holder.appSetId = new AppSetId(id, scope);
        holder.latch.countDown();
    }

    @Override
    public void onFailure(Throwable throwable) {
        holder.latch.countDown();
    }
}
