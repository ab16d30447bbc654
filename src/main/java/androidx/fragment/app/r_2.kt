package androidx.fragment.app

/** Thrown where an exhaustive `when` over a sealed type meets a value it does not know (Kotlin's own exception). */
class r_2 : NoWhenBranchMatchedException()
