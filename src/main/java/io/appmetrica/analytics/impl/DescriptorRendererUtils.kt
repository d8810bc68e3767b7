/*
 * Renders property and function descriptors as one-line signatures through the shared renderer.
 * Both render methods fill a fresh StringBuilder in the same order: keyword, receivers from
 * appendReceiverType, name, then a colon and the type.
 */
package io.appmetrica.analytics.impl

import kotlin.collections.joinTo

object DescriptorRendererUtils {
    val renderer: DescriptorRenderer = TextStyles.defaultStyle

    /**
     * Writes the containing class, but only for extension callables, and then the dispatch
     * receiver, each followed by a dot. With both present, the output reads like "Outer.(Inner.)"
     * just before the name.
     */
    fun appendReceiverType(callable: CallableDescriptor, builder: StringBuilder) {
        val containerReceiver: Typed? = when {
            // Extension callables render their containing class as the receiver. No container
            // receiver is rendered if that declaration is not a ClassDescriptor.
            callable.extensionReceiverParameter != null -> (callable.containingDeclaration as? ClassDescriptor)?.asReceiverParameter()
            else -> null
        }

        val dispatchReceiver = callable.dispatchReceiverParameter

        if (containerReceiver != null) {
            builder.append(renderer.renderType(containerReceiver.type)).append(".")
        }

        // Parentheses appear only when both receivers are written; a lone receiver is rendered
        // plainly.
        val parenthesize = containerReceiver != null && dispatchReceiver != null

        if (parenthesize) {
            builder.append("(")
        }

        if (dispatchReceiver != null) {
            builder.append(renderer.renderType(dispatchReceiver.type)).append(".")
        }

        if (parenthesize) {
            builder.append(")")
        }
    }

    fun renderProperty(property: PropertyDescriptor): String {
        val builder = StringBuilder()

        builder.append(if (property.isVar) "var " else "val ")

        appendReceiverType(property, builder)

        builder.append(renderer.renderName(property.name, single = true))
        builder.append(": ")
        builder.append(renderer.renderType(property.type))

        return builder.toString()
    }

    fun renderFunction(function: FunctionDescriptor): String {
        val builder = StringBuilder()

        builder.append("fun ")

        appendReceiverType(function, builder)

        builder.append(renderer.renderName(function.name, single = true))
        // Only parameter types are rendered, not names, and an empty parameter list yields "()".
        function.valueParameters.joinTo(builder, separator = ", ", prefix = "(", postfix = ")") {
            renderer.renderType(it.type)
        }
        builder.append(": ")
        builder.append(renderer.renderType(function.returnType))

        return builder.toString()
    }
}
