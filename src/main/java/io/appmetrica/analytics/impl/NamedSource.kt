/*
 * Base class that fixes its Nameable name at construction time.
 */
package io.appmetrica.analytics.impl

abstract class NamedSource(override val name: SymbolName) : Nameable
