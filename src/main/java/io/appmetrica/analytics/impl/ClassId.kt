/*
 * Identifies a class by its package name, its possibly nested relative name and a local flag.
 * Instances are built directly, from a top-level name, or by parsing a slash-separated string.
 * They render back to that form, with the package's dots turned into slashes. Nested and outer ids
 * are derived by extending or trimming the relative name while keeping the package and the flag.
 * Equality and hashing cover all three fields.
 */
package io.appmetrica.analytics.impl

class ClassId {
    val packageFqName: FqName
    val relativeClassName: FqName
    val isLocal: Boolean

    constructor(packageFqName: FqName, topLevelName: Name) : this(packageFqName, FqName.topLevel(topLevelName), false)

    constructor(packageFqName: FqName, relativeClassName: FqName, isLocal: Boolean) {
        this.packageFqName = packageFqName
        this.relativeClassName = relativeClassName
        relativeClassName.fqNameUnsafe.isRoot()
        this.isLocal = isLocal
    }

    /**
     * Joins the package and relative name with a dot, e.g. package a.b with C.D gives a.b.C.D; a
     * root package returns the relative name alone.
     */
    fun asSingleFqName(): FqName {
        return when {
            packageFqName.fqNameUnsafe.isRoot() -> relativeClassName
            else -> FqName(packageFqName.fqNameUnsafe.fqName + "." + relativeClassName.fqNameUnsafe.fqName)
        }
    }

    /**
     * Package a.b with class C.D renders as a/b/C.D; a class name containing a slash is wrapped in
     * backticks so fromString can split it back correctly.
     */
    fun asString(): String {
        if (packageFqName.fqNameUnsafe.isRoot()) {
            return escapeSegment(relativeClassName)
        }
        return packageFqName.fqNameUnsafe.fqName.replace('.', '/') + "/" + escapeSegment(relativeClassName)
    }

    fun createNestedClassId(name: Name): ClassId {
        return ClassId(
            packageFqName,
            relativeClassName.child(name),
            isLocal
        )
    }

    /**
     * Returns null for a top-level class, since trimming its single segment leaves the root name.
     */
    fun getOuterClassIdOrNull(): ClassId? {
        val parent = relativeClassName.parent()
        return if (parent.fqNameUnsafe.isRoot()) null else ClassId(
            packageFqName,
            parent,
            isLocal
        )
    }

    val shortName: Name
        get() = relativeClassName.fqNameUnsafe.shortName()

    val isNestedClass: Boolean
        get() = !relativeClassName.parent().fqNameUnsafe.isRoot()

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is ClassId) {
            return false
        }
        return packageFqName == obj.packageFqName && relativeClassName == obj.relativeClassName && isLocal == obj.isLocal
    }

    override fun hashCode(): Int {
        return ((packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + isLocal.hashCode())
    }

    /**
     * Ids in the root package get a leading slash so they are still distinguishable from packaged
     * ids.
     */
    override fun toString(): String {
        return if (packageFqName.fqNameUnsafe.isRoot()) "/" + asString() else asString()
    }

    companion object {
        fun topLevel(topLevelFqName: FqName): ClassId {
            return ClassId(topLevelFqName.parent(), topLevelFqName.fqNameUnsafe.shortName())
        }

        fun fromString(classIdString: String, isLocal: Boolean): ClassId {
            // Slashes inside backticks belong to the class name, so the search starts before the first backtick
            val backtickIndex = classIdString.indexOf('`')
            // lastIndexOf searches backwards from the given index, so "a/`x/y`" finds the slash at
            // index 1 and yields package a with class x/y.
            val lastSlashIndex = classIdString.lastIndexOf("/", if (backtickIndex == -1) classIdString.length else backtickIndex)
            var packageFqName = ""
            val className: String
            if (lastSlashIndex == -1) {
                // With no slash the package stays empty, which is the root package.
                className = classIdString.replace("`", "")
            } else {
                packageFqName = classIdString.substring(0, lastSlashIndex).replace('/', '.')
                className = classIdString.substring(lastSlashIndex + 1).replace("`", "")
            }

            return ClassId(FqName(packageFqName), FqName(className), isLocal)
        }

        fun escapeSegment(fqName: FqName): String {
            val segment = fqName.fqNameUnsafe.fqName
            return if (segment.contains('/')) {
                "`$segment`"
            } else segment
        }
    }
}
