package verification

/** Gives the identity check a fresh access token when its token has run out. */
fun interface TokenExpirationHandler {
    fun onTokenExpired(): String
}
