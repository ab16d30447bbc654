package cb

/** A pay token for the payment sheet's requests. */
class f_2(val token: String)
