/*
 * Abstract protobuf-style wire schema that merges fields into a builder type B and sizes or writes
 * a message type T. Subclasses supply storage for each wire type, plus group builders,
 * immutability, merging and output. mergeFieldFrom is the only concrete method. It splits the
 * reader's current tag into a field number and a wire type and hands the decoded value to the
 * matching abstract add method.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;

public  abstract  class  FieldMergeSchema<T,  B>  {

    public  abstract  void  addFixed32(int  number,  int  value,  Object  extensions);

    public  abstract  void  addFixed64(long  value,  int  number,  Object  extensions);

    public  abstract  void  setGroupField(int  number,  Object  extensions,  Object  value);

    public  abstract  void  addLengthDelimited(B  extensions,  int  number,  ByteData  value);

    public  abstract  void  addVarint(long  value,  int  number,  Object  extensions);

    public  abstract  FieldSet  getBuilderFromMessage(Object  extensions);

    public  abstract  FieldSet  toBuilder(Object  extensions);

    public  abstract  int  getSerializedSize(T  value);

    public  abstract  int  getSerializedSizeAsMessageSet(T  value);

    public  abstract  void  makeImmutable(Object  extensions);

    public  abstract  FieldSet  mergeFields(Object  extensions,  Object  other);

    public  abstract  FieldSet  newBuilder();

    public  abstract  void  setToMessage(Object  extensions,  B  value);

    public  abstract  void  writeFieldsTo(FieldVisitor  writer,  Object  extensions);

    public  abstract  FieldSet  toImmutable(Object  extensions);

    public  abstract  void  writeAsMessageSetTo(T  value,  OutputWriter  writer)  throws  IOException;

    public  abstract  void  writeTo(T  value,  OutputWriter  writer)  throws  IOException;

    /**
     * Returns true when a field was consumed and false on an end-group tag, which tells a group
     * loop to stop. Tag 26 splits into field 26>>>3 = 3 and wire type 26&7 = 2, a length-delimited
     * field.
     */
    public  final  boolean  mergeFieldFrom(final  B  target,  final  FieldReader  reader)  throws  IOException  {
        final  int  tag  =  reader.getTag();
        final  int  number  =  tag  >>>  3;
        final  int  wireType  =  tag  &  0x7;
        switch  (wireType)  {
            // Wire types 6 and 7 have no meaning here and throw.
            default:  {
                throw  InvalidProtocolException.invalidWireType();
            }
            case  0:  {
                this.addVarint(reader.readVarint(),  number,  target);
                return  true;
            }
            case  1:  {
                this.addFixed64(reader.readFixed64(),  number,  target);
                return  true;
            }
            case  2:  {
                this.addLengthDelimited(target,  number,  reader.readBytes());
                return  true;
            }
            case  3:  {
                // A group's nested fields merge recursively into a fresh builder. The loop ends
                // when a nested call returns false on an end-group tag, or when the field number
                // reads Integer.MAX_VALUE.
                final  FieldSet  groupBuilder  =  this.newBuilder();
                // The shift binds tighter than the OR, so field 3 expects end tag 3<<3|4 = 28.
                final  int  endTag  =  number  <<  3  |  4;
                // reads nested fields until the end of input or the end-group tag
                while  (reader.getFieldNumber()  !=  Integer.MAX_VALUE  &&  this.mergeFieldFrom((B)  groupBuilder,  reader)){
                }
                // The group is stored only if the tag that stopped the loop is this group's own
                // end tag. A mismatched end tag, or input that ran out first, throws.
                if  (endTag  ==  reader.getTag())  {
                    this.setGroupField(number,  target,  this.toImmutable(groupBuilder));
                    return  true;
                }
                throw  new  InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
            }
            case  5:  {
                this.addFixed32(number,  reader.readFixed32(),  target);
                return  true;
            }
            // The end-group tag reads no data and returns false so the enclosing group loop can
            // check it.
            case  4:  {
                return  false;
            }
        }
    }

}
