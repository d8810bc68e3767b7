/*
 * Decides what a failed composition load leads to: network and I/O failures are logged as warnings
 * and swallowed, while everything else is rethrown as an IllegalStateException to whoever
 * delivered the result.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultListener {
    @Override // io.appmetrica.analytics.impl.ResultListener
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        CompositionErrorHandler compositionErrorHandler = LottieAnimationView.n;
        Matrix matrix = GraphicsUtils.sharedMatrix;
        // Network failures are only logged; any other failure is a parse error.
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            AnimationLog.warning("Unable to load composition.", th);
            return;
        }
        // The original throwable stays attached as the cause.
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
