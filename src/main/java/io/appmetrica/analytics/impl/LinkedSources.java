/*
 * Groups a primary source, a cache, a counter event source and a local source, and derives two
 * item lists from them. getItems delegates each call to a SourceCollector built from the provider
 * and the primary source. getLazyItems returns a one-element list holding the value of a lazily
 * built item. That item comes from a LazyItemFactory that is given this instance.
 */
package io.appmetrica.analytics.impl;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LinkedSources {

    public final PrimarySource primarySource;
    public final SourceCache cache;
    public final CounterEvent remoteSource;
    public final LocalSource localSource;

    public final SourceCollector dataSource;
    public final SourceBuffer buffer;
    public final Lazy2 lazyItem;

    @NotNull
    public final List<SourceItem> getItems() {
        return this.dataSource.collect();
    }

    @NotNull
    public final List<SourceItem> getLazyItems() {
        // Wraps whatever the lazy value yields in an immutable single-element list.
        return Collections.singletonList((SourceItem) this.lazyItem.getValue());
    }

    public LinkedSources(@NotNull SourceProvider provider, @NotNull PrimarySource primarySource, @NotNull SourceCache cache, @NotNull CounterEvent remoteSource, @NotNull LocalSource localSource) {
        this.primarySource = primarySource;
        this.cache = cache;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.dataSource = new SourceCollector(provider, primarySource);
        this.buffer = new SourceBuffer();
        // Runs last, so every other field is already assigned when the factory receives this
        // instance.
        this.lazyItem = LazyKt.lazy(new LazyItemFactory(this));
    }

    /**
     * Each static accessor returns one field of the given instance; dataSource and lazyItem have
     * no accessor.
     */
    public static final PrimarySource access$getPrimarySource$p(LinkedSources linkedSources) {
        return linkedSources.primarySource;
    }

    public static final SourceCache access$getCache$p(LinkedSources linkedSources) {
        return linkedSources.cache;
    }

    public static final CounterEvent access$getRemoteSource$p(LinkedSources linkedSources) {
        return linkedSources.remoteSource;
    }

    public static final SourceBuffer access$getBuffer$p(LinkedSources linkedSources) {
        return linkedSources.buffer;
    }

    public static final LocalSource access$getLocalSource$p(LinkedSources linkedSources) {
        return linkedSources.localSource;
    }
}
