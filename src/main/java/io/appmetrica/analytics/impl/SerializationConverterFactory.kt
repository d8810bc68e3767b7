/*
 * Builds body converters by looking up a serializer for the requested type in the format's
 * serializers module. The serializer is paired with the format provider.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Type
import okhttp3.MediaType

class SerializationConverterFactory(
    val mediaType: MediaType,
    val retrofitProvider: FormatSource.Provided,
) : BodyConverter.Factory() {
    override fun createResponseConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: RestClient,
    ): BodyConverter<ResponseContent, *> =
        CallbackAdapter(SerializerLookup.serializerFor((retrofitProvider.format() as StringSerialFormat)
            .module(), type), retrofitProvider,
        )

    override fun createRequestConverter(
        type: Type,
        annotations: Array<out Annotation>,
    ): BodyConverter<*, *> =
        SerializingRequestConverter(mediaType, SerializerLookup.serializerFor((retrofitProvider.format() as StringSerialFormat)
                .module(), type), retrofitProvider)
}
