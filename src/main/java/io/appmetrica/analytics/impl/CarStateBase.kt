/*
 * Open subclass of BaseState with no members of its own.
 */
package io.appmetrica.analytics.impl

open class CarStateBase : BaseState()
