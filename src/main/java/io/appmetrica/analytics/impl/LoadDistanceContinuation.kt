package io.appmetrica.analytics.impl
