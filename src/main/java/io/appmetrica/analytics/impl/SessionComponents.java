/*
 * Groups three per-client objects: local storage and a key-value store, both built from the client
 * context's Context, and the session that context reports.
 */
package io.appmetrica.analytics.impl;

public final class SessionComponents {
    public final LocalStorage storage;
    public final KeyValueStore keyValueStore;
    public final ClientSession session;

    public SessionComponents(ClientContext clientContext, String str) {
        this.storage = new LocalStorage(clientContext.getContext());
        // The key-value store receives the str argument together with the Context.
        this.keyValueStore = new KeyValueStore(str, clientContext.getContext());
        this.session = clientContext.getSession();
    }
}
