/*
 * Combines three toggles into one ConjunctiveCompositeThreadSafeToggle. They are a StateToggle fed
 * by the service locator's state provider, a DefaultToggle, and either the caller's toggle or a
 * new FallbackToggle when none is given. The three parts stay reachable through separate fields.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.control.Toggle;
import io.appmetrica.analytics.coreutils.internal.toggle.ConjunctiveCompositeThreadSafeToggle;

import java.util.List;

public final class FeatureToggles {
    public final StateToggle appToggle;
    public final DefaultToggle defaultToggle;
    public final ConjunctiveCompositeThreadSafeToggle compositeToggle;

    public FeatureToggles(Toggle toggle) {
        super();
        this.appToggle = new StateToggle(ServiceLocator.getInstance().getStateProvider());
        this.defaultToggle = new DefaultToggle();
        // A null argument is replaced with a FallbackToggle, so the list never holds null.
        List listOf = IndexOverflowKt.listOf(new Toggle[]{appToggle, defaultToggle, toggle == null ? new FallbackToggle() : toggle});
        ConjunctiveCompositeThreadSafeToggle conjunctiveCompositeThreadSafeToggle = new ConjunctiveCompositeThreadSafeToggle(listOf, "");
        this.compositeToggle = conjunctiveCompositeThreadSafeToggle;
    }
}
