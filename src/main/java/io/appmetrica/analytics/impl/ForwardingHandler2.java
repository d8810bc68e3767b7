/*
 * Adapts one target object to many callback interfaces: each instance holds an integer id and a
 * target, and each interface method casts the target to the type it expects and forwards the call.
 * The methods accept, map, onImageAvailable and onActivityResult each serve several uses, so they
 * switch on id to choose the target type and the action; the other methods ignore id. The longest
 * path, sendRequest, posts a gzip-compressed JSON body over HTTP and turns the outcome into a
 * status code, an optional redirect URL and a wait time. The constructor arguments must agree: an
 * id paired with a target of another type fails with ClassCastException when the call arrives.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.TextView;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import eu.syvirel.app.ui.addbankcard.AddBankCardFragment;
import eu.syvirel.app.ui.auth.smscode.SmsConsentHolder;
import eu.syvirel.app.ui.main.map.MapMenuView;
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;

import io.card.payment.CreditCard;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.text.StringsKt;

public final class ForwardingHandler2
        implements ThrowingConsumer, ActivityResultHandler, ValueMapper, ImageReader2.OnImageAvailableListener,
        ComponentFactory, AsyncTransform, io.sentry.util.h.a, RequestRetrier.Sender, FragmentResultHandler,
        EventSender, io.sentry.k.a {

    /**
     * Dispatch key read by the switching methods; an id not matched by any case falls to that
     * method's default branch.
     */
    public final int id;

    /**
     * The object each call is forwarded to; its runtime type must match the cast that the method
     * and id apply to it.
     */
    public final Object target;

    public ForwardingHandler2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Ignores its argument and passes a newly created TraceContextHolder to the target's B method.
     */
    @Override
    public final void a(TraceContextHolder traceContextHolder) {
        ((io.sentry.e) this.target).B(new TraceContextHolder());
    }

    @Override
    public final void accept(Object obj) {
        // Ids 0, 1 and 2 each name a function type; every other id treats the target as a
        // LambdaHandler, so an unexpected id only fails at that cast.
        switch (this.id) {
            case 0:
                ((FunctionReferenceAdapter2) this.target).invoke(obj);
                return;
            case 1:
                ((MapCallbackFunction) this.target).invoke(obj);
                return;
            case 2:
                ((SwitchFunction2) this.target).invoke(obj);
                return;
            default:
                DelegatedProperty<Object>[] accountProperties = AccountManagementFragment.$$delegatedProperties;
                ((LambdaHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final Object map(Object obj) {
        // Works like accept: ids 10 and 11 cast the function result to a menu item or a String,
        // and any other id casts it to StreamSource.
        switch (this.id) {
            case 10:
                int menuTypeId = MapMenuView.typeId;
                return (MapMenuView.MapMenuItem) ((SwitchFunction2) this.target).invoke(obj);
            case 11:
                RentFragment.Companion rentCompanion = RentFragment.INSTANCE;
                return (String) ((LabelFunction) this.target).invoke(obj);
            default:
                return (StreamSource) ((SwitchFunction3) this.target).invoke(obj);
        }
    }

    @Override
    public final void onImageAvailable(ImageReader2 imageReader) {
        switch (this.id) {
            // Takes the newest frame; when no frame is returned or acquisition throws, a pending
            // capture request, if there is one, is failed rather than left without an answer.
            case 7:
                CaptureImageProcessor processor = (CaptureImageProcessor) this.target;
                try {
                    androidx.camera.core.d image = imageReader.acquireLatestImage();
                    if (image != null) {
                        processor.onImageReady(image);
                        return;
                    }
                    // A null image while a frame is pending is reported as a failure carrying that
                    // frame's requestId and no cause.
                    FrameInfo frameInfo = processor.pendingFrame;
                    if (frameInfo != null) {
                        int requestId = frameInfo.requestId;
                        SdkException sdkException = new SdkException("Failed to acquire latest image", null);
                        processor.onCaptureFailed(new CaptureFailure(requestId, sdkException));
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    FrameInfo frameInfo2 = processor.pendingFrame;
                    if (frameInfo2 != null) {
                        SdkException sdkException2 = new SdkException("Failed to acquire latest image", e);
                        processor.onCaptureFailed(new CaptureFailure(frameInfo2.requestId, sdkException2));
                        return;
                    }
                    return;
                }
            default:
                // Other ids feed a buffer: each acquired image is queued, and an acquisition error
                // is only logged, so no request is failed on this path.
                ZslImageBuffer imageBuffer = (ZslImageBuffer) this.target;
                // Calling getClass() throws NullPointerException here if the target is null,
                // before any image is acquired.
                imageBuffer.getClass();
                try {
                    androidx.camera.core.d image2 = imageReader.acquireLatestImage();
                    if (image2 != null) {
                        imageBuffer.imageQueue.enqueue(image2);
                        return;
                    }
                    return;
                } catch (IllegalStateException e2) {
                    AppLogger.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e2.getMessage());
                    return;
                }
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Ignores id; builds the component from the qualified key held in target together with the
        // container.
        return FirebaseMessagingRegistrar.a((Qualified) this.target, componentContainer);
    }

    /**
     * Posts request.body to request.url and maps every outcome to a Response of status, redirect
     * URL or null, and wait millis. Examples: a connect or DNS failure gives (500, null, 0); an
     * encoding or other I/O failure while writing gives (400, null, 0); 301, 302 or 307 gives that
     * code with the Location URL; any other non-200 gives (code, null, 0); a 200 gives (200, null,
     * the parsed nextRequestWaitMillis).
     */
    public TransportBackend.Response sendRequest(TransportBackend.Request request) throws IOException {
        try {
            TransportBackend backend = (TransportBackend) target;
            backend.getClass();
            // The tag is TRuntime.CctTransportBackend; it is built again later for the status-code
            // log line.
            String tag = "TRuntime.".concat("CctTransportBackend");
            // Level 4 is Log.INFO; the target URL is logged only when that level is enabled for
            // the tag.
            boolean loggable = Log.isLoggable(tag, 4);
            URL url = request.url;
            if (loggable) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend's readTimeout field.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.readTimeout);
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so 301, 302 and 307 reach the code below
            // and are returned with their Location.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            // Content-Encoding gzip announces the compressed body written below; Accept-Encoding
            // only allows a compressed reply, which is unpacked only when the server says it is
            // gzip.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            // The API key header is sent only when the request carries a key.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // connection failures answer 500, encoding failures 400
            IOException connectError;
            // Labeled blocks stand in for nested try-with-resources: each failure stores its
            // exception in the matching variable and breaks out, landing on the tail that logs it
            // and returns the mapped status.
            connectFailed: {
                Exception encodeError;
                encodeFailed: {
                    OutputStream outputStream;
                    Throwable writeError;
                    writeFailed: {
                        OutputStream stream;
                        try {
                            // getOutputStream opens the connection, so network failures first show
                            // up here.
                            outputStream = connection.getOutputStream();
                            try {
                                stream = new GZIPOutputStream(outputStream);
                            } catch (Throwable caught) {
                                writeError = caught;
                                break writeFailed;
                            }
                        } catch (ConnectException | UnknownHostException caught) {
                            connectError = caught;
                            break connectFailed;
                        } catch (EncodingException | IOException caught) {
                            encodeError = caught;
                            break encodeFailed;
                        }
                        try {
                            DataEncoder encoder = backend.dataEncoder;
                            RequestBody body = request.body;
                            // The encoder writes the body as characters through a buffered writer
                            // into the gzip stream.
                            encoder.a(new BufferedWriter(new OutputStreamWriter(stream)), body);
                        } catch (Throwable caught) {
                            // After a write failure the gzip stream is still closed; a close error
                            // is added as suppressed, so the original error is the one that gets
                            // classified.
                            Throwable pending = caught;
                            try {
                                stream.close();
                            } catch (Throwable closeError) {
                                try {
                                    pending.addSuppressed(closeError);
                                } catch (Throwable suppressError) {
                                    writeError = suppressError;
                                    break writeFailed;
                                }
                            }
                            try {
                                throw pending;
                            } catch (Throwable rethrown) {
                                writeError = rethrown;
                                break writeFailed;
                            }
                        }
                        try {
                            // Closing the gzip stream writes its trailer; an error here is handled
                            // like a write failure.
                            stream.close();
                        } catch (Throwable caught) {
                            writeError = caught;
                            break writeFailed;
                        }
                        // The raw connection stream is closed only after the gzip stream has been
                        // finished.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException caught) {
                                connectError = caught;
                                break connectFailed;
                            } catch (EncodingException | IOException caught) {
                                encodeError = caught;
                                break encodeFailed;
                            }
                        }
                        // getResponseCode completes the exchange and returns the HTTP status.
                        int responseCode = connection.getResponseCode();
                        Integer statusCode = responseCode;
                        String statusTag = "TRuntime.".concat("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", statusCode));
                        }
                        // The response headers are passed to TransportLog for diagnostics only;
                        // they do not change the result.
                        TransportLog.info(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                        TransportLog.info(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                                "Content-Encoding: %s");
                        // Redirect codes skip body parsing; any other status except 200 returns at
                        // once with no URL and zero wait.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new TransportBackend.Response(responseCode, null, 0L);
                            }
                            InputStream inputStream = connection.getInputStream();
                            TransportBackend.Response response;
                            try {
                                InputStream responseStream;
                                // The reply is unpacked only when the server marks it as gzip,
                                // since Accept-Encoding does not force compression.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    responseStream = new GZIPInputStream(inputStream);
                                } else {
                                    responseStream = inputStream;
                                }
                                try {
                                    // Only nextRequestWaitMillis is taken from the parsed reply.
                                    long waitMillis = ResponseParser.parse(
                                            new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                                    response = new TransportBackend.Response(responseCode, null, waitMillis);
                                } catch (Throwable caught) {
                                    // Closing follows try-with-resources rules: the parse error is
                                    // kept and any close error is attached to it as suppressed.
                                    Throwable pending = caught;
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable closeError) {
                                            pending.addSuppressed(closeError);
                                        }
                                    }
                                    throw pending;
                                }
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            } catch (Throwable caught) {
                                // The outer block closes the raw input stream the same way,
                                // keeping the first error.
                                Throwable pending = caught;
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeError) {
                                        pending.addSuppressed(closeError);
                                    }
                                }
                                throw pending;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                        // For a redirect, the Location header becomes the returned URL, with zero
                        // wait.
                        String headerField = connection.getHeaderField("Location");
                        return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
                    }
                    // Reached after a write failure: the raw stream is closed, then the pending
                    // error is rethrown so the clauses below classify it as 500 or 400; any other
                    // Throwable leaves the labeled blocks and is handled by the outer catch.
                    try {
                        Throwable pending = writeError;
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                pending.addSuppressed(closeError);
                            }
                        }
                        throw pending;
                    } catch (ConnectException | UnknownHostException caught) {
                        connectError = caught;
                        break connectFailed;
                    } catch (EncodingException | IOException caught) {
                        encodeError = caught;
                    }
                }
                // Reached through break encodeFailed or by falling out of the last catch above;
                // logs the cause with the 400 result.
                TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                return new TransportBackend.Response(400, null, 0L);
            }
            // Reached only through break connectFailed, that is, ConnectException or
            // UnknownHostException from opening, closing or the rethrow after a write failure.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new TransportBackend.Response(500, null, 0L);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object e() {
        // Ignores id; delegates to a static helper on the target.
        return io.sentry.v.d((io.sentry.v) this.target);
    }

    @Override
    public final Object execute() {
        // Ignores id; returns the pending task's computed result.
        return ((PendingTask) this.target).compute();
    }

    @Override
    public final void g(io.sentry.e scope) {
        io.sentry.android.replay.capture.a capture = (io.sentry.android.replay.capture.x) this.target;
        scope.c(capture.f());
        String name = scope.w();
        if (name != null) {
            name = StringsKt.Q('.', name, name);
        }
        DelegatedProperty<Object> property = io.sentry.android.replay.capture.a.q_2[2];
        capture.l.setValue(capture, property, name);
    }

    @Override
    public final void onFragmentResult(Bundle bundle, String key) {
        ru.fendatia.cbr.presentation.screen.preview.photo.a.R(
                (ru.fendatia.cbr.presentation.screen.preview.photo.a) this.target, key, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.id) {
            // Card scan result: when a scanned card is present, the card number, expiry and CVV
            // fields are filled from it.
            case 4:
                ActivityOutcome result = (ActivityOutcome) obj;
                AddBankCardFragment.Companion cardCompanion = AddBankCardFragment.INSTANCE;
                Intent intent = result.data;
                CreditCard creditCard = null;
                if (intent != null) {
                    CreditCard creditCard2;
                    // API 33 and later read the typed extra through a helper; older versions read
                    // the untyped extra and keep it only if it is a CreditCard.
                    if (Build.VERSION.SDK_INT >= 33) {
                        creditCard2 = (CreditCard) ParcelableExtras.getScanResult(intent);
                    } else {
                        Parcelable scanResult = intent.getParcelableExtra("io.card.payment.scanResult");
                        creditCard2 = scanResult instanceof CreditCard ? (CreditCard) scanResult : null;
                    }
                    creditCard = creditCard2;
                }
                if (creditCard != null) {
                    AddBankCardFragment addBankCardFragment = (AddBankCardFragment) this.target;
                    addBankCardFragment.getBinding().cardNumberInput.setText(creditCard.cardNumber);
                    int expiryMonth = creditCard.expiryMonth;
                    // Expiry is written only when both month and year are positive; substring(2,
                    // 4) keeps the last two digits of a four-digit year, so year 2027 gives 27
                    // after the slash, and a year string shorter than four characters would throw.
                    if (expiryMonth > 0 && creditCard.expiryYear > 0) {
                        addBankCardFragment.getBinding().expiryDateInput.setText(DoubleHashHelper.concat(StringsKt.G(2, String.valueOf(expiryMonth)), "/", String.valueOf(creditCard.expiryYear).substring(2, 4)));
                    }
                    TextView textView = addBankCardFragment.getBinding().cvvInput;
                    String str = creditCard.cvv;
                    // A missing CVV sets the field to empty text instead of leaving old text in
                    // place.
                    if (str == null) {
                        str = "";
                    }
                    textView.setText(str);
                    return;
                }
                return;
            case 14:
                ActivityOutcome activityResult = (ActivityOutcome) obj;
                // -1 is Activity.RESULT_OK; any other result code is ignored.
                if (activityResult.resultCode != -1) {
                    activityResult = null;
                }
                if (activityResult != null) {
                    Intent intent2 = activityResult.data;
                    // Reads the SMS text from the SMS user-consent extra; nothing happens if the
                    // text or the consent callback is absent.
                    String stringExtra = intent2 != null ? intent2.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;
                    if (stringExtra != null) {
                        UiActionHandler uiActionHandler = ((SmsConsentHolder) this.target).consentCallback;
                        if (uiActionHandler != null) {
                            uiActionHandler.invoke(stringExtra);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any other id treats the result as a Map and passes it to a static handler on the
                // target.
                ru.fendatia.cbr.geo.presentation.a.O((ru.fendatia.cbr.geo.presentation.a) this.target, (Map) obj);
                return;
        }
    }

    @Override
    public final PendingFuture apply(Object obj) {
        return AsyncResultFactory.create(new CallbackAdapter2(12, ((AsyncOperation.Step) this.target).owner.executor));
    }

    /**
     * Casting to the generic T lets a checked Throwable escape without a throws clause; the
     * declared RuntimeException return type lets callers write throw rethrow(x), although the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
