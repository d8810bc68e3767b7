/*
 * Provides HistoryResponseMapper2 objects. One provider instance is shared, while get and create
 * build a new mapper on each call.
 */
package io.appmetrica.analytics.impl;

public final class HistoryResponseMapperProvider implements Provider2<HistoryResponseMapper2> {

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * runs only once even with concurrent callers.
     */
    public static final class SingletonHolder {
        static final HistoryResponseMapperProvider INSTANCE = new HistoryResponseMapperProvider();

        private SingletonHolder() {}
    }

    public static HistoryResponseMapperProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static HistoryResponseMapper2 create() {
        return new HistoryResponseMapper2();
    }

    @Override
    public HistoryResponseMapper2 get() {
        return create();
    }
}
