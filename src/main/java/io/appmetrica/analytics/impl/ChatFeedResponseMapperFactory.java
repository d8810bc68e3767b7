/*
 * Provides ChatFeedResponseMapper instances: getInstance returns one factory created on first use
 * through the nested Holder, and both create and get return a new mapper on every call.
 */
package io.appmetrica.analytics.impl;

public final class ChatFeedResponseMapperFactory implements Provider2 {

    public static final class Holder {
        static final ChatFeedResponseMapperFactory INSTANCE = new ChatFeedResponseMapperFactory();

        private Holder() {
        }
    }

    public static ChatFeedResponseMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ChatFeedResponseMapper create() {
        return new ChatFeedResponseMapper();
    }

    @Override
    public ChatFeedResponseMapper get() {
        return create();
    }
}
