/*
 * Fragment base that supplies a lazily created component manager, wraps its context and layout
 * inflater, and runs a one-time injection step on attach. getComponentManager builds the manager
 * on first use under componentLock. Both onAttach overloads create the context wrapper first and
 * then pass the injected guard at most once. getContext returns the wrapper while the fragment has
 * a context, and the default view model factory is passed through DefaultViewModelFactories.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import eu.syvirel.app.ui.main.navigation.NavigationFragment;

import ru.belkacar.belkacar.R;

public abstract class InjectableFragment2 extends BaseFragment
        implements GeneratedComponentHolder
{

    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards the injection block so it runs once, even though both onAttach overloads contain it.
     */
    public boolean injected;

    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    /**
     * Takes the FragmentGetContextFix result when the wrapper is created; when true, getContext
     * keeps returning the wrapper even after the fragment's own context becomes null.
     */
    public boolean contextInitialized;

    public InjectableFragment2()
    {
        super(R.layout.fragment_navigation);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager()
    {
        Object obj = componentManager;

        if (obj == null)
        {
            Object object = componentLock;

            synchronized (object)
            {
                // The second check inside the lock means two threads that both pass the first
                // check still create only one manager.
                obj = componentManager;

                if (obj == null)
                {
                    componentManager = new ComponentManager(this);
                    obj = componentManager;
                }
            }
        }

        return (ComponentManager)obj;
    }

    public final void ensureContextWrapper()
    {
        // Built only once, so later attaches reuse the wrapper made from the first context.
        if (componentContextWrapper == null)
        {
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(
                    super.getContext(), this
            );

            boolean flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            contextInitialized = flag;
        }
    }

    @Override
    public final Context getContext()
    {
        Context superContext = super.getContext();

        // Example: once super.getContext() returns null, a false flag makes this return null,
        // while a true flag returns the existing wrapper.
        if (superContext == null && !contextInitialized)
        {
            return null;
        }

        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory sceFactory = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory viewModelsFactory = DefaultViewModelFactories.getFragmentFactory(this, sceFactory);

        return viewModelsFactory;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected)
        {
            injected = true;
            // The component is cast to the injector type and this to NavigationFragment, so a
            // subclass of any other type fails here with ClassCastException.
            NavigationFragmentInjector hiltEventMarker = (NavigationFragmentInjector)generatedComponent();
            NavigationFragment navigationFragment = (NavigationFragment)this;
            hiltEventMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gets a context wrapped around the original inflater and this
        // fragment, so views inflated through it see that wrapped context.
        Context context = new ViewComponentManager$FragmentContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(context);
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper fragmentContext = componentContextWrapper;

        // Rejects an attach to a different activity: an existing wrapper must resolve to the same
        // activity, and a fragment with no wrapper yet always passes.
        GeneralUtils.checkArgument(
                fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureContextWrapper();

        if (!injected)
        {
            injected = true;
            NavigationFragmentInjector hiltEventMarker = (NavigationFragmentInjector)generatedComponent();
            NavigationFragment navigationFragment = (NavigationFragment)this;
            hiltEventMarker.getClass();
        }
    }
}
