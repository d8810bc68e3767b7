package ui

/** The screens' base that takes their view models from the app component. */
typealias ViewBindingFragment = io.appmetrica.analytics.impl.InjectableFragment
