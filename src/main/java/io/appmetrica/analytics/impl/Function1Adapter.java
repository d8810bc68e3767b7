/*
 * Single-argument function object whose behaviour is chosen by kind, with target and other holding
 * the captured values that each branch casts. Kind 0 marks an update info as used and builds an
 * update flow wired to the incoming emitter. Kind 1 navigates from a back-stack record's
 * destination and returns the record to keep, or null. Any other kind binds a view-binding class
 * to the captured fragment's view.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class Function1Adapter extends LambdaBase implements Function1 {
    public final int kind;
    public final Object other;
    public final Object target;

    /**
     * Argument order matters, because the branches cast target and other differently; for example,
     * kind 1 needs the navigator as target and the transition strategy as other.
     */
    public Function1Adapter(int kind, Object target, Object other) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.other;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                UpdateFlowEmitter emitter = (UpdateFlowEmitter) obj;
                ((AppUpdateInfo) obj3).markIsUsed$sdk_public_appupdate_release();
                AppUpdateFlowFactory appUpdateFlowFactory = (AppUpdateFlowFactory) obj2;
                Context context = appUpdateFlowFactory.context;
                String packageName = context.getPackageName();
                // Both callbacks wrap the same emitter passed to invoke, so the flow reports back
                // through it.
                return new AppUpdateFlow(context, packageName, new DispatchFunction0(0, emitter), new EmitterCallback(emitter, 0));
            case 1:
                BackStackRecord record = (BackStackRecord) obj;
                DestinationNode destination = record.destination;
                if (destination == null) {
                    destination = null;
                }
                // A record without a destination returns null without calling the navigator.
                if (destination != null) {
                    Bundle bundle = record.arguments();
                    TransitionStrategy transitionStrategy = (TransitionStrategy) obj2;
                    DestinationNavigator navigator = (DestinationNavigator) obj3;
                    // If navigate returns null the result is null. If it returns an equal node,
                    // the original record is reused. Any other node gets a new entry built from
                    // withDefaults applied to the record's arguments.
                    DestinationNode navigated = navigator.navigate(destination, bundle, transitionStrategy);
                    // Reuse the current entry when navigation lands on the same destination
                    BackStackRecord result = navigated != null ? navigated.equals(destination) ? record : navigator.state().createEntry(navigated, navigated.withDefaults(record.arguments())) : null;
                    if (result != null) {
                        return result;
                    }
                }
                return null;
            default:
                Fragment fragment = (Fragment) obj;
                LinkedHashMap bindingCache = ViewBindingRegistry.cache;
                // requireView throws when the captured fragment has no view, so this branch may
                // run only after that view exists.
                return ViewBindingRegistry.forClass((Class) obj3).bind(((Fragment) obj2).requireView());
        }
    }

    /**
     * Builds a kind 0 adapter; it takes the factory first, the reverse of the general
     * constructor's target-then-other order.
     */
    public Function1Adapter(AppUpdateFlowFactory appUpdateFlowFactory, AppUpdateInfo appUpdateInfo) {
        super(1);
        this.kind = 0;
        this.target = appUpdateInfo;
        this.other = appUpdateFlowFactory;
    }
}
