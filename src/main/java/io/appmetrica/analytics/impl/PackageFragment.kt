/*
 * Base declaration for a package inside a module. Its name is ROOT for the root path and the
 * simple name otherwise. It has no annotations, reports AnnotationHolder as its source, and
 * renders itself to text in accept.
 */
package io.appmetrica.analytics.impl

abstract class PackageFragment(
    containingModule: ClassDescriptorModel,
    final override val fqName: ClassId2
) : DeclarationBase(
    containingModule,
    ItemSet.EMPTY,
    if (fqName.path.isRoot) {
        ClassPath.ROOT
    } else {
        fqName.path.simpleName
    },
    AnnotationHolder
), PackageFragmentNode {
    // Built once at construction. toString returns it.
    private val debugName = "package $fqName of $containingModule"

    override fun getSource(): AnnotationHolder {
        return AnnotationHolder
    }

    final override fun getModule(): ClassDescriptorModel {
        // Throws ClassCastException if the containing declaration is not a ClassDescriptorModel.
        return containingDeclaration as ClassDescriptorModel
    }
    override fun toString() = debugName
    @Suppress("UNCHECKED_CAST")
    final override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R {
        val builder = data as StringBuilder
        val r = (visitor as DeclarationRenderer.RenderingVisitor).`this$0`
        builder.append(r.renderKeyword("package-fragment"))
        val name = r.renderFqName(fqName.path)
        // The space and name are added only when the rendered name is non-empty.
        if (name.isNotEmpty()) {
            builder.append(" ").append(name)
        }
        if (r.options.shouldRenderContainer()) {
            builder.append(" in ")
            r.renderContainingDeclaration(module, builder, false)
        }
        // Nothing is produced besides the appended text, so Unit is returned as R.
        @Suppress("UNCHECKED_CAST")
        return Unit as R
    }
}
