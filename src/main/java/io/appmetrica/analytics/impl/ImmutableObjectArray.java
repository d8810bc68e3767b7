/*
 * Immutable list over a backing Object array that exposes only its first length slots. The
 * constructor keeps the array reference it is given rather than a copy. internalArray hands that
 * same array back out. EMPTY is one shared zero-length instance.
 */
package io.appmetrica.analytics.impl;

@SuppressWarnings("unchecked")
public  final  class  ImmutableObjectArray  extends  ImmutableListBase  {

    public  static  final  ImmutableObjectArray  EMPTY  =  new  ImmutableObjectArray(0,  new  Object[0]);
    public  final  transient  int  length;

    public  final  transient  Object[]  elements;

    public  ImmutableObjectArray(final  int  n,  final  Object[]  array)  {
        elements  =  array;
        length  =  n;
    }

    @Override
    public  final  int  copyIntoArray(final  Object[]  array)  {
        // Copies the first length elements to the start of the target, which must hold at least
        // that many, and returns the count.
        System.arraycopy(elements,  0,  array,  0,  length);
        return  length;
    }

    @Override
    public  final  int  internalArrayEnd()  {
        return  length;
    }

    @Override
    public  final  Object  get(final  int  index)  {
        // The index is checked against length, not the array's size, so slots past length are
        // never returned.
        Checks.checkElementIndex(index,  length);
        final  Object  element  =  elements[index];
        // Throws NullPointerException if the slot holds null, so get never returns null.
        element.getClass();
        return  element;
    }

    @Override
    public  final  int  internalArrayStart()  {
        return  0;
    }

    @Override
    public  final  Object[]  internalArray()  {
        return  elements;
    }

    @Override
    public  final  int  size()  {
        return  length;
    }
}
