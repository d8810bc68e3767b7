/*
 * Holds the identity of a callable reference: its receiver, owning class, name, signature, arity
 * and flags. equals and hashCode compare this identity, getOwner looks up the owner, and toString
 * renders it. The constructor splits the raw flags, so the lowest bit becomes isTopLevel and the
 * remaining bits are stored shifted down. equals and hashCode compare these two parts separately.
 * Owner lookup and rendering both go through Reflection.factory.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

open class CallableReference : ArityFunction, Serializable {
    protected val receiver: Any?

    private val owner: Class<*>?

    private val name: String

    private val signature: String

    /**
     * Set from the lowest bit of the constructor flags; when true the owner is resolved as a package.
     */
    private val isTopLevel: Boolean

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
    ) {
        this.receiver = receiver
        this.owner = owner
        this.name = name
        this.signature = signature
        // For example, flags 5 (binary 101) give isTopLevel true and store flags 2.
        this.isTopLevel = (flags and 1) == 1
        this.arity = arity
        this.flags = flags shr 1
    }

    override val arity: Int
    private val flags: Int

    /**
     * Stores NoReceiver.NO_RECEIVER as the receiver, so two references built this way are equal
     * when their other fields match.
     */
    constructor(
        arity: Int,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
    ) : this(
        arity,
        NoReceiver.NO_RECEIVER,
        owner,
        name,
        signature,
        flags,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallableReference) {
            return false
        }
        val reference = other
        return isTopLevel == reference.isTopLevel &&
                arity == reference.arity &&
                flags == reference.flags &&
                receiver == reference.receiver &&
                owner == reference.owner &&
                name == reference.name &&
                signature == reference.signature
    }

    /**
     * Returns null when no owner class was given; otherwise the lowest flag bit chooses between a
     * package container and a class container.
     */
    fun getOwner(): DeclarationContainer? {
        val owner = this.owner
        return if (owner == null) {
            null
        } else {
            if (isTopLevel) Reflection.factory.getOrCreateKotlinPackage(
                owner
            ) else Reflection.factory.getOrCreateKotlinClass(
                owner
            )
        }
    }

    /**
     * Mixes in the same fields that equals compares, so equal references hash equally; the two
     * boolean constants fold in isTopLevel.
     */
    override fun hashCode(): Int {
        val receiver = this.receiver
        val i = (receiver?.hashCode() ?: 0) * 31
        val owner = this.owner
        return ((MultiFunctionAdapter.hashCombine(
            MultiFunctionAdapter.hashCombine(
                (i + (owner?.hashCode()
                    ?: 0)) * 31, 31, name
            ), 31, signature
        ) + (if (isTopLevel) 1231 else 1237)) * 31 + arity) * 31 + flags
    }

    override fun toString(): String {
        return Reflection.factory.renderLambdaToString(this)
    }


}
