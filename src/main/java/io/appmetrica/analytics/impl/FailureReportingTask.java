/*
 * Runs subclass work and reports any Exception it throws to an optional callback.
 */
package io.appmetrica.analytics.impl;

public abstract class FailureReportingTask implements Runnable
{
    public final ResultCallback errorCallback;

    public FailureReportingTask(ResultCallback errorCallback)
    {
        this.errorCallback = errorCallback;
    }

    public FailureReportingTask()
    {
        this.errorCallback = null;
    }

    public abstract void doWork();

    @Override
    public final void run()
    {
        // Only Exception is caught, so Errors still propagate; with the no-argument constructor
        // the callback is null and exceptions are dropped.
        try
        {
            doWork();
        }
        catch( Exception e )
        {
            ResultCallback errorCallback = this.errorCallback;
            if( errorCallback != null )
                errorCallback.onError( e );
        }
    }
}
