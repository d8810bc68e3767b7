/*
 * Declares an abstract contract exposing a label, a level and an enabled flag.
 */
package io.appmetrica.analytics.impl;

public abstract class TaskDescriptor {

    public abstract String getLabel();

    public abstract int getLevel();

    public abstract boolean isEnabled();

}
