package io.appmetrica.analytics.impl

/** The fragment component's injector for AccountManagementFragment (it has nothing to inject). */
interface AccountManagementFragmentInjector
