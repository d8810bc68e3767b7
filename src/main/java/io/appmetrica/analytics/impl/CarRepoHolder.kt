/*
 * Holds a single PreferencesContract, exposed read-only through repo.
 */
package io.appmetrica.analytics.impl

class CarRepoHolder (val repo: PreferencesContract)
