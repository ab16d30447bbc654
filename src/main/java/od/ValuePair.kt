package od

/** Kotlin's Pair. */
typealias ValuePair<A, B> = kotlin.Pair<A, B>
