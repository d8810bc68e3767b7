/*
 * Creates view models for a ComponentActivity from the retained component builder found through
 * the application's entry point. Each create call wraps the supplied CreationExtras in a fresh
 * holder. It then returns a component view model that pairs that holder with a service component
 * holder built from the builder's target.
 */
package io.appmetrica.analytics.impl;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelFactory implements ViewModelProvider.Factory {

    public final ComponentActivity activity;

    public ActivityViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass, CreationExtras extras) {
        // A new holder is made on each call, so the extras of one creation are not shared with
        // another.
        ExtrasHolder handle = new ExtrasHolder();
        handle.extras = extras;
        ComponentActivity componentActivity = this.activity;
        RetainedComponentBuilder appComponent = ((RetainedComponentManager.BuilderEntryPoint) EntryPointLookup.get(
                RetainedComponentManager.BuilderEntryPoint.class,
                ContextUtils.getApplication(componentActivity.getApplicationContext())))
                .retainedComponentBuilder();
        // Throws NullPointerException here if the entry point returned no builder, before its
        // target is read.
        appComponent.getClass();
        ServiceComponentHolder serviceComponentHolder = new ServiceComponentHolder((AppComponent) appComponent.target);
        // The cast relies on modelClass accepting ComponentViewModel; modelClass itself is not
        // consulted.
        return (T) new RetainedComponentManager.ComponentViewModel(serviceComponentHolder, handle);
    }
}
