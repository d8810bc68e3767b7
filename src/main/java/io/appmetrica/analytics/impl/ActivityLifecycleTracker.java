/*
 * Tracks Android activity lifecycle events and passes each one to the listeners registered for
 * that event type. The tracker registers itself with the Application as a lifecycle callback only
 * after at least one listener is registered and an Application is known. It unregisters once the
 * listener map is empty again. attach and setApplication supply the Application, register and
 * unregister edit the map, and each re-evaluates the watch state under the object lock. Each
 * callback looks up its listener collection under the lock and calls the listeners outside it.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class ActivityLifecycleTracker extends TrackerBase {
    /**
     * Volatile so getState can read it without taking the lock that guards every write.
     */
    public volatile WatchState state = WatchState.NOT_WATCHING_YET;
    public final ListenerMap callbacks = new ListenerMap(true);
    /**
     * Set at most once: later attach or setApplication calls keep the first Application.
     */
    public Application application;

    public ActivityLifecycleTracker() {
    }

    public synchronized void attach(@NonNull Context context) {
        if (this.application == null) {
            try {
                // If the application context is not an Application the cast fails and the error is
                // swallowed. Application stays null, so updateWatchState moves to NO_APPLICATION
                // once listeners exist.
                this.application = (Application) context.getApplicationContext();
            } catch (Throwable t) {
                // It's okay
            }
        }
        updateWatchState();
    }

    public synchronized void updateWatchState() {
        // Skipping when already WATCHING keeps the tracker from being registered with the
        // Application twice. A NO_APPLICATION state passes this test, so a later setApplication
        // can still start watching.
        if (state != WatchState.WATCHING && !callbacks.listeners.isEmpty()) {
            if (application == null) {
                state = WatchState.NO_APPLICATION;
            } else {
                state = WatchState.WATCHING;
                this.application.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    public synchronized void stopWatchingIfUnused() {
        if (state == WatchState.WATCHING && callbacks.listeners.isEmpty()) {
            // Returning to NOT_WATCHING_YET lets the next register call pass updateWatchState's
            // guard and register again.
            state = WatchState.NOT_WATCHING_YET;
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        dispatchActivityEvent(activity, ActivityEvent.CREATED);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        dispatchActivityEvent(activity, ActivityEvent.DESTROYED);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        dispatchActivityEvent(activity, ActivityEvent.PAUSED);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        dispatchActivityEvent(activity, ActivityEvent.RESUMED);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        dispatchActivityEvent(activity, ActivityEvent.STARTED);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        dispatchActivityEvent(activity, ActivityEvent.STOPPED);
    }

    public synchronized void setApplication(@NonNull Application application) {
        if (this.application == null) {
            this.application = application;
        }
        updateWatchState();
    }


    @NonNull
    public WatchState getState() {
        return state;
    }

    public void dispatchActivityEvent(Activity activity, ActivityEvent event) {
        final Collection<ActivityListener> listenerList;
        synchronized (this) {
            // Only the map lookup holds the lock; the listeners are called after it is released.
            listenerList = (Collection<ActivityListener>) callbacks.listeners.get(event);
        }
        // An event with no listener entry yields null, so that event is dropped.
        if (listenerList != null) {
            for (ActivityListener listener : listenerList) {
                listener.onActivityEvent(activity, event);
            }
        }
    }


    public synchronized void register(@NonNull ActivityListener listener,
                                      ActivityEvent... events) {
        // No events given means all of them. For example, register(listener) adds the listener
        // under every ActivityEvent value.
        if (events == null || events.length == 0) {
            events = ActivityEvent.values();
        }
        for (ActivityEvent event : events) {
            callbacks.add(event, listener);
        }
        updateWatchState();
    }

    public synchronized void unregister(@NonNull ActivityListener listener,
                                        ActivityEvent... events) {
        if (events == null || events.length == 0) {
            events = ActivityEvent.values();
        }
        for (ActivityEvent event : events) {
            Collection listenerList = (Collection) callbacks.listeners.get(event);
            // remove returns false when the listener was not registered for this event, and then
            // nothing else changes.
            if (listenerList != null && listenerList.remove(listener)) {
                // Removing emptied entries is what lets stopWatchingIfUnused find the map empty
                // and unregister.
                if (listenerList.isEmpty() && callbacks.removeEmptyLists) {
                    callbacks.listeners.remove(event);
                }
                new ArrayList<>(listenerList);
            }
        }
        stopWatchingIfUnused();
    }
}
