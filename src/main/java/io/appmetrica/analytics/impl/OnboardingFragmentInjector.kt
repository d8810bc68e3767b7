package io.appmetrica.analytics.impl

/** The fragment component's injector for OnboardingFragment (it has nothing to inject). */
interface OnboardingFragmentInjector
