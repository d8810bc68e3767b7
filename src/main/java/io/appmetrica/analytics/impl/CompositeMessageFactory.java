/*
 * Answers message-type queries by asking an array of factories in order, so the first factory that
 * claims a class handles it.
 */
package io.appmetrica.analytics.impl;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final boolean supports(Class<?> cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo getFactory(Class<?> cls) {
        // Uses the same order as supports(), so both methods agree on which factory serves a
        // class.
        for (MessageFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.getFactory(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
