package io.appmetrica.analytics.impl

interface mN1 : ObservableValue<Boolean>
