/*
 * Extends Lv with two methods that each build a Request from an owner, a descriptor and a type.
 */
package io.appmetrica.analytics.impl

public interface Av<Response, Request> : Lv<Response> {

    public fun f(owner: Jd1, descriptor: xd1,
        type: LF0
    ): Request

    public fun j(owner: Jd1, descriptor: xd1,
        type: LF0
    ): Request
}
