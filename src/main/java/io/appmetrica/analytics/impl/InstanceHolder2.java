/*
 * Abstract holder exposing one SharedInstance, created when the class loads.
 */
package io.appmetrica.analytics.impl;

public abstract class InstanceHolder2 {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
