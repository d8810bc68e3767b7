/*
 * Composite MessageFactory that hands each class to the first of its factories that supports it.
 */
package io.appmetrica.analytics.impl;

public final class FactoryChain implements MessageFactory {

    /**
     * The varargs array is stored as passed and must hold at least two entries, or the loops below
     * throw ArrayIndexOutOfBoundsException on reaching a missing slot.
     */
    public final MessageFactory[] factories;

    public FactoryChain(MessageFactory... messageFactoryArr) {
        this.factories = messageFactoryArr;
    }

    // Only the first two factories are consulted.
    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = this.factories[i];
            // Order matters: when both factories support the class, the first one's MessageInfo is
            // returned.
            if (messageFactory.isSupported(cls)) {
                return messageFactory.messageInfoFor(cls);
            }
        }
        // Reached only when neither factory supports the class; the message names that class.
        String message = "No factory is available for message type: ".concat(cls.getName());
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isSupported(Class cls) {
        // Mirrors the lookup above, so this is true exactly when messageInfoFor would find a
        // factory.
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
