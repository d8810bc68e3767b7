package io.appmetrica.analytics.impl;

public abstract class BaseListener implements Startable {}
