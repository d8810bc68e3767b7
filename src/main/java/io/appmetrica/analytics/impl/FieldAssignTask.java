/*
 * Runnable that stores a captured value into a holder's value field when it runs, so the
 * assignment happens on whichever thread runs it.
 */
package io.appmetrica.analytics.impl;

public final class FieldAssignTask
    implements Runnable
{
    public final ValueStore.Holder holder;
    public final Object value;

    public FieldAssignTask(ValueStore.Holder holder, Object value)
    {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run()
    {
        this.holder.value = this.value;
    }
}
