package io.appmetrica.analytics.impl

/** The fragment component's injector for EditEmailFragment (it has nothing to inject). */
interface EditEmailFragmentInjector
