/*
 * Declares an empty class with no members, state or behavior.
 */
package io.appmetrica.analytics.impl

class Placeholder9
