/*
 * Base for property references that resolve on demand. The computeReflected method asks
 * ReflectionHolder.factory to build the property object for this reference. The getValueOf and
 * getGetter methods then delegate to that object through getReflected. The invoke method forwards
 * to get, so calling the reference like a function reads the property.
 */
package io.appmetrica.analytics.impl;

public abstract class ReflectivePropertyBase extends PropertyReferenceBase implements PropertyReference {

    public ReflectivePropertyBase() {
        super();
    }

    public ReflectivePropertyBase(Object obj) {
        super(obj);
    }

    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionHolder.factory.createProperty(this);
    }

    @Override
    public Object getValueOf(Object obj) {
        return ((PropertyReference) getReflected()).getValueOf(obj);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public PropertyReference.Getter getGetter() {
        return ((PropertyReference) getReflected()).getGetter();
    }
}
