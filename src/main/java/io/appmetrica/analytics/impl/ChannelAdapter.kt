/*
 * Adapts a Channel of SettingsAccessor to the DataSet contract and stores each Type value inside a
 * ValueHolder. wrapValue and unwrapValue form a round trip: a value put into a holder comes back
 * out through get. The nested ChannelSubscriber adds each subscribed structure to its Mailbox.
 */
package io.appmetrica.analytics.impl

internal class ChannelAdapter(
    private val channel: Channel<SettingsAccessor>,
) : DataSet<Type>() {

    override fun getChannel(): Channel<SettingsAccessor> = channel

    override fun isErrorQuality(): Copyable = TimeFormats.emptyValue

    override fun unwrapValue(value: Copyable): Type {
        // Expects a holder made by wrapValue; any other Copyable makes this cast throw
        // ClassCastException.
        return (value as ValueHolder).get()
    }

    override fun wrapValue(value: Type): Copyable {
        val holder = ValueHolder(0)
        holder.set(value)
        return holder
    }

    // Members not overridden here come from the interfaces' default implementations
    class ChannelSubscriber(
        private val mailbox: Mailbox<SettingsAccessor>,
    ) : SubscriptionApi, FieldBuilder {

        override fun getMailbox(): Mailbox<SettingsAccessor> = mailbox

        override fun subscribe(structure: FormatStructure<in SettingsAccessor>) {
            mailbox.add(structure)
        }

        /**
         * The copy gets a newly constructed Mailbox, so structures added to this subscriber are
         * not carried over.
         */
        override fun copy(): SubscriptionApi = ChannelSubscriber(Mailbox())
    }
}
