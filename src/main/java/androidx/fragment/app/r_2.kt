package androidx.fragment.app

/**
 * Thrown where an exhaustive `when` over a sealed type meets a value it does not know (Kotlin's own exception); the
 * Tinkoff way's handler throws it with a message for a state it cannot go on from.
 */
class r_2 @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    NoWhenBranchMatchedException(message, cause)
