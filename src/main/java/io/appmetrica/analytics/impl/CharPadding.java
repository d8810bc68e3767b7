/*
 * Specialises CharWrapper for a single char and adds no behaviour of its own.
 */
package io.appmetrica.analytics.impl;

public final class CharPadding extends CharWrapper {
    public CharPadding(char c) {
        super(c);
    }

}
