/*
 * Pairs a connection status, checked for null at construction, with an integer client id.
 */
package io.appmetrica.analytics.impl;

public final class ResultHolder2 {

    public final ConnectionStatus result;

    public final int clientId;

    public ResultHolder2(ConnectionStatus result, int clientId) {
        Preconditions2.checkNotNull(result);
        this.result = result;
        this.clientId = clientId;
    }
}
