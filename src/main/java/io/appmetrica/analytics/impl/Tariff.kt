/*
 * Declares a public type that only extends AnnotationHolder, adding nothing.
 */
package io.appmetrica.analytics.impl

interface Tariff : AnnotationHolder
