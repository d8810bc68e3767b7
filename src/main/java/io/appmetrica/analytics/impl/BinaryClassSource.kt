/*
 * Wraps the binary class in kotlinClass and exposes its JVM class name, the multifile facade name
 * when the header marks it as a multifile class part, and a ClassId that getClassId splits from
 * the internal name into a package and a simple name.
 */
package io.appmetrica.analytics.impl

class BinaryClassSource(
    val kotlinClass: Sink,
    nameResolver: PackageProto,
    stringTable: StringTable,
) : Tariff {

    val classId: JvmClassName =
        JvmClassName(JvmClassName.internalNameOf(kotlinClass.classId))

    /**
     * Null unless the header kind is MULTIFILE_CLASS_PART and multifileClassName is present and
     * not empty.
     */
    val multifileFacadeName: JvmClassName? =
        with(kotlinClass.classHeader) {
            val multifileFacadeFqName =
                if (kind === KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) multifileClassName else null

            if (multifileFacadeFqName?.isEmpty() == false) JvmClassName.fromInternalName(multifileFacadeFqName)
            else null
        }

    init {
        (ExtensionUtils.getFieldIfPresent(nameResolver, JvmProtoBuf.moduleName) as Int?)
            ?.let(stringTable::getString)
    }

    fun getClassId(): ClassId {
        return classId.let { className ->
            val lastSlashIndex = className.internalName.lastIndexOf("/")
            val packageName =
                if (lastSlashIndex == -1)
                    ClassId2.ROOT
                else
                    ClassId2(className.internalName.substring(0, lastSlashIndex).replace('/', '.'))

            val className1 = className.internalName.substringAfterLast('/', className.internalName)

            ClassId(packageName, Name.identifier(className1))
        }
    }

    override fun toString(): String = "${BinaryClassSource::class.java.simpleName}: $classId"
}
