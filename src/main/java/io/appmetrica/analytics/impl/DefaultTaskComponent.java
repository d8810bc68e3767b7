/*
 * Empty subclass of ComponentGraph.Component that adds no fields or methods.
 */
package io.appmetrica.analytics.impl;

public final class DefaultTaskComponent
    extends ComponentGraph.Component {
}
