/*
 * Base callback type whose idle, success, error and cancel events each carry an int id and do
 * nothing unless a subclass overrides them.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public abstract class AbstractListener {
    public void onIdle(int id) {
    }

    public void onSuccess(int id, @NonNull SuccessInfo result) {
    }

    public void onError(int id, @NonNull ErrorInfo error) {
    }

    public void onCancel(int id) {
    }
}
