package tokens

/** A pay token for the payment sheet's requests. */
class TokenResponse(val token: String)
