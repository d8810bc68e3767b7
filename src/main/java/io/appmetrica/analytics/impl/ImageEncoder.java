/*
 * Firebase ObjectEncoder that writes an image info record as four tagged fields, starting with the
 * format and the original size. The descriptors are built once as static constants, and the single
 * INSTANCE shares them.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageEncoder implements ObjectEncoder {
    public static final ImageEncoder INSTANCE = new ImageEncoder();
    /**
     * Tags 1 to 4 fix each field's number in the encoded output; renumbering one changes the
     * layout that existing readers expect.
     */
    public static final FieldDescriptor IMAGE_FORMAT_FIELD = BuilderUtils.withTag(1, new FieldDescriptor.Builder("imageFormat"));
    public static final FieldDescriptor ORIGINAL_IMAGE_SIZE_FIELD = BuilderUtils.withTag(2, new FieldDescriptor.Builder("originalImageSize"));
    public static final FieldDescriptor COMPRESSED_IMAGE_SIZE_FIELD = BuilderUtils.withTag(3, new FieldDescriptor.Builder("compressedImageSize"));
    public static final FieldDescriptor EMPTY_NAME_FIELD = BuilderUtils.withTag(4, new FieldDescriptor.Builder(""));

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageInfo imageInfo = (ImageInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ImageFormatKind format = imageInfo.format;
        // The format is written under tag 1 and the original size under tag 2, both read directly
        // from the image info.
        objectEncoderContext.add(IMAGE_FORMAT_FIELD, format);
        objectEncoderContext.add(ORIGINAL_IMAGE_SIZE_FIELD, imageInfo.originalSize);
        objectEncoderContext.add(COMPRESSED_IMAGE_SIZE_FIELD, null);
        objectEncoderContext.add(EMPTY_NAME_FIELD, null);
    }
}
