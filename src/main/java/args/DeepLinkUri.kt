package args

/** The deep-link screen's argument: the link's address. */
data class DeepLinkUri(val uri: String)
