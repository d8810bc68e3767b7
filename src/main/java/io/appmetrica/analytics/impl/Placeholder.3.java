package io.appmetrica.analytics.impl;

/**
 * Has no fields or methods.
 */
public  final  class  Placeholder  {}
