/*
 * Collector that puts the application's startup command into the list before handing the list to
 * the base collector.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StartupBlockCollector extends BaseStartupCollector
{

    public StartupBlockCollector(@NotNull ApplicationContext applicationContext)
    {
        super( applicationContext );
    }

    @Override
    public final void addCollectedItem(@NotNull List<Command> list)
    {
        // Added before the base call runs.
        list.add( applicationContext.startupCommand );
        super.addCollectedItem( list );
    }

}
