/*
 * Abstract status entry that reports whether it is active, along with a label and an int code.
 */
package io.appmetrica.analytics.impl;

public abstract class StatusItem {

    public abstract boolean isActive();

    public abstract String getLabel();

    public abstract int getCode();
}
