/*
 * Abstract base combining BinderStub with the MessageMarker interface; adds no members.
 */
package io.appmetrica.analytics.impl;

public abstract class AbstractLiteMessage extends BinderStub implements MessageMarker {
}
