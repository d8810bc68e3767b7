/*
 * Builds a view-model factory for a fragment. create resolves the ViewModelComponentEntryPoint
 * bound to the fragment and reads its ComponentDependencies. It then wraps the caller's factory
 * together with that component's view-model store and saved-state owner. ComponentDependencies is
 * an immutable pair of those two objects. Each nested interface exposes it through getComponent.
 */
package io.appmetrica.analytics.impl;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModels2 {
    public static ComponentViewModelFactory create(Fragment fragment, ViewModelProvider.Factory factory) {
        FragmentViewModels2.ViewModelComponentEntryPoint viewModelComponentEntryPoint;
        // The cast relies on ComponentLookup returning an instance of the requested entry-point
        // class for this fragment.
        viewModelComponentEntryPoint = (FragmentViewModels2.ViewModelComponentEntryPoint) ComponentLookup.lookup(FragmentViewModels2.ViewModelComponentEntryPoint.class, fragment);
        ComponentDependencies component = viewModelComponentEntryPoint.getComponent();
        ComponentSavedStateOwner savedStateOwner = component.savedStateOwner;
        ComponentViewModelStore viewModelStore = component.viewModelStore;
        // Argument order is store, then the caller's factory, then the saved-state owner.
        return new ComponentViewModelFactory(viewModelStore, factory, savedStateOwner);
    }

    public interface ViewModelComponentEntryPoint {
        ComponentDependencies getComponent();
    }

    public interface ViewModelComponentProvider {
        ComponentDependencies getComponent();
    }

    public static final class ComponentDependencies {
        public final ComponentViewModelStore viewModelStore;
        public final ComponentSavedStateOwner savedStateOwner;

        public ComponentDependencies(ComponentViewModelStore componentViewModelStore, ComponentSavedStateOwner componentSavedStateOwner) {
            this.viewModelStore = componentViewModelStore;
            this.savedStateOwner = componentSavedStateOwner;
        }
    }
}
