/*
 * Collector that appends the command set's primary command and then its secondary command to the
 * given list, in that order and without checking for nulls or duplicates.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.List;

public final class EventTypesCollector extends VisibilityHelper
{
    public EventTypesCollector(CommandSet commandSet)
    {
        super(commandSet);
    }

    @Override
    public final void collect(@NonNull List<Command> list)
    {
        list.add(commands.primaryCommand);
        list.add(commands.secondaryCommand);
    }
}
