/*
 * Fixes an observable value's type to Boolean, adding no members.
 */
package io.appmetrica.analytics.impl

interface UnreadMessagesProvider : ObservableValue<Boolean>
