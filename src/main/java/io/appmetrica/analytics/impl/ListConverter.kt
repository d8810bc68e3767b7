/*
 * Fixes ListMapper's type arguments to LocalCarDefect and DbModel under one interface name.
 */
package io.appmetrica.analytics.impl

interface ListConverter : ListMapper<LocalCarDefect, DbModel>
