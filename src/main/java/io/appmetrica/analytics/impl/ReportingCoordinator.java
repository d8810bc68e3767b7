/*
 * Coordinates identifier reporting for one reporter. It wires a state provider, a collector and an
 * updater from the registry and the factory, pushes every identifier state change to registered
 * listeners, and holds identifier requests that the current state cannot yet answer. Requests go
 * into pendingRequests under lock; onStateUpdated answers the satisfied ones and reschedules an
 * update for the rest, while onStateError answers all of them with the error. Construction
 * registers the object with the registry last, after every field is set.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.internal.CounterConfigurationReporterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportingCoordinator implements CounterReporterHost, StateListener, ConfigReceiver {
    /**
     * Holds requests waiting for fresh state. The list is added to, cleared and replaced only
     * while holding lock.
     */
    public ArrayList pendingRequests = new ArrayList();
    public final Object lock = new Object();
    public final Context mContext;
    public final ReporterSettings mEnvironment;
    public final ArgumentsHolder argumentsHolder;
    public final ListenerList listenerList;
    public final EventProcessor eventProcessor;
    public final StateProvider2 stateProvider;
    public final IdentifiersCollector identifiersCollector;
    public final StateUpdater stateUpdater;
    public final ListenerRegistry listenerRegistry;
    public final ReferrerHolder referrerHolder;

    public ReportingCoordinator(@NonNull Context context, @NonNull StateProviderRegistry registry, @NonNull ReporterSettings reporterSettings, @NonNull ReporterConfig config, @NonNull ListenerRegistry listenerRegistry) {
        // Convenience constructor that wraps config.arguments in a new ArgumentsHolder and creates
        // a fresh listener list, components factory and referrer holder.
        this(context, registry, reporterSettings, config, new ArgumentsHolder(config.arguments), listenerRegistry, new ListenerList(), new CoordinatorComponentsFactory(), new ReferrerHolder());
    }

    public static void updateTrackingState(ReporterConfig config) {
        Boolean enabled = config.arguments.trackingEnabled;
        // Tracking is on unless the flag is explicitly FALSE, so null and TRUE both give true.
        boolean z = !Boolean.FALSE.equals(enabled);
        ServiceLocator.INSTANCE.getStateController().setEnabled(z);
    }

    @Override // io.appmetrica.analytics.impl.CounterReporterHost
    public final void updateArguments(@NonNull ReporterArguments arguments) {
        ArgumentsHolder holder = this.argumentsHolder;
        // Stores the merged result back in the holder, so later getArguments calls see the
        // combined arguments.
        holder.arguments = holder.arguments.mergeWith(arguments);
    }

    @Override // io.appmetrica.analytics.impl.CounterReporterHost
    @NonNull
    public final CounterConfigurationReporterType getReporterType() {
        return CounterConfigurationReporterType.COMMUTATION;
    }

    @NonNull
    public final ReporterArguments getArguments() {
        return this.argumentsHolder.arguments;
    }

    @NonNull
    public final ListenerRegistry getListenerRegistry() {
        return this.listenerRegistry;
    }

    @Override // io.appmetrica.analytics.impl.CounterReporterHost
    @NonNull
    public final Context getContext() {
        return this.mContext;
    }

    public ReportingCoordinator(Context context, StateProviderRegistry registry, ReporterSettings reporterSettings, ReporterConfig config, ArgumentsHolder argumentsHolder, ListenerRegistry listenerRegistry, ListenerList listenerList, CoordinatorComponentsFactory factory, ReferrerHolder referrerHolder) {
        // Stores the application context rather than the one passed in, which may be
        // shorter-lived.
        this.mContext = context.getApplicationContext();
        this.mEnvironment = reporterSettings;
        this.argumentsHolder = argumentsHolder;
        this.listenerList = listenerList;
        this.eventProcessor = CoordinatorComponentsFactory.createEventProcessor(this);
        updateTrackingState(config);
        this.stateProvider = registry.getOrCreate(this.mContext, this.mEnvironment, config.componentArguments);
        this.identifiersCollector = IdentifiersCollectorFactory.create(this.stateProvider, ServiceLocator.getInstance().getStateController());
        this.stateUpdater = factory.createUpdater(this, this.stateProvider);
        this.listenerRegistry = listenerRegistry;
        this.referrerHolder = referrerHolder;
        registry.register(this.mEnvironment, this);
    }

    public final synchronized void registerListener(@NonNull ResultListener listener) {
        // This method synchronizes on this, not on lock. The listener list is copy-on-write, so
        // onStateUpdated can iterate it while a listener is added or removed.
        this.listenerList.listeners.add(listener);
        // The new listener immediately receives identifiers from the current state rather than
        // waiting for the next update.
        HashMap map = ListMapper.toMap(this.stateProvider.getState().identifiers);
        IdentifiersResult result = this.identifiersCollector.collect(map);
        ResultSender.send(listener.receiver, result);
    }

    public final synchronized void unregisterListener(@NonNull ResultListener listener) {
        this.listenerList.listeners.remove(listener);
    }

    @Override // io.appmetrica.analytics.impl.CounterReporterHost
    @NonNull
    public final ReporterSettings getReporterSettings() {
        return this.mEnvironment;
    }

    public final void sendRequest(@NonNull Event2 event2, @NonNull ResultListener listener) {
        // The listener reaches the event processor wrapped in a StatePredicate.
        this.eventProcessor.process(event2, new StatePredicate(listener));
    }

    @Override // io.appmetrica.analytics.impl.StateListener
    public final void onStateError(@NonNull StateError error, IdentifiersState state) {
        synchronized (this.lock) {
            // Every waiting request gets the error plus whatever identifiers are currently
            // collected for its parameters, and then the queue is emptied. Registered listeners
            // are not told of the error.
            for (IdentifiersRequest request : (ArrayList<IdentifiersRequest>) this.pendingRequests) {
                ResultSender.send(request.receiver, error, this.identifiersCollector.collect(request.parameters));
            }
            this.pendingRequests.clear();
        }
    }

    @Override // io.appmetrica.analytics.impl.StateListener
    public final void onStateUpdated(@NonNull IdentifiersState state) {
        synchronized (this.lock) {
            // Each registered listener gets the new state's identifiers, whether or not it asked
            // for anything.
            for (ResultListener listener : (CopyOnWriteArrayList<ResultListener>) this.listenerList.listeners) {
                ResultSender.send(listener.receiver, this.identifiersCollector.collect(ListMapper.toMap(state.identifiers)));
            }
            ArrayList arrayList = new ArrayList();
            for (IdentifiersRequest request : (ArrayList<IdentifiersRequest>) this.pendingRequests) {
                // For example, with three pending requests of which two are satisfied, those two
                // are answered, one is kept, and another update is scheduled.
                if (IdentifiersChecker.isSatisfied(state, request.identifiers, request.parameters, new IdentifierFilter())) {
                    ResultSender.send(request.receiver, this.identifiersCollector.collect(request.parameters));
                } else {
                    arrayList.add(request);
                }
            }
            this.pendingRequests = new ArrayList(arrayList);
            if (!arrayList.isEmpty()) {
                this.stateUpdater.scheduleUpdate();
            }
        }
    }

    public final void requestIdentifiers(IdentifiersRequest request) {
        List list;
        HashMap map;
        ResultReceiver resultReceiver;
        HashMap map2 = new HashMap();
        // A null request becomes no identifier list, an empty parameter map and no receiver.
        if (request != null) {
            List list2 = request.identifiers;
            ResultReceiver resultReceiver2 = request.receiver;
            map2 = request.parameters;
            list = list2;
            resultReceiver = resultReceiver2;
            map = map2;
        } else {
            list = null;
            map = map2;
            resultReceiver = null;
        }
        boolean needsUpdate = this.stateProvider.needsUpdate(list, map);
        // If the current state already covers the request, the answer goes out at once.
        if (!needsUpdate) {
            ResultSender.send(resultReceiver, this.identifiersCollector.collect(map));
        }
        // When an update is possible, it is always scheduled, even if the request was already
        // answered. Only requests that still need data are queued for onStateUpdated.
        if (this.stateProvider.canUpdate()) {
            synchronized (this.lock) {
                if (needsUpdate && request != null) {
                    this.pendingRequests.add(request);
                }
            }
            this.stateUpdater.scheduleUpdate();
            return;
        }
        // When no update is possible, a request that needs more data is answered right away with
        // what the state holds, so it is never queued.
        if (needsUpdate) {
            ResultSender.send(resultReceiver, this.identifiersCollector.collect(map));
        }
    }

    public final void scheduleReceiverCallback(ResultReceiver resultReceiver) {
        // The receiver is wrapped in a ReceiverCallback and posted to the referrer holder.
        this.referrerHolder.post(new ReceiverCallback(resultReceiver));
    }

    @NonNull
    public final IdentifiersCollector getReportingStorage() {
        return this.identifiersCollector;
    }

    @Override // io.appmetrica.analytics.impl.ConfigReceiver
    public final void updateConfig(@NonNull ReporterConfig config) {
        // The state provider receives the new component arguments before the reporter arguments
        // are merged in.
        this.stateProvider.update(config.componentArguments);
        updateArguments(config.arguments);
    }
}
