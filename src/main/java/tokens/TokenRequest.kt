package tokens

/** What a pay token is wanted for: the address of the request it will authorise. */
class TokenRequest(val url: String)
