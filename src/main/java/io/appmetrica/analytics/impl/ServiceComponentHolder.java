/*
 * Component holder that serves ComponentService instances from a DefaultComponentService factory
 * wrapped by CachingProviders.cached. It also creates service subcomponents bound to the app
 * component and to this holder.
 */
package io.appmetrica.analytics.impl;

public final class ServiceComponentHolder extends ComponentHolder {
    public final AppComponent component;
    public final Provider2<ComponentService> serviceProvider;
    public final ServiceComponentHolder self;

    /**
     * Returns a new DefaultComponentService on each get, cast unchecked to the requested type.
     */
    public static final class InstanceFactory<T> implements Provider2<T> {
        @Override
        public final T get() {
            return (T) new DefaultComponentService();
        }
    }

    public ServiceComponentHolder(AppComponent appComponent) {
        this.self = this;
        this.component = appComponent;
        this.serviceProvider = CachingProviders.cached(new InstanceFactory<>());
    }

    @Override
    public final ComponentService getService() {
        return this.serviceProvider.get();
    }

    @Override
    public final ServiceSubcomponent createSubcomponent() {
        return new ServiceSubcomponent(this.component, this.self);
    }

}
