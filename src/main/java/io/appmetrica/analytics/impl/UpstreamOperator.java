package io.appmetrica.analytics.impl;

public abstract class UpstreamOperator<T, R> extends Observable<R>
{

    /**
     * The source observable-like instance.
     */
    public final Observable<T> source;

    /**
     * Constructs the upstream operator with the given upstream.
     * @param source the upstream
     */
    public UpstreamOperator(Observable<T> source)
    {
        // source is final, so an operator stays bound to one upstream. A null upstream is rejected
        // at construction.
        Preconditions.checkNotNull(source, "source is null");
        this.source = source;
    }
}
