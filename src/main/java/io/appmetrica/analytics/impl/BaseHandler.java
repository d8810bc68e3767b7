/*
 * An abstract base that adds no members of its own to ViewFactory.
 */
package io.appmetrica.analytics.impl;

public abstract class BaseHandler implements ViewFactory {
}
