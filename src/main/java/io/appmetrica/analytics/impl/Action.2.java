package io.appmetrica.analytics.impl;

public interface Action {
    void run();
}
