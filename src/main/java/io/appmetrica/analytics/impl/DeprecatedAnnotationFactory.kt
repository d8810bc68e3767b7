/*
 * Builds a Deprecated annotation descriptor from plain strings. It nests a ReplaceWith annotation
 * inside it and turns the level name into an enum entry reference. The Name constants are the
 * argument keys used in both argument maps.
 */
package io.appmetrica.analytics.impl

object DeprecatedAnnotationFactory {

    @JvmField
    val messageKey = Name.identifier("message")
    @JvmField
    val replaceWithKey = Name.identifier("replaceWith")
    @JvmField
    val levelKey = Name.identifier("level")

    @JvmField
    val expressionKey = Name.identifier("expression")
    @JvmField
    val importsKey = Name.identifier("imports")

    @JvmStatic
    fun createDeprecated(
        module: ModuleDescriptor,
        message: String,
        replaceWith: String,
        level: String
    ): BuiltInAnnotationDescriptor {
        // The nested ReplaceWith carries the expression text and an empty imports list.
        val replaceWithAnnotation = BuiltInAnnotationDescriptor(
            module,
            StandardNames.FqNames.replaceWith,
            mapOf(
                expressionKey to StringValue(replaceWith),
                importsKey to ResultChecker(emptyList(), ClickHandler2(1, module)),
            ),
        )

        return BuiltInAnnotationDescriptor(
            module,
            StandardNames.FqNames.deprecated,
            mapOf(
                messageKey to StringValue(message),
                replaceWithKey to AnnotationValue(replaceWithAnnotation),
                levelKey to EnumValueResolver(
                    ClassId(
                        StandardNames.FqNames.level.toUnsafe(),
                        StandardNames.FqNames.level.fqName.shortName()
                    ),
                    Name.identifier(level)
                ),
            ),
        )
    }
}
