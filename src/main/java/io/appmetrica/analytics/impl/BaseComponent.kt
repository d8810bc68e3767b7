/*
 * Open, empty subclass of AbstractComponent that other components can extend.
 */
package io.appmetrica.analytics.impl

internal open class BaseComponent: AbstractComponent()
