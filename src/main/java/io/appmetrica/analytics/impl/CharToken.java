/*
 * Wraps a single char value and adds nothing to its superclass.
 */
package io.appmetrica.analytics.impl;

public final class CharToken extends AbstractCharToken {
    public CharToken(char value) {
        super(value);
    }
}
