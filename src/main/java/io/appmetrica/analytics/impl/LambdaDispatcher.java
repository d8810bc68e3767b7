/*
 * Single one-argument function type. A kind fixed at construction decides how the argument and the
 * stored receiver are used: toggling a button, handling search results, calling a no-argument
 * function, or passing a map to a consumer. Kinds other than zero, one and two all take the map
 * branch.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {

    public final int kind;
    public final Object receiver;

    public LambdaDispatcher(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The action button is enabled when the argument is true and disabled when it is
                // false.
                Boolean isValid = (Boolean) arg;
                DelegatedProperty<Object>[] properties = SearchCarByPlateNumberFragment.properties;
                ((SearchCarByPlateNumberFragment) receiver).getBinding().actionButton.setEnabled(isValid);
                return Unit.INSTANCE;
            }
            case 1: {
                SearchResultsHandler handler = (SearchResultsHandler) receiver;
                Pair pair = (Pair) arg;
                return SearchResultsHandler.handleResults(handler, pair);
            }
            case 2: {
                // The argument is ignored, and the receiver's own result is returned.
                return ((Function0) receiver).invoke();
            }
            default: {
                HashMap data = (HashMap) arg;
                MapConsumer consumer = (MapConsumer) receiver;
                consumer.consume(data);
                return Unit.INSTANCE;
            }
        }
    }
}
