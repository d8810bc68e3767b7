package io.appmetrica.analytics.impl;

/**
 * Abstract state base whose only shown variant is the memberless Idle subclass.
 */
public abstract class SealedState {

    public static final class Idle extends SealedState {
    }
}
