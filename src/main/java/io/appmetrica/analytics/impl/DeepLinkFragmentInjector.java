/*
 * An empty, package-private interface that declares no members.
 */
package io.appmetrica.analytics.impl;

interface DeepLinkFragmentInjector {
}
