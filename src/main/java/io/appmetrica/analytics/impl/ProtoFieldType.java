/*
 * Maps each protocol buffer field type to the Java type its values are read into. Signed,
 * unsigned, fixed-width and zigzag variants of the same width share one Java type, and GROUP and
 * MESSAGE both map to MESSAGE.
 */
package io.appmetrica.analytics.impl;

public enum ProtoFieldType {
  DOUBLE(ProtoJavaType.DOUBLE),
  FLOAT(ProtoJavaType.FLOAT),
  INT64(ProtoJavaType.LONG),
  UINT64(ProtoJavaType.LONG),
  INT32(ProtoJavaType.INT),
  FIXED64(ProtoJavaType.LONG),
  FIXED32(ProtoJavaType.INT),
  BOOL(ProtoJavaType.BOOLEAN),
  STRING(ProtoJavaType.STRING),
  GROUP(ProtoJavaType.MESSAGE),
  MESSAGE(ProtoJavaType.MESSAGE),
  BYTES(ProtoJavaType.BYTE_STRING),
  UINT32(ProtoJavaType.INT),
  ENUM(ProtoJavaType.ENUM),
  SFIXED32(ProtoJavaType.INT),
  SFIXED64(ProtoJavaType.LONG),
  SINT32(ProtoJavaType.INT),
  SINT64(ProtoJavaType.LONG);

  public final ProtoJavaType javaType;

  ProtoFieldType(ProtoJavaType javaType) {
    this.javaType = javaType;
  }

}
