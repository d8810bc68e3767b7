/*
 * Singleton object encoder for LanguageOptionInfo values. Its static initializer chains field
 * descriptors named languageOption, isUsingLegacyApi and sdkVersion, in that order, when the class
 * loads. The encode method casts its input to LanguageOptionInfo.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class LanguageOptionEncoder implements ObjectEncoder {

    public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();

    static {
        FieldDescriptorHelper.finish(5, FieldDescriptorChain.next(4, FieldDescriptorChain.next(3,
                new FieldDescriptor.Builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override
    public final void a(Object object, Object context) throws IOException {
        LanguageOptionInfo info = (LanguageOptionInfo) object;
        throw null;
    }
}
