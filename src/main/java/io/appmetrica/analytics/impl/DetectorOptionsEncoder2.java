/*
 * One shared Firebase object encoder for DetectorEventInfo values, whose field descriptors are
 * built once when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {

    /**
     * The class has no instance fields, so one shared instance serves every caller.
     */
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    // Builds the descriptors for errorCode, isColdCall, imageInfo and detectorOptions (tags 1 to 4)
    static {
        // Evaluated from the inside out: tag 1 goes with the errorCode builder, and each outer
        // call takes the previous result together with the next tag and field name.
        CallbackHub.addIntField(4,
                ResultDispatcher.appendFieldDescriptor(3,
                        ResultDispatcher.appendFieldDescriptor(
                                2, ResultDispatcher.appendFieldDescriptor(
                                        1, new FieldDescriptor.Builder("errorCode")
                                 ), "isColdCall"
                            ), "imageInfo"
                    ), "detectorOptions"
            );
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorEventInfo value = (DetectorEventInfo) obj;
        throw null;
    }
}
