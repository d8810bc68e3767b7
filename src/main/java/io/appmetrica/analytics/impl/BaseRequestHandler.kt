/*
 * Marker interface that extends RequestHandler and adds no members.
 */
package io.appmetrica.analytics.impl

interface BaseRequestHandler : RequestHandler {
}
