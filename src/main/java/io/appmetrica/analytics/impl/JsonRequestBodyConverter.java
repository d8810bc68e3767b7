/*
 * Turns a value into an OkHttp request body. The wrapped body converter writes the value as JSON
 * into an in-memory Okio buffer, and the buffer's bytes are then wrapped with the UTF-8 JSON media
 * type.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter<T> implements Converter2 {
   public static final MediaType JSON_MEDIA_TYPE;
   public final XB0<T> bodyConverter;

   static {
      Pattern pattern = MediaType.d_3;
      JSON_MEDIA_TYPE = ((MediaType.a) null).a("application/json; charset=UTF-8");
   }

   public JsonRequestBodyConverter(XB0<T> bodyConverter) {
      this.bodyConverter = bodyConverter;
   }

   @Override
   public final Object convert(Object value) throws IOException {
      Buffer buffer = new Buffer();
      BufferJsonWriter writer = new BufferJsonWriter(buffer);
      // The cast to T is unchecked because of erasure, so it never fails at this line itself.
      this.bodyConverter.n(writer, (T) value);
      // readByteString drains the buffer, which is why every call creates its own buffer.
      return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
   }
}
