package io.appmetrica.analytics.impl

/**
 * A ClassCastException subtype, so catch blocks for ClassCastException also catch it.
 */
public open class CastFailureException : ClassCastException {
    /**
     * 使用指定的检测消息构造新的 CastFailureException。
     *
     * @param message 指定的检测消息。
     */
    public constructor(message: String?) : super(message)

    /**
     * 使用 null 的检测消息构造新的 CastFailureException。
     */
    public constructor() : super()

}
