package cb

/** An authorization token as the token check logs it. */
class AuthToken(val value: String?)
