/*
 * Timer task that, when run, reads the transaction's status and passes it to z along with whether
 * s_2.g is non-null. It then sets m to false.
 */
package io.appmetrica.analytics.impl;

import java.util.TimerTask;

public final class TransactionTimeoutTask extends TimerTask {

    public final io.sentry.x transaction;

    public TransactionTimeoutTask(io.sentry.x transaction) {

        this.transaction = transaction;
    }

    @Override
    public final void run() {
        io.sentry.x transaction = this.transaction;
        io.sentry.B status = transaction.getStatus();
        // A null status is replaced with DEADLINE_EXCEEDED.
        if (status == null) {
            status = io.sentry.B.DEADLINE_EXCEEDED;
        }
        transaction.z(status, transaction.s_2.g != null, null);
        transaction.m.set(false);
    }
}
