package io.appmetrica.analytics.impl

/** The sign-in view model, under the name that its screens and the view-model map use. */
typealias Kz = eu.syvirel.app.ui.auth.AuthViewModel
