/*
 * Holds an operation's outcome as either a value or an error; each constructor sets one field and
 * leaves the other null.
 */
package io.appmetrica.analytics.impl;

import java.util.Arrays;

public final class OperationResult<V> {

    public final Throwable error;
    public final ResultValue value;

    public OperationResult(ResultValue resultValue) {
        this.value = resultValue;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationResult)) {
            return false;
        }
        OperationResult operationResult = (OperationResult) obj;
        ResultValue ownValue = this.value;
        // Equal non-null values decide equality. A result built with a null value has neither
        // field set and equals only itself.
        if (ownValue != null && ownValue.equals(operationResult.value)) {
            return true;
        }
        Throwable ownError = this.error;
        if (ownError == null || operationResult.error == null) {
            return false;
        }
        // Errors compare by toString text, so distinct exceptions with the same type and message
        // count as equal; hashCode hashes that same text to stay consistent.
        return ownError.toString().equals(operationResult.error.toString());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }

    public OperationResult(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
