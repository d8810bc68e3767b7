package io.appmetrica.analytics.impl;

/**
 * Declares no methods. Implementing it only tags a type.
 */
public  interface  Marker  {
}
