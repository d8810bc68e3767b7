/*
 * Declares six mutable Boolean flags and a String token, and extends Resettable.
 */
package io.appmetrica.analytics.impl

interface FlagStore : Resettable {
    var    isEnabled:  Boolean
    var    isVisible:  Boolean
    var    retryEnabled:    Boolean
    var    token:         String
    var    isPaused:    Boolean
    var    hidden:         Boolean
    var    isClosed:        Boolean
}
