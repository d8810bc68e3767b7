/*
 * Holds a single DocumentModel, fixed at construction and exposed as delegate.
 */
package io.appmetrica.analytics.impl

public class DelegatingHolder(public val delegate: DocumentModel)
