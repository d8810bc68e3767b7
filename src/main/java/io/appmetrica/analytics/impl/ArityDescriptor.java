/*
 * Subclass of ArityBase that always passes 1 and 0 to the parent constructor.
 */
package io.appmetrica.analytics.impl;

public final class ArityDescriptor extends ArityBase {
    public ArityDescriptor() {
        super(1, 0);
    }
}
