/*
 * Reuses three untyped fields according to the type. For an intent they hold the data Uri, the
 * action and the MIME type. For a response handler they hold the item list, the name and the
 * handler. The no-argument constructor sets type 1 with every field null. onFailure reads the
 * handler form, and toString prints the fields only for the intent form.
 */
package io.appmetrica.analytics.impl

import android.content.Intent
import android.net.Uri

import java.io.IOException

// Holds either a deep link request (type 0) or a response handler with its pending data (type 2)
internal class NavDeepLinkRequest : ResponseCallback {
    var mType = 0
    /**
     * Holds a Uri for intents and an item list for handler requests.
     */
    var mParsedUri: Any?
    var mNavDeepLink: String?
    var mFragment: Any?

    private constructor(type: Int, parsedUri: Any?, navLink: String?, listener: Any?) {
        mType = type
        mParsedUri = parsedUri
        mNavDeepLink = navLink
        mFragment = listener
    }

    constructor() : this(1, null, null, null)

    constructor(handler: ResponseHandler, name: String?, items: ArrayList<*>?) : this(
        2,
        items,
        name,
        handler
    )

    constructor(intent: Intent) : this(
        0,
        intent.data,
        intent.action,
        intent.type
    )

    /**
     * Only the handler form stores a ResponseHandler in mFragment; on any other form this cast
     * throws. The stored name and items are forwarded to the handler, with true as the first
     * argument.
     */
    override fun onFailure(
        url: String,
        statusCode: Int,
        exception: IOException,
        bytes: ByteArray?,
        headers: Map<String, List<String>?>
    ) {
        (mFragment as ResponseHandler).handleResponse(true, statusCode, exception, bytes, mNavDeepLink, mParsedUri as ArrayList<*>?)
    }

    override fun toString(): String {
        if (mType == 0) {
            val sb = StringBuilder()
            sb.append("NavDeepLinkRequest{")
            if (mParsedUri != null) {
                sb.append(" uri=")
                // These casts match the intent constructor, which stores a Uri, an action string
                // and a type string; fields that are null are left out.
                sb.append((mParsedUri as Uri).toString())
            }
            if (mNavDeepLink != null) {
                sb.append(" action=")
                sb.append(mNavDeepLink!!)
            }
            if (mFragment != null) {
                sb.append(" mimetype=")
                sb.append(mFragment as String)
            }
            sb.append(" }")
            return sb.toString()
        } else {
            return super.toString()
        }
    }
}
