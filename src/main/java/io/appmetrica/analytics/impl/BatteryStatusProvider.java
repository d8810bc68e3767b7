/*
 * Keeps the latest battery-changed broadcast intent and hands it to consumers over the component
 * lifecycle. onCreate registers the receiver, caches the intent that registration returns, and
 * passes it to every consumer added so far; onDestroy clears the cache, unregisters, and passes
 * null to each consumer. A consumer added before onCreate gets the intent when onCreate runs,
 * while one added later gets the cached intent as the return value of addConsumer.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.coreapi.internal.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.Iterator;

public final class BatteryStatusProvider implements LifecycleComponent
{
    public final Context context;
    public final ReceiverHolder receiverHolder;
    /**
     * Consumers are only added, never removed, so each one is called again on every later onCreate
     * and onDestroy.
     */
    public final ArrayList pendingConsumers = new ArrayList();

    public Intent batteryIntent = null;

    public BatteryStatusProvider( @NonNull Context context, @NonNull ICommonExecutor executor )
    {
        this( context, executor, 0 );
    }

    public BatteryStatusProvider( Context context, ICommonExecutor executor, int unused )
    {
        this.context = context;
        BatteryIntentCallback callback = new BatteryIntentCallback( this );
        ReceiverHolder holder = ReceiverHolderFactory.create( new ExecutingReceiver( callback, executor ) );
        this.receiverHolder = holder;
    }

    /**
     * Returns null before onCreate or after onDestroy, in which case the consumer only hears of an
     * intent through the next lifecycle call.
     */
    public synchronized Intent addConsumer( @NonNull Consumer<Intent> consumer )
    {
        this.pendingConsumers.add( consumer );
        return this.batteryIntent;
    }

    public final Intent registerReceiver()
    {
        IntentFilter intentFilter = new IntentFilter( "android.intent.action.BATTERY_CHANGED" );
        Intent intent;
        ReceiverHolder holder = this.receiverHolder;
        Context context = this.context;

        // Locking the holder keeps its registered flag in step with the actual registration, which
        // unregisterReceiver reads under the same lock.
        synchronized( holder )
        {
            intent = null;
            // Any failure is swallowed: the method returns null and the registered flag stays as
            // it was.
            try
            {
                intent = context.registerReceiver( holder.receiver, intentFilter );
                holder.registered = true;
            }
            catch( Throwable e )
            {
            }
        }
        return intent;
    }

    public final void unregisterReceiver()
    {
        this.batteryIntent = null;
        ReceiverHolder holder = this.receiverHolder;
        Context context = this.context;

        synchronized( holder )
        {
            // Only a receiver marked registered is unregistered, since Android rejects
            // unregistering a receiver it does not know.
            if( holder.registered )
            {
                try
                {
                    context.unregisterReceiver( holder.receiver );
                    holder.registered = false;
                }
                catch( Throwable e )
                {
                }
            }
        }
    }

    @Override // LifecycleComponent
    public synchronized void onCreate()
    {
        Intent registerReceiver = registerReceiver();
        this.batteryIntent = registerReceiver;

        Iterator<Consumer> it = this.pendingConsumers.iterator();
        while( it.hasNext() )
        {
            it.next().consume( registerReceiver );
        }
    }

    @Override // LifecycleComponent
    public synchronized void onDestroy()
    {
        this.batteryIntent = null;
        unregisterReceiver();

        Iterator<Consumer> it = this.pendingConsumers.iterator();
        while( it.hasNext() )
        {
            it.next().consume( null );
        }
    }
}
