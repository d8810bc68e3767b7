/*
 * Describes a conversion from F to T that may fail with IOException. The nested Factory offers
 * converters for a type and its annotations, one for responses and one for requests that also
 * receives the RestClient. Both default factory methods return null.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter2<F, T> {

    abstract class Factory {
        public Converter2 createResponseConverter(Type type, Annotation[] annotationArr) {
            return null;
        }

        public Converter2<ErrorSource, ?> createRequestConverter(Type type, Annotation[] annotationArr, RestClient client) {
            return null;
        }
    }

    T convert(F value) throws IOException;
}
