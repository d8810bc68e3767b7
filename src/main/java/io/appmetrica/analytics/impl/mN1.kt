package io.appmetrica.analytics.impl

interface mN1 : gM1<Boolean>
