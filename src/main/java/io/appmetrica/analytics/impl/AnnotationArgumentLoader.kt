/*
 * Converts annotation arguments read from binary class data into ArgumentValue objects, on top of
 * a CachedPropertyResolver over annotation descriptors. Visitor callbacks turn class literals,
 * primitives, enums and nested annotations into values and store them by name in the active
 * AnnotationArgumentsVisitor's arguments map. ArrayVisitor buffers array elements until finish,
 * then either stores a typed array or, for a repeatable container's value array, moves the inner
 * annotations into the result collection. Each nested annotation gets its own
 * AnnotationArgumentsVisitor and fresh list, and its finished descriptor is handed back to
 * whatever started it.
 */
package io.appmetrica.analytics.impl

import java.util.ArrayList

internal class AnnotationArgumentLoader(
    val context: ModuleInfo,
    val resolver: ClassDescriptorResolver,
    storageManager: StorageManager,
    errorReporter: ErrorReporter
) : CachedPropertyResolver<AnnotationDescriptor, ArgumentValue<*>>(
    storageManager,
    errorReporter
) {
    val converter = ConstantConverter(context, resolver)
    var retention = RetentionInfo.DEFAULT

    /**
     * Every callback writes into the arguments map of AnnotationArgumentsVisitor, so a subclass
     * that is not one fails with ClassCastException on its first argument.
     */
    abstract inner class AbstractAnnotationVisitor : BinaryClass.AnnotationVisitor {

        override fun visitClassLiteral(name: Name, value: ClassLiteralValue) {
            val classValue = KClassValue(value)
            (this as AnnotationArgumentsVisitor).arguments.put(name, classValue)
        }

        override fun visitArray(name: Name): BinaryClass.AnnotationArrayVisitor {
            return ArrayVisitor(name, this)
        }

        override fun visitPrimitive(name: Name, value: Any?) {
            // A primitive the factory cannot convert is still stored, as an ErrorConstant from
            // resolveValue, rather than being dropped.
            val constant = resolveValue(this@AnnotationArgumentLoader, name, value)
            (this as AnnotationArgumentsVisitor).arguments.put(name, constant)
        }

        override fun visitEnum(name: Name, enumClassId: ClassId, entryName: Name) {
            val enumValue = EnumValueResolver(enumClassId, entryName)
            (this as AnnotationArgumentsVisitor).arguments.put(name, enumValue)
        }

        /**
         * The nested annotation gets a fresh descriptor list and its annotation class looked up by
         * classId; the returned NestedArgumentVisitor receives that list together with this
         * visitor and the argument name.
         */
        override fun visitAnnotation(classId: ClassId, name: Name): BinaryClass.AnnotationVisitor {
            val list = ArrayList<AnnotationDescriptor>()
            val source = AnnotationHolder.EMPTY
            val loader = this@AnnotationArgumentLoader
            val annotationClass = ClassLookup.findClass(loader.context, classId, loader.resolver)
            val visitor = AnnotationArgumentsVisitor(loader, annotationClass, classId, list, source)
            return NestedArgumentVisitor(visitor, this, name, list)
        }
    }

    /**
     * Buffers the elements of one array argument in arrival order and stores nothing until finish
     * is called.
     */
    private inner class ArrayVisitor(
        private val name: Name,
        private val visitor: AbstractAnnotationVisitor
    ) : BinaryClass.AnnotationArrayVisitor {
        val values = ArrayList<ArgumentValue<*>>()

        override fun finish() {
            val annotationVisitor = visitor as AnnotationArgumentsVisitor
            val parameter = UiUtils.findPropertyByName(name, annotationVisitor.annotationClass)
            if (parameter != null) {
                // When the annotation class declares a property with the array's name, the
                // elements are stored as one array typed by that property's type.
                annotationVisitor.arguments.put(name, TypedArrayValue(values.compact(), parameter.type))
            } else {
                val classId = annotationVisitor.classId
                // Annotations listed in the "value" array of a repeatable container are collected directly
                if (annotationVisitor.loader.isRepeatableContainer(classId) && name.asString() == "value") {
                    // Elements that are not AnnotationValue are discarded here, and an array
                    // matching neither branch is not stored at all.
                    val annotations = values.filterIsInstance<AnnotationValue>()
                    val result = annotationVisitor.result as MutableCollection<AnnotationDescriptor>
                    for (annotation in annotations) {
                        result.add(annotation.value)
                    }
                }
            }
        }

        override fun addClassLiteral(value: ClassLiteralValue) {
            values.add(KClassValue(value))
        }

        override fun addValue(value: Any?) {
            values.add(resolveValue(this@AnnotationArgumentLoader, name, value))
        }

        override fun addEnum(enumClassId: ClassId, entryName: Name) {
            values.add(EnumValueResolver(enumClassId, entryName))
        }

        /**
         * Each annotation element gets its own visitor and list; NestedAnnotationVisitor appends
         * the finished descriptor to values.
         */
        override fun addAnnotation(classId: ClassId): BinaryClass.AnnotationVisitor {
            val list = ArrayList<AnnotationDescriptor>()
            val source = AnnotationHolder.EMPTY
            val loader = this@AnnotationArgumentLoader
            val annotationClass = ClassLookup.findClass(loader.context, classId, loader.resolver)
            val annotationVisitor = AnnotationArgumentsVisitor(loader, annotationClass, classId, list, source)
            return NestedAnnotationVisitor(annotationVisitor, this, list)
        }
    }

    /**
     * Forwards every argument callback to the wrapped visitor, so the nested annotation's
     * arguments land in that visitor's own map.
     */
    private class NestedAnnotationVisitor(
        private val visitor: AnnotationArgumentsVisitor,
        private val parent: ArrayVisitor,
        private val list: ArrayList<AnnotationDescriptor>
    ) : BinaryClass.AnnotationVisitor {

        /**
         * Expects the wrapped visitor's finish to have appended a descriptor to list, because
         * last() throws NoSuchElementException on an empty list.
         */
        override fun finish() {
            visitor.finish()
            parent.values.add(AnnotationValue(list.last()))
        }

        override fun visitClassLiteral(name: Name, value: ClassLiteralValue) = visitor.visitClassLiteral(name, value)
        override fun visitArray(name: Name) = visitor.visitArray(name)
        override fun visitPrimitive(name: Name, value: Any?) = visitor.visitPrimitive(name, value)
        override fun visitEnum(name: Name, enumClassId: ClassId, entryName: Name) = visitor.visitEnum(name, enumClassId, entryName)
        override fun visitAnnotation(classId: ClassId, name: Name) = visitor.visitAnnotation(classId, name)
    }

    companion object {

        /**
         * Example: if the factory returns null for an argument named level, the result is an
         * ErrorConstant with the message Unsupported annotation argument: level.
         */
        @JvmStatic
        fun resolveValue(loader: AnnotationArgumentLoader, name: Name, value: Any?): ArgumentValue<*> =
            Factories.constants.create(value, loader.context) ?: ConstantValue.ErrorConstant(
                "Unsupported annotation argument: $name"
            )
    }
}
