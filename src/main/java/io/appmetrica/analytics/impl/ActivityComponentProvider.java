/*
 * Creates a per-activity component on first request and caches it for later calls. getComponent
 * uses double-checked locking: the volatile field is read without the lock, then checked again
 * under the lock object, so concurrent callers share one createComponent result. createComponent
 * requires the activity's Application to be a ComponentHolder. It fetches a builder through an
 * entry point keyed on the retained holder and packs the builder's app and retained components
 * into the returned factory. Any other Application ends in IllegalStateException.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.app.Application;

public final class ActivityComponentProvider implements ComponentHolder<Object> {
    public final HiltComponentActivity activity;
    public final RetainedComponentHolder componentBuilder;
    public volatile ActivityComponentFactory buildComponent;
    public final Object lock = new Object();

    public ActivityComponentProvider(HiltComponentActivity activity) {
        this.activity = activity;
        // The retained holder is built once here from the same activity and is the key passed to
        // the entry point lookup.
        this.componentBuilder = new RetainedComponentHolder(activity);
    }

    @Override
    public final Object getComponent() {
        if (buildComponent == null) {
            synchronized (lock) {
                if (buildComponent == null) {
                    buildComponent = createComponent();
                }
            }
        }
        return buildComponent;
    }

    public final ActivityComponentFactory createComponent() {
        Activity composeActivity = this.activity;
        if (composeActivity.getApplication() instanceof ComponentHolder) {
            ComponentBuilder builder = ((ActivityComponentBuilderEntryPoint) EntryPointAccessor.get(
                    ActivityComponentBuilderEntryPoint.class, this.componentBuilder)).activityComponentBuilder();
            RetainedComponentImpl retainedComponent = (RetainedComponentImpl) builder.retainedComponent;
            AppComponentImpl appComponent = (AppComponentImpl) builder.appComponent;
            return new ActivityComponentFactory(appComponent, retainedComponent);
        } else {
            // The message points at the manifest's android:name attribute when the application is
            // the plain Application class, and otherwise reports the class actually found.
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                            + (Application.class.equals(composeActivity.getApplication().getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's "
                            + "<application />'s android:name attribute?" : "Found: "
                            + composeActivity.getApplication().getClass()));
        }
    }

    public interface ActivityComponentBuilderEntryPoint {
        ComponentBuilder activityComponentBuilder();
    }
}
