/*
 * Fixes ListConverter's type arguments to LineStringJsonResponse and LineStringModel and adds no
 * members of its own.
 */
package io.appmetrica.analytics.impl

interface LineStringListConverter : ListConverter<LineStringJsonResponse, LineStringModel>
