/*
 * Abstract RS0 subtype whose subclasses must build an ma0.c through createSpec.
 */
package io.appmetrica.analytics.impl;

public abstract class BaseSpecHolder extends RS0 {

    public abstract ma0.c createSpec();

    public static abstract class Builder extends RS0.a<Builder> {}
}
