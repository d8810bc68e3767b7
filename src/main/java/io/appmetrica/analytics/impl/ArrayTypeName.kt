/*
 * Names an array type by appending "Array" to the schema's name, so a schema named Foo yields
 * FooArray.
 */
package io.appmetrica.analytics.impl

class ArrayTypeName(schema: DataSchema) : TypeName(schema) {
    val arrayName = schema.getName() + "Array"

    override fun getName(): String = arrayName
}
