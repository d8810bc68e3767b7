/*
 * Immutable descriptor made of a label and three version numbers, each exposed through a getter.
 */
package io.appmetrica.analytics.impl;

public final class ItemDescriptor extends ItemDescriptorBase {
    public final String label;
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * The numbers are assigned before the label check, but a null label still aborts construction
     * with NullPointerException "Null description", so every built instance has a label.
     */
    public ItemDescriptor(String str, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (str != null) {
            this.label = str;
            return;
        }
        throw new NullPointerException("Null description");
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int getMajor() {
        return this.major;
    }

    @Override
    public final int getMinor() {
        return this.minor;
    }

    @Override
    public final int getPatch() {
        return this.patch;
    }
}
