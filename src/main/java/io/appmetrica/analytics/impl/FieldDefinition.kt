/*
 * Gives every field property a fixed label showing its name and default value.
 */
package io.appmetrica.analytics.impl

abstract class FieldDefinition<Target, Type> : Property<Target, Type> {
    final override fun toString(): String = "The field $name (default value is $value)"
}
