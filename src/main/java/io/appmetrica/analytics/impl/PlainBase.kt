/*
 * Open base class with two empty constructors; the int argument is ignored.
 */
package io.appmetrica.analytics.impl

open class PlainBase {

    constructor() {
    }

    constructor(value: Int) {
    }
}
