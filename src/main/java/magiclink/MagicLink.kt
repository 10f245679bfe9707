package magiclink

/** What a verified magic link carries: the order to sync, the buyer's email and the pass's city. */
data class MagicLink(val orderNumber: String, val email: String, val locationSlug: String)
