package io.appmetrica.analytics.impl

public interface ChannelBase2<E> : EventSender2<E>, EventReceiver<E> {
    public companion object {
        /**
         * Default buffer capacity, taken from the `kotlinx.coroutines.channels.defaultBuffer`
         * system property (range `1..2147483646`, 64 when the property is not set).
         */
        public val DEFAULT_BUFFER_CAPACITY: Int = ScaleCalculator.systemProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646).toLong().toInt()
    }
}
