/*
 * One class serving four callback roles, with first and second holding operands for the role in
 * use. onImageAvailable forwards a ForwardingImageSource to a listener. apply takes a picture
 * using quality and rotation from the first capture settings. resolve does one of three completer
 * setups chosen by kind. run removes a key from a registry. Each method casts first and second to
 * the types it needs, so constructor arguments must match the method that will be called.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiPurposeHandler implements AsyncResultFactory.Resolver, ImageSource.Listener, AsyncTransform, Task {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiPurposeHandler(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind to 4, so resolve takes its default branch: it stores the completer into the
     * reference and returns first joined with "-status".
     */
    public MultiPurposeHandler(final AtomicReference second, final String first) {
        this.kind = 4;
        this.second = second;
        this.first = first;
    }

    @Override
    public void onImageAvailable(final ImageSource source) {
        // The argument is ignored; the stored forwarding source is what reaches the listener.
        final ForwardingImageSource forwarding = (ForwardingImageSource) this.first;
        ((ImageSource.Listener) this.second).onImageAvailable(forwarding);
    }

    @Override
    public PendingFuture apply(final Object o) {
        final PictureTaker taker = (PictureTaker) this.first;
        final ArrayList list = (ArrayList) this.second;
        // Only the first element of the list is read; an empty list throws
        // IndexOutOfBoundsException.
        final OptionValues qualityOptions = ((CaptureSettings) list.get(0)).options;
        final SettingKey quality = CaptureSettings.QUALITY;
        // If retrieve throws IllegalArgumentException the default of 100 stays; a null result
        // fails requireNonNull below.
        Object qualityValue = 100;
        try {
            qualityValue = qualityOptions.retrieve(quality);
        }
        catch (IllegalArgumentException ex) {}
        final Integer qualityInteger = (Integer) qualityValue;
        Objects.requireNonNull(qualityInteger);
        final int qualityInt = qualityInteger;
        final OptionValues rotationOptions = ((CaptureSettings) list.get(0)).options;
        final SettingKey rotation = CaptureSettings.ROTATION;
        // Rotation follows the same pattern with a default of 0.
        Object rotationValue = 0;
        try {
            rotationValue = rotationOptions.retrieve(rotation);
        }
        catch (IllegalArgumentException ex) {}
        final Integer rotationInteger = (Integer) rotationValue;
        Objects.requireNonNull(rotationInteger);
        final int rotationInt = rotationInteger;
        // Without a pipeline in the session state, an already failed future is returned, so
        // callers see the error through the future rather than as a thrown exception.
        final PicturePipeline pipeline = ((SessionState) taker.session.state).pipeline;
        PendingFuture future;
        if (pipeline != null) {
            final PictureProcessor processor = pipeline.processor;
            future = FutureUtils.wrap(AsyncResultFactory.create(new TakePictureResolver(processor, qualityInt, rotationInt)));
        }
        else {
            final Exception e = new Exception("Failed to take picture: pipeline is not ready.");
            future = new CompletedFuture.Failed<>(e);
        }
        return future;
    }

    @Override
    public Object resolve(final AsyncResultFactory.CompleterArgs completerArgs) {
        Object n = null;
        // Kinds 0 and 2 are explicit; any other kind, including 4 from the two-argument
        // constructor, takes the default branch.
        switch (this.kind) {
            default: {
                ((AtomicReference) this.second).set(completerArgs);
                final StringBuilder builder = new StringBuilder();
                n = StringConcat.join((String) this.first, "-status", builder);
                break;
            }
            case 2: {
                final VideoEncoder encoder = (VideoEncoder) this.first;
                // The encode task is posted to the encoder's state queue with its executor and
                // receives the completer, so the future is finished by that task.
                encoder.stateQueue.post(new VideoEncoder.EncodeTask(encoder, completerArgs, (VideoEncoder.Output) this.second), encoder.executor);
                n = "videoEncodingFuture";
                break;
            }
            case 0: {
                final FlashControl.ScreenFlash flash = (FlashControl.ScreenFlash) this.first;
                // The screen-flash task gets the completer and the shared reference and is run
                // through the executor from getMainHandlerExecutor.
                SystemHelper.getMainHandlerExecutor().execute(new CompleterTask(flash, (AtomicReference) this.second, completerArgs, 1));
                n = "OnScreenFlashStart";
                break;
            }
        }
        return n;
    }

    @Override
    public void run() {
        final Registry registry = (Registry) this.first;
        final ConcurrentHashMap entries = registry.entries;
        final Object key = this.second;
        // The key is removed from both the entries map and the keys collection, so neither keeps
        // it.
        entries.remove(key);
        registry.keys.remove(key);
    }
}
