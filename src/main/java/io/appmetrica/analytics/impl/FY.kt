package io.appmetrica.analytics.impl

/** A screen model whose failures go to the SDK's error log under its own tag. */
interface FY
