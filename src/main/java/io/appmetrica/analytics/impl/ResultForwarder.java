/*
 * Callback that hands each Result it receives to the static RichMediaWebActivity.f and keeps no
 * state of its own.
 */
package io.appmetrica.analytics.impl;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.inapp.view.RichMediaWebActivity;

public final class ResultForwarder implements Callback {

    @Override
    public final void process(Result result) {
        RichMediaWebActivity.f(result);
    }
}
